/*
 * Sends the date of birth held in the calendar to the server and acts on the status in the
 * response. If the status passes its check, the user is updated. If it fails, the status is shown.
 * Both of these run on the main thread. Any exception inside the try, including one from those
 * main-thread calls, goes to the error report on the main thread.
 */
package com.garvalix.academy.ui.student.profile

import android.view.View
import com.garvalix.academy.EditStudentDateOfBirthMutation
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.repository.AuthenticationRepository
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditDateOfBirthCoroutine(private val view: View, private val calendar: Calendar, private val viewModel: ViewStudentProfileViewModel) {

    suspend fun execute() {
        try {
            // calendar.time reads the Calendar's current instant as a Date when the request is
            // built.
            val response = AuthenticationRepository.editStudentDateOfBirth(view.context, calendar.time)
            // A missing status, or an update that yields no user, is left to the response error handler
            (response.data as EditStudentDateOfBirthMutation.Data?)
                    ?.personEdit?.status?.fragments?.status?.let {
                if (it.check) {
                    withContext(Dispatchers.Main) {
                        updateDateOfBirthUser(response, viewModel, view)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        showDateOfBirthStatus(view, response)
                    }
                }
            } ?: MyApolloClient.handleResponseError(
                    view.context, response, EditDateOfBirthRetry(viewModel, view)
            )
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                EditDateOfBirthErrorReport(view, e).execute()
            }
        }
    }
}
