/*
 * Handles taps on WeekView events by opening the reserved-session UI for the tapped session. When
 * a cancellation goes through, it removes the event from the day list and resubmits that list to
 * the day view adapter. It also lowers the dot count for the selected day in weekSessions and
 * republishes the list.
 */
package com.garvalix.academy.ui.sessions.week

import android.content.Context
import android.view.View
import com.alamkanak.weekview.WeekView
import com.google.android.material.button.MaterialButton
import com.garvalix.academy.ui.sessions.Event
import com.garvalix.academy.ui.sessions.SessionUtils
import com.garvalix.academy.utils.Utilities

class WeekSessionsEventAdapter(
    private val context: Context,
    private val viewModel: WeekSessionsViewModel,
) :
    WeekView.SimpleAdapter<Event>() {
    override fun onEventClick(data: Event) {
        super.onEventClick(data)
        SessionUtils.reservedSession(
            context, data.session
        ) { layout: View, cancelButton: MaterialButton? ->
            SessionUtils.cancelSession(
                layout, data.session.id, { cancelButton?.performClick() }, {
                    // The event is removed before the adapter is given the list, so the redrawn
                    // day no longer shows the cancelled session.
                    viewModel.daySessions.remove(data)
                    viewModel.dayViewAdapter.submit(viewModel.daySessions)
                    // One session fewer on the selected day's dot
                    viewModel.weekSessions.forEachIndexed { index, decorator ->
                        if (Utilities.toCalendarDay(decorator.date) == viewModel.selectedDay) {
                            // Example: a dot of size 2 becomes 1. At 0 the decorator is kept with
                            // size 0 rather than removed.
                            decorator.size = decorator.size - 1
                            viewModel.weekSessions[index] = decorator
                            viewModel.weekSessionsEvents.set(viewModel.weekSessions)
                            // The same list instance is set again, so observers must be notified
                            // explicitly.
                            viewModel.weekSessionsEvents.notifyChange()
                            // Stops at the first matching decorator, so only one dot is
                            // decremented per cancellation.
                            return@cancelSession
                        }
                    }
                })
        }
    }
}
