/*
 * Process-wide crash helper. initialize stores a context and installs a CrashReporterHandler as
 * the default uncaught exception handler. In the staging flavor only, exportException opens an
 * email app with the throwable's stack trace, which is started through the stored context, so
 * initialize must run first.
 */
package com.garvalix.academy.ui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.garvalix.academy.BuildConfig

object CrashReporter {
    private lateinit var context: Context

    // <editor-fold desc="Configuration">

    fun initialize(context: Context) {
        this.context = context

        setupExceptionHandler()
    }

    // </editor-fold>

    private fun setupExceptionHandler() {
        // Leaves an existing CrashReporterHandler in place, so calling initialize again does not
        // swap in a new one.
        if (Thread.getDefaultUncaughtExceptionHandler() !is CrashReporterHandler) {
            Thread.setDefaultUncaughtExceptionHandler(CrashReporterHandler())
        }
    }

    private fun getContext(): Context {
        return if (this::context.isInitialized) {
            context
        } else {
            RuntimeException("Initialize CrashReporter : call CrashReporter.initialize(context, crashReportPath)")
                .printStackTrace()
            context
        }
    }

    /**
     * Sends one stack frame per line with the surrounding whitespace trimmed. NEW_TASK lets the
     * stored context, which need not be an activity, start the email app, and nothing starts when
     * no app handles mailto.
     */
    fun exportException(e: Throwable) {
        if (BuildConfig.FLAVOR == "staging") {
            val stackTrace = StringBuilder()
            for (element in e.stackTrace) {
                stackTrace.appendLine(element)
            }

            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:crash.reports@mail.example?subject=Quran Academy Crash&body=${stackTrace.toString().trim { it <= ' ' }}")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (emailIntent.resolveActivity(getContext().packageManager) != null) {
                getContext().startActivity(emailIntent)
            }
        }
    }

}
