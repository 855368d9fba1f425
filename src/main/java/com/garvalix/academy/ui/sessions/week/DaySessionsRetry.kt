/*
 * On token refresh, reloads the view model's day sessions with the stored context, retrying the
 * day request.
 */
package com.garvalix.academy.ui.sessions.week

import android.content.Context
import com.garvalix.academy.network.ResponseErrorInterface

class DaySessionsRetry(val viewModel: WeekSessionsViewModel, val context: Context) :
    ResponseErrorInterface {
    override fun tokenRefreshed() {
        viewModel.getDaySessions(context)
    }

}
