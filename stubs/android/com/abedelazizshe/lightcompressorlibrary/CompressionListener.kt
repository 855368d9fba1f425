// Stand-in for LightCompressor 0.9.x's CompressionListener (com.github.AbedElazizShe:LightCompressor),
// not served at the path-based API. onProgress runs on a background thread, the others on the
// main thread.
package com.abedelazizshe.lightcompressorlibrary

interface CompressionListener {
    fun onStart()
    fun onSuccess()
    fun onFailure(failureMessage: String)
    fun onProgress(percent: Float)
    fun onCancelled()
}
