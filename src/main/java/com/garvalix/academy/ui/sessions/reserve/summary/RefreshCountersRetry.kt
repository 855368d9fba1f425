/*
 * Retries the counter refresh: once MyApolloClient reports a refreshed token, it calls
 * model.refreshCountersAndExit with the stored context.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.content.Context
import com.garvalix.academy.network.ResponseErrorInterface

class RefreshCountersRetry(
    private val model: ReservationSummaryViewModel,
    val context: Context
) : ResponseErrorInterface {
    override fun tokenRefreshed() {
        model.refreshCountersAndExit(context)
    }
}
