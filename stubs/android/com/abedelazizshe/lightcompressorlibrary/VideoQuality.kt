// Stand-in for LightCompressor 0.9.x's VideoQuality, not served at the path-based API: the share
// of the source's size that the stand-in compressor keeps.
package com.abedelazizshe.lightcompressorlibrary

enum class VideoQuality(internal val keep: Double) {
    VERY_LOW(0.1), LOW(0.2), MEDIUM(0.3)
}
