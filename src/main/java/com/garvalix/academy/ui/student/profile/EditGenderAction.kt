/*
 * Sends the profile's selected gender to the server through the repository and applies the reply.
 * A confirmed status replaces the view model's user and the saved session on the main thread, and
 * a refused status shows its message in a snackbar. A missing status or student goes to the
 * client's error handler, whose token-refresh callback starts the edit again through the view
 * model. Thrown exceptions are reported on the main thread.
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

internal class EditGenderAction(
    private val view: View,
    private val model: ViewStudentProfileViewModel
) {
    /**
     * Must run inside a coroutine; the repository call is not wrapped in withContext, and only the
     * UI and session updates below switch to Main.
     */
    suspend operator fun invoke() {
        try {
            val response = AuthenticationRepository.editStudentGender(
                view.context,
                model.genderObservable.get()
            )
            val statusFragment = response.data?.personEdit?.status?.fragments?.status
            val result = if (statusFragment == null) {
                null
            } else if (statusFragment.check) {
                withContext(Dispatchers.Main) {
                    // The non-null assertion holds because a non-null status fragment could only
                    // be read through a non-null data.
                    val student = response.data!!.personEdit.student?.fragments?.student
                    if (student != null) {
                        model.user = student
                        LoginSession.setUserData(view.context, student)
                    }
                    student
                }
            } else {
                withContext(Dispatchers.Main) {
                    Utilities.showSnackbar(
                        view,
                        response.data!!.personEdit.status!!.fragments.status.message
                    )
                }
            }

            // No status or no updated student: let the client handle the error and retry after a token refresh
            if (result == null) {
                MyApolloClient.handleResponseError(
                    view.context,
                    response,
                    object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            // Retries by calling the view model's edit rather than this object
                            // directly.
                            model.editGender(view)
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
