/*
 * Wraps a week-view adapter: it runs the base handling for event and empty-slot clicks, then
 * forwards each click to the given listener.
 */
package com.garvalix.academy.ui.sessions

import com.alamkanak.weekview.WeekView
import java.util.Calendar

class DayViewAdapter(val listener: WeekView.SimpleAdapter<Event>) :
    WeekView.SimpleAdapter<Event>() {

    override fun onEventClick(data: Event) {
        super.onEventClick(data)
        listener.onEventClick(data)
    }

    override fun onEmptyViewClick(time: Calendar) {
        super.onEmptyViewClick(time)
        listener.onEmptyViewClick(time)
    }
}
