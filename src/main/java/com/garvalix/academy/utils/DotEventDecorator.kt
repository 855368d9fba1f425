package com.garvalix.academy.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import java.util.Date

/**
 * Puts a dot under the calendar day of date while size, its count of sessions, is above zero.
 */
class DotEventDecorator(val date: Date, var size: Int) : DayViewDecorator {

    private val day = Utilities.toCalendarDay(date)

    override fun shouldDecorate(day: CalendarDay): Boolean = size > 0 && day == this.day

    override fun decorate(view: DayViewFacade) {
        view.addSpan(DotSpan())
    }

    // Drawn in the day's text colour, centred under the number.
    private class DotSpan : LineBackgroundSpan {
        override fun drawBackground(
            canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
            text: CharSequence, start: Int, end: Int, lineNumber: Int
        ) {
            val radius = paint.textSize / 8
            canvas.drawCircle((left + right) / 2f, bottom + radius, radius, paint)
        }
    }
}
