/*
 * Suspends while fetching the student's counters, then closes the loading dialog on the main
 * thread. If the response has student data, it applies the counters there and runs the next
 * action. Otherwise the response goes to the Apollo error handler, and any exception also closes
 * the dialog and is reported.
 */
package com.garvalix.academy.ui.sessions

import android.app.AlertDialog
import android.view.View
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.StudentRepository
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateStudentCounters(view: View, alertDialog: AlertDialog, nextAction: () -> Unit) {
    try {
        val response = StudentRepository.studentCounters(view.context)
        // Dismissing before the branch closes the loading dialog whether or not counters arrived.
        withContext(Dispatchers.Main) {
            Utilities.dismissLoading(alertDialog)
        }
        response.data?.meStudents?.let { meStudents ->
            withContext(Dispatchers.Main) {
                updateCountersStudent(view, meStudents, nextAction)
            }
        } ?: run {
            // Retry the counters update once the token has been refreshed
            MyApolloClient.handleResponseError(view.context, response, object : ResponseErrorInterface {
                override fun tokenRefreshed() {
                    SessionUtils.updateStudentCounters(view, nextAction)
                }
            })
        }
    } catch (exception: Exception) {
        withContext(Dispatchers.Main) {
            Utilities.dismissLoading(alertDialog)
            MyApolloClient.handleOnError(view.context, exception)
        }
    }
}
