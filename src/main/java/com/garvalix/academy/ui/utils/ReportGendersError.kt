/*
 * Passes an exception from gender loading, with its context, to MyApolloClient.handleOnError.
 */
package com.garvalix.academy.ui.utils

import android.content.Context
import com.garvalix.academy.network.MyApolloClient

fun reportGendersError(activity: Context, error: Exception) {
    MyApolloClient.handleOnError(activity, error)
}
