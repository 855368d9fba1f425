package com.garvalix.academy.utils

import android.text.style.StrikethroughSpan

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Strikes through the days that are not in events (no free session to book).
 */
class StrikeThroughDecorator(private val events: ArrayList<CalendarDay>?) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean = events?.contains(day) != true

    override fun decorate(view: DayViewFacade) {
        view.addSpan(StrikethroughSpan())
    }
}
