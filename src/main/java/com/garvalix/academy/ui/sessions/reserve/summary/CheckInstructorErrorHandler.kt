/*
 * Handles a failed request: run closes the loading dialog first, then passes the exception and
 * context to MyApolloClient's shared error handling.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.app.AlertDialog
import android.content.Context
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.utils.Utilities

internal class CheckInstructorErrorHandler(
    private val alertDialog: AlertDialog,
    private val context: Context,
    private val e: Exception
) {
    fun run() {
        Utilities.dismissLoading(alertDialog)
        MyApolloClient.handleOnError(context, e)
    }
}
