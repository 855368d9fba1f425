/*
 * Sends an edited first and last name to the server and applies the reply, following the same
 * status-driven path as the gender edit. On a confirmed status the returned student replaces the
 * view model's user, is saved to the login session and fills the name field, while a refused
 * status shows the server message in a snackbar. A missing status or student is handed to the
 * client's error handler, whose token-refresh callback reruns the name edit, and any thrown
 * exception is reported on the main thread.
 */
package com.garvalix.academy.ui.student.profile

import android.view.View
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EditUserNameAction(
    private val view: View,
    private val firstName: String?,
    private val lastName: String?,
    private val model: ViewStudentProfileViewModel
) {
    suspend operator fun invoke() {
        try {
            // Both names must be non-null here; a null one throws from the assertion, which the
            // catch below reports through handleOnError.
            val response =
                AuthenticationRepository.editStudentName(
                    view.context,
                    firstName!!,
                    lastName!!
                )
            val result =
                response.data?.personEdit?.status?.fragments?.status?.let {
                    if (it.check) {
                        withContext(Dispatchers.Main) { // Main thread work goes here
                            val student =
                                response.data!!.personEdit.student?.fragments?.student
                            if (student != null) {
                                model.user = student
                                LoginSession.setUserData(view.context, model.user)
                                // Joins the saved names with one space, so "Ana" and "Ruiz" show
                                // as "Ana Ruiz".
                                model.userNameEditTextObservable.set(model.user.first_name + " " + model.user.last_name)

                            }
                            // Returning the student, possibly null, makes a confirmed reply
                            // without a student fall through to the error handler.
                            return@withContext student
                        }
                    } else {
                        withContext(Dispatchers.Main) { // Main thread work goes here
                            val status =
                                response.data!!.personEdit.status!!
                            Utilities.showSnackbar(
                                view,
                                status.fragments.status.message
                            )
                        }
                    }
                }
            // No status or no updated student: let the client handle the error and retry after a token refresh
            if (result == null) {
                MyApolloClient.handleResponseError(
                    view.context,
                    response,
                    object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            model.editUserName(view)
                        }
                    }
                )
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                MyApolloClient.handleOnError(
                    view.context,
                    e
                )
            }
        }
    }
}
