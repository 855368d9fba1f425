/*
 * Retries a month session-count request after the token is refreshed. It holds the view model,
 * context, day and calendar view needed to repeat the call.
 */
package com.garvalix.academy.ui.sessions.week

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.garvalix.academy.network.ResponseErrorInterface

class MonthSessionsCountRetry(
    private val model: WeekSessionsViewModel,
    private val context: Context,
    private val calendarDay: CalendarDay,
    private val calendarView: MaterialCalendarView
) : ResponseErrorInterface {
    /**
     * Repeats the count with the calendarDay and calendarView captured at construction.
     */
    override fun tokenRefreshed() {
        model.getMonthSessionsCount(context, calendarDay, calendarView)
    }
}
