/*
 * Marks the days listed in events as enabled in the calendar; a null list matches no day, because
 * null == true is false.
 */
package com.garvalix.academy.utils

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Enables the days in events (the days with free sessions).
 */
class DayEnableDecorator(private val events: ArrayList<CalendarDay>?) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean = events?.contains(day) == true

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(false)
    }
}
