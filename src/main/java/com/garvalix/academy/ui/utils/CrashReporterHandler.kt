package com.garvalix.academy.ui.utils

/**
 * Hands an uncaught exception to CrashReporter.exportException, then to the handler that was the
 * default before this one, so the app still ends as it would have.
 */
class CrashReporterHandler : Thread.UncaughtExceptionHandler {

    private val previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            CrashReporter.exportException(e)
        } catch (ignored: Exception) {
            // A failing report must not hide the original crash.
        }
        previousHandler?.uncaughtException(t, e)
    }
}
