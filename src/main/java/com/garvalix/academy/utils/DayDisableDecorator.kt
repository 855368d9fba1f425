package com.garvalix.academy.utils

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Disables the days before today. Added after DayEnableDecorator, it wins over it for those days.
 */
class DayDisableDecorator : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean = CalendarDay.today().isAfter(day)

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
    }
}
