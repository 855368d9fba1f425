/*
 * Reruns getWeekSessionsCount on the view model; unlike the month retries, it stores no day or
 * calendar view.
 */
package com.garvalix.academy.ui.sessions.week

import android.content.Context
import com.garvalix.academy.network.ResponseErrorInterface

internal class WeekSessionsRetry(
    private val model: WeekSessionsViewModel,
    private val context: Context,
) : ResponseErrorInterface {
    override fun tokenRefreshed() {
        model.getWeekSessionsCount(context)
    }
}
