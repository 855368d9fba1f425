/*
 * Forwards an exception to MyApolloClient.handleOnError and returns that call's result unchanged.
 */
package com.garvalix.academy.ui.sessions.week

import android.content.Context
import com.garvalix.academy.network.MyApolloClient

internal fun handleWeekSessionsError(context: Context, e: Exception) =
    MyApolloClient.handleOnError(context, e)
