/*
 * Handles a failed subscribe request by closing the loading dialog and then passing the exception
 * to the shared Apollo error handler.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.app.AlertDialog
import android.content.Context
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.utils.Utilities

internal class ShowSubscribeErrorBlock(
    private val alertDialog: AlertDialog,
    private val context: Context,
    private val error: Exception
) {
    operator fun invoke() {
        // The dialog is dismissed first so it does not stay open behind the error handling.
        Utilities.dismissLoading(alertDialog)
        MyApolloClient.handleOnError(context, error)
    }
}
