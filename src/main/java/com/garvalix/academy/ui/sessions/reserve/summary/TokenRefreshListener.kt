/*
 * Retries the plan subscription through the model once the response-error handler reports a
 * refreshed token.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.content.Context
import com.garvalix.academy.network.ResponseErrorInterface

class TokenRefreshListener(
    private val model: ReservationSummaryViewModel,
        private val context: Context
) : ResponseErrorInterface {
    override fun tokenRefreshed() {
        model.subscribeToPlan(context)
    }
}
