// Stand-in for Twilio Video's VideoTrack (com.twilio:video-android), an outside video service that
// can't be reached here. A video track with the sinks it renders to (no frames flow here).
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public abstract class VideoTrack {

    final List<VideoSink> sinks = new ArrayList<>();

    VideoTrack() {
    }

    public synchronized void addSink(VideoSink sink) {
        if (!sinks.contains(sink)) sinks.add(sink);
    }

    public synchronized void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }
}
