/*
 * Fetches seven daily session counts for the signed-in instructor, starting at the given date, and
 * turns each day with confirmed sessions into a dot decorator in the view model's weekSessions
 * list. The repository call runs on the caller's dispatcher. Clearing, filling and publishing the
 * list all happen on the main thread. A missing payload goes to the response error handler, whose
 * token-refresh callback re-runs model.getWeekSessionsCount. Exceptions go to handleOnError.
 */
package com.garvalix.academy.ui.sessions.week

import android.content.Context
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.InstructorRepo
import com.garvalix.academy.type.SessionsRepeat
import com.garvalix.academy.utils.DotEventDecorator
import com.garvalix.academy.utils.Utilities
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun instructorWeekSessionsCount(
    context: Context, date: Date, model: WeekSessionsViewModel
) = try {
    val response = InstructorRepo.sessionsCount(
        context, Utilities.getDate(date), 7, SessionsRepeat.DAYLY
    )

    val sessionsCount = response.data?.meInstructors?.sessionsByUnits
    withContext(Dispatchers.Main) {
        // Cleared before any check, so after a failed response observers are left with an empty
        // list rather than the previous week's dots.
        model.weekSessions.clear()
        if (sessionsCount != null) {
            // Example: a day whose counterConfirmed is 3 gives a dot of size 3, while 0 or null
            // gives no dot.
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
        // Reached on both branches, so the emptied list is also published after an error.
        model.weekSessionsEvents.set(model.weekSessions)
        // The same list is set again, so observers are notified explicitly.
        model.weekSessionsEvents.notifyChange()
    }
} catch (e: Exception) {
    // Errors are handled on the main thread, as the success path is.
    withContext(Dispatchers.Main) {
        MyApolloClient.handleOnError(context, e)
    }
}
