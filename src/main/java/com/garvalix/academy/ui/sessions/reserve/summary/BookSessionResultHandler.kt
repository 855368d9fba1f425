package com.garvalix.academy.ui.sessions.reserve.summary

import android.content.Context
import com.apollographql.apollo.api.Response
import com.garvalix.academy.BookSessionMutation
import com.garvalix.academy.utils.Utilities

internal class BookSessionResultHandler(
    private val shouldRefresh: Boolean,
    private val model: ReservationSummaryViewModel,
    private val context: Context,
    private val response: Response<BookSessionMutation.Data>
) {
    fun run() {
        // With shouldRefresh set, the counters are reloaded and the screen exits to the booking's
        // done screen. Otherwise the server status message is shown, and null data or status throws.
        if (shouldRefresh) model.refreshCountersAndExit(context)
        else {
            val status = response.data!!.sessionsBook.status
            Utilities.showToast(context, status!!.fragments.status.message)
        }
    }

}
