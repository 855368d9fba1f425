/*
 * Reports a failed month session-count request by passing the exception to
 * MyApolloClient.handleOnError.
 */
package com.garvalix.academy.ui.sessions.week

import android.content.Context
import com.garvalix.academy.network.MyApolloClient

internal fun monthSessionsCountError(context: Context, e: Exception) {
    MyApolloClient.handleOnError(context, e)
}
