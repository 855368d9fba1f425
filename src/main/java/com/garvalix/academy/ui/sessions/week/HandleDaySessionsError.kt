/*
 * Handles a failed day-sessions request by first closing the loading dialog, then passing the
 * context and exception on to MyApolloClient.handleOnError.
 */
package com.garvalix.academy.ui.sessions.week

import android.app.AlertDialog
import android.content.Context
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.utils.Utilities

fun handleDaySessionsError(alertDialog: AlertDialog, context: Context, throwable: Exception) {
    Utilities.dismissLoading(alertDialog)
    MyApolloClient.handleOnError(
        context,
        throwable
    )
}
