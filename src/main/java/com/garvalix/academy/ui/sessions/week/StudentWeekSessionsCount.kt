/*
 * Does the same work as the instructor version, but reads sessionsByUnits from meStudents through
 * StudentRepository. It requests seven DAYLY units from the given date. On the main thread it
 * rebuilds weekSessions from days whose confirmed count is above zero and then publishes the list.
 * A null payload is passed to the response error handler, and a refreshed token triggers
 * model.getWeekSessionsCount again. Any exception is reported through handleOnError, also on the
 * main thread.
 */
package com.garvalix.academy.ui.sessions.week

import android.content.Context
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.StudentRepository
import com.garvalix.academy.type.SessionsRepeat
import com.garvalix.academy.utils.DotEventDecorator
import com.garvalix.academy.utils.Utilities
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun studentWeekSessionsCount(
    context: Context, date: Date, model: WeekSessionsViewModel
) = try {
    val response = StudentRepository.sessionsCount(
        context, Utilities.getDate(date), 7, SessionsRepeat.DAYLY
    )

    val sessionsCount = response.data?.meStudents?.sessionsByUnits
    withContext(Dispatchers.Main) {
        // Emptied even when the request fails, because publishing below runs on every path.
        model.weekSessions.clear()
        if (sessionsCount != null) {
            // Null entries, null statuses and dateless statuses are skipped silently.
            sessionsCount.forEach { session ->
                session?.status?.run {
                    // Only days with confirmed sessions get a dot
                    if (counterConfirmed != null && counterConfirmed > 0 && this.date != null) model.weekSessions.add(
                            DotEventDecorator(this.date, counterConfirmed.toInt())
                        )
                }
            }
        } else MyApolloClient.handleResponseError(context,
            response,
            object : ResponseErrorInterface {
                override fun tokenRefreshed() {
                    model.getWeekSessionsCount(context)
                }
            })
        // Publishes whatever the list holds, which may be nothing.
        model.weekSessionsEvents.set(model.weekSessions)
        // The same list is set again, so observers are notified explicitly.
        model.weekSessionsEvents.notifyChange()
    }
} catch (e: Exception) {
    withContext(Dispatchers.Main) {
        MyApolloClient.handleOnError(context, e)
    }
}
