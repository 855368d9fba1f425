package com.garvalix.academy.ui.sessions.week

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.repository.InstructorRepo
import com.garvalix.academy.type.SessionsRepeat
import com.garvalix.academy.utils.DotEventDecorator
import com.garvalix.academy.utils.Utilities
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchMonthSessionsCountInstructor(
    context: Context,
    date: Date,
    daysCount: Int,
    calendarView: MaterialCalendarView,
    model: WeekSessionsViewModel,
    calendarDay: CalendarDay,
) {
    try {
        // Counts are requested with daily grouping (SessionsRepeat.DAYLY) for daysCount days,
        // starting from the formatted date.
        val response = InstructorRepo.sessionsCount(context, Utilities.getDate(date), daysCount, SessionsRepeat.DAYLY)
        // The elvis fallback runs only when data, meInstructors or sessionsByUnits is null.
        // forEach returns Unit, so an empty list is not treated as an error and adds no dots.
        // The decorators redraw the calendar, so they are added on the main thread.
        withContext(Dispatchers.Main) {
        response.data?.meInstructors?.sessionsByUnits?.forEach { sim ->
            sim?.status?.let { timeSlot ->
                val count = timeSlot.counterConfirmed ?: return@forEach
                // Entries without a confirmed count or a date are skipped, and zero counts get no
                // dot. Nothing here removes earlier decorators.
                if (count > 0) {
                    calendarView.addDecorator(
                        DotEventDecorator(
                            timeSlot.date ?: return@forEach,
                            count
                        )
                    )
                }
            }
        } ?: MyApolloClient.handleResponseError(
            context, response,
            MonthSessionsCountRetry(model, context, calendarDay, calendarView)
        )
        }
    } catch (e: Exception) {
        // Any exception is passed to the error handler on the main dispatcher.
        withContext(Dispatchers.Main) { monthSessionsCountError(context, e) }
    }
}
