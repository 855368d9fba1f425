// Stand-in for LightCompressor 0.9.x's VideoCompressor, not served at the path-based API. Real
// re-encoding would outgrow its callers, so it "compresses" by writing the first share of the
// source that the quality keeps (the file shrinks as a re-encoded one would; the bytes are not a
// re-encoded video). Work runs on a background thread with progress reports; onStart, onSuccess,
// onFailure and onCancelled come on the main thread, as the library's do.
package com.abedelazizshe.lightcompressorlibrary

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

object VideoCompressor {

    private var job: Job? = null

    fun start(
        srcPath: String,
        destPath: String,
        listener: CompressionListener,
        quality: VideoQuality,
        isMinBitRateEnabled: Boolean,
        keepOriginalResolution: Boolean,
    ) {
        job = CoroutineScope(Dispatchers.Main).launch {
            listener.onStart()
            val failure = try {
                withContext(Dispatchers.IO) { compress(File(srcPath), File(destPath), quality, listener) }
            } catch (e: CancellationException) {
                File(destPath).delete()
                listener.onCancelled()
                throw e
            }
            if (failure == null) listener.onSuccess() else listener.onFailure(failure)
        }
    }

    fun cancel() {
        job?.cancel()
    }

    /** Returns null on success, else the failure message. */
    private suspend fun compress(source: File, destination: File, quality: VideoQuality, listener: CompressionListener): String? {
        if (!source.isFile) return "The source file does not exist: $source"
        val total = (source.length() * quality.keep).toLong().coerceAtLeast(1)
        destination.parentFile?.mkdirs()
        source.inputStream().use { input ->
            destination.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                var written = 0L
                while (written < total) {
                    coroutineContext.ensureActive()
                    val n = input.read(buffer, 0, minOf(buffer.size.toLong(), total - written).toInt())
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    written += n
                    listener.onProgress(written * 100f / total)
                }
            }
        }
        return null
    }
}
