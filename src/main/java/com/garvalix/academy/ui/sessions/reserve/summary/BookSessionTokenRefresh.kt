/*
 * Called after a token refresh, tokenRefreshed repeats the booking by calling the view model's
 * bookSession with the stored context.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.content.Context
import com.garvalix.academy.network.ResponseErrorInterface

internal class BookSessionTokenRefresh(
    private val model: ReservationSummaryViewModel,
    private val context: Context
) : ResponseErrorInterface {
    override fun tokenRefreshed() {
        model.bookSession(context)
    }
}
