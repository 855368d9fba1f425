/*
 * Loads the instructor's sessions for selectedDay, rebuilds daySessions through updateSessionsList
 * and submits them to dayViewAdapter. The loading dialog is dismissed on the main thread whether
 * the request succeeds or throws.
 */
package com.garvalix.academy.ui.sessions.week

import android.app.AlertDialog
import android.content.Context
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.InstructorRepo
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WeekSessionsViewModel.loadInstructorDaySessions(
    context: Context,
    alertDialog: AlertDialog
) = try {
    val response = InstructorRepo.sessionsByDay(context, Utilities.getDate(selectedDay, true), false)
    // Cleared first so no sessions from an earlier day remain; on the error path the adapter gets
    // this empty list.
    daySessions.clear()
    // If sessionsByUnits is empty, get(0) throws, so the catch block reports it instead of
    // handleResponseError.
    val responseData = response.data
    // Without a sessions list in the response, the error handler takes over
    responseData?.meInstructors?.sessionsByUnits?.get(0)?.sessions?.forEach {
        if (it?.fragments?.session != null)
            updateSessionsList(context, it.fragments.session)
    } ?: MyApolloClient.handleResponseError(
        context, response,
        object : ResponseErrorInterface {
            override fun tokenRefreshed() {
                // After a token refresh, the day is requested again.
                getDaySessions(context)
            }
        }
    )

    dayViewAdapter.submit(daySessions)
    withContext(Dispatchers.Main) {
        Utilities.dismissLoading(alertDialog)
    }
} catch (e: Exception) {
    // Any exception from the request or parsing still closes the loader before the error is
    // reported.
    withContext(Dispatchers.Main) {
        Utilities.dismissLoading(alertDialog)
        MyApolloClient.handleOnError(context, e)
    }
}
