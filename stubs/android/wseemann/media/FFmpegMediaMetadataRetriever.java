// Stand-in for FFmpegMediaMetadataRetriever 1.0.14 (com.github.wseemann), whose FFmpeg native
// libraries don't load on the JVM. It reads the duration of an MP4/MOV file
// (a local path, a file: URI, or an http(s) URL fetched with the given headers) from the movie
// header box (moov/mvhd). Other metadata is not read.
package wseemann.media;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;
import java.util.Map;

public class FFmpegMediaMetadataRetriever {

    public static final String METADATA_KEY_DURATION = "duration";

    private Long durationMs;

    public FFmpegMediaMetadataRetriever() {
    }

    public void setDataSource(String path, Map<String, String> headers) throws IllegalArgumentException {
        durationMs = null;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(open(path, headers)))) {
            durationMs = readDuration(in, Long.MAX_VALUE);
        } catch (IOException | RuntimeException e) {
            throw new IllegalArgumentException("Can't read " + path, e);
        }
    }

    /** The value of key, or null when the source has none. METADATA_KEY_DURATION is in milliseconds. */
    public String extractMetadata(String key) {
        if (METADATA_KEY_DURATION.equals(key) && durationMs != null) return String.valueOf(durationMs);
        return null;
    }

    public void release() {
        durationMs = null;
    }

    private static InputStream open(String path, Map<String, String> headers) throws IOException {
        int colon = path.indexOf("://");
        String scheme = colon > 0 ? path.substring(0, colon).toLowerCase(Locale.US) : "";
        if (scheme.equals("http") || scheme.equals("https")) {
            URLConnection connection = new URL(path).openConnection();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            return connection.getInputStream();
        }
        return new FileInputStream(scheme.equals("file") ? new File(URI.create(path)) : new File(path));
    }

    /** Walks the boxes in the next `limit` bytes; returns the mvhd duration in ms, or null. */
    private static Long readDuration(DataInputStream in, long limit) throws IOException {
        long read = 0;
        while (read < limit) {
            long size;
            try {
                size = in.readInt() & 0xFFFFFFFFL;
            } catch (EOFException end) {
                return null;
            }
            String type = new String(new byte[] {in.readByte(), in.readByte(), in.readByte(), in.readByte()}, "ISO-8859-1");
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = limit - read;
            }
            if (size < header) throw new IOException("Bad box size in " + type);
            if (type.equals("moov")) return readDuration(in, size - header);
            if (type.equals("mvhd")) {
                int version = in.readUnsignedByte();
                skip(in, 3 + (version == 1 ? 16 : 8));
                long timescale = in.readInt() & 0xFFFFFFFFL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                if (timescale == 0) throw new IOException("mvhd without a timescale");
                return duration * 1000 / timescale;
            }
            skip(in, size - header);
            read += size;
        }
        return null;
    }

    private static void skip(InputStream in, long n) throws IOException {
        while (n > 0) {
            long skipped = in.skip(n);
            if (skipped <= 0) {
                if (in.read() < 0) throw new EOFException();
                skipped = 1;
            }
            n -= skipped;
        }
    }
}
