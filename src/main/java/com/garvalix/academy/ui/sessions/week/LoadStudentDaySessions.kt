/*
 * Loads the student's sessions for selectedDay, refills daySessions through updateSessionsList and
 * submits the list to dayViewAdapter. On success or exception the loading dialog is closed on the
 * main thread.
 */
package com.garvalix.academy.ui.sessions.week

import android.app.AlertDialog
import android.content.Context
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.StudentRepository
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WeekSessionsViewModel.loadStudentDaySessions(
    context: Context,
    alertDialog: AlertDialog
) = try {
    val response = StudentRepository.sessionsByDay(context, Utilities.getDate(selectedDay, true))
    // Emptied before parsing, so a failed load shows no stale sessions; the adapter still receives
    // the empty list.
    daySessions.clear()
    // An empty sessionsByUnits makes get(0) throw; that is handled by the catch block, not
    // handleResponseError.
    val responseData = response.data
    // Without a sessions list in the response, the error handler takes over
    responseData?.meStudents?.sessionsByUnits?.get(0)?.sessions?.forEach {
        if (it?.fragments?.session != null)
            updateSessionsList(context, it.fragments.session)
    } ?: MyApolloClient.handleResponseError(
        context, response,
        object : ResponseErrorInterface {
            override fun tokenRefreshed() {
                // Once the token is refreshed, the day is fetched again.
                getDaySessions(context)
            }
        }
    )

    dayViewAdapter.submit(daySessions)
    withContext(Dispatchers.Main) {
        Utilities.dismissLoading(alertDialog)
    }
} catch (e: Exception) {
    // The dialog is dismissed first, then the exception is reported.
    withContext(Dispatchers.Main) {
        Utilities.dismissLoading(alertDialog)
        MyApolloClient.handleOnError(context, e)
    }
}
