/*
 * Callback given to each row's item view model for deleting a calendar day's entry.
 */
package com.garvalix.academy.ui.sessions.reserve.reservation

import com.prolificinteractive.materialcalendarview.CalendarDay

interface ReserveSessionInterface {
    fun delete(calendarDay: CalendarDay)
}
