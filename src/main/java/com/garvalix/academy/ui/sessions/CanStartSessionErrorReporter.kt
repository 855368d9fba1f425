/*
 * Passes a start-check exception to the shared network client's error handler.
 */
package com.garvalix.academy.ui.sessions

import android.content.Context
import com.garvalix.academy.network.MyApolloClient

internal fun canStartSessionErrorReporter(context: Context, e: Exception) {
    MyApolloClient.handleOnError(context, e)
}
