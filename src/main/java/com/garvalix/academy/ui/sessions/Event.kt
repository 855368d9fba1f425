/*
 * Wraps a Session as a calendar entry for the week view. It converts to a timed, never all-day,
 * WeekViewEvent with its id, title and start and end times, and uses its colour as the background.
 */
package com.garvalix.academy.ui.sessions

import com.alamkanak.weekview.WeekViewDisplayable
import com.alamkanak.weekview.WeekViewEvent
import com.garvalix.academy.fragment.Session
import java.util.Calendar

data class Event(
    val id: Long,
    val title: String,
    val startTime: Calendar,
    val endTime: Calendar,
    val color: Int,
    val session: Session
) : WeekViewDisplayable<Event> {

    override fun toWeekViewEvent(): WeekViewEvent<Event> {
        val style = WeekViewEvent.Style.Builder()
            .setBackgroundColor(color).build()

        return WeekViewEvent.Builder(this)
            .setId(id)
            .setTitle(title)
            .setStartTime(startTime)
            .setEndTime(endTime)
            .setAllDay(false)
            .setStyle(style).build()
    }
}
