/*
 * Holds one caught exception and a Context so that report() hands both to
 * MyApolloClient.handleOnError.
 */
package com.garvalix.academy.ui.utils

import android.content.Context
import com.garvalix.academy.network.MyApolloClient

internal class GetLanguagesErrorReporter(private val context: Context, private val e: Exception) {
    fun report() {
        MyApolloClient.handleOnError(context, e)
    }
}
