/*
 * Fetches the student's counters through StudentRepository and, on success, passes them to
 * updateStudentCountersAndExit on the main thread. The loading dialog is closed before the result
 * is examined. A missing meStudents payload goes to MyApolloClient.handleResponseError, whose
 * token-refresh callback restarts the flow through the view model.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.app.AlertDialog
import android.content.Context
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.StudentRepository
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshCountersAndExitCoroutine(
    context: Context,
    alertDialog: AlertDialog,
    model: ReservationSummaryViewModel,
) {
    try {
        val response = StudentRepository.studentCounters(context)
        withContext(Dispatchers.Main) {
            Utilities.dismissLoading(alertDialog)
        }
        if (response.data?.meStudents == null) {
            MyApolloClient.handleResponseError(
                context,
                response,
                object : ResponseErrorInterface {
                    // After a token refresh, the whole request runs again through the view model's
                    // refreshCountersAndExit.
                    override fun tokenRefreshed() {
                        model.refreshCountersAndExit(context)
                    }
                },
            )
        } else {
            withContext(Dispatchers.Main) {
                updateStudentCountersAndExit(context, response.data!!.meStudents!!)
            }
        }
    } catch (e: Exception) {
        // A thrown exception also closes the dialog here, because the earlier dismissal may not
        // have run.
        withContext(Dispatchers.Main) {
            Utilities.dismissLoading(alertDialog)
            MyApolloClient.handleOnError(context, e)
        }
    }
}
