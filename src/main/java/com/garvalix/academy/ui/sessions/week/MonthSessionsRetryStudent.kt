/*
 * Keeps a failed student month count request's arguments so handleResponseError can rerun it
 * through the view model.
 */
package com.garvalix.academy.ui.sessions.week

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.garvalix.academy.network.ResponseErrorInterface

internal class MonthSessionsRetryStudent(
    private val model: WeekSessionsViewModel,
    private val context: Context,
    private val day: CalendarDay,
    private val view: MaterialCalendarView,
) : ResponseErrorInterface {
    /**
     * Repeats the request with the captured day and calendar view.
     */
    override fun tokenRefreshed() {
        model.getMonthSessionsCount(context, day, view)
    }
}
