/*
 * Sends the student's chosen country to the server and applies the outcome to the profile view
 * model. A missing status goes to MyApolloClient.handleResponseError, whose callback reruns
 * model.editCountry. A status whose check is true replaces model.user, saves it in LoginSession
 * and sets the gender fields on the main dispatcher. A false check shows the server's message in a
 * snackbar. Any exception goes to MyApolloClient.handleOnError on the main dispatcher.
 */
package com.garvalix.academy.ui.student.profile

import android.view.View
import com.garvalix.academy.fragment.Country
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.utils.Utilities
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun editCountryRequest(
    view: View,
    selectedCountry: Ref.ObjectRef<Country>,
    model: ViewStudentProfileViewModel
) {
    try {
        // When selectedCountry holds no country, the request is sent with a null id.
        val response = AuthenticationRepository.editStudentCountry(
            view.context,
            selectedCountry.element?.id
        )
        val status = response.data?.personEdit?.status?.fragments?.status
        if (status == null) {
            MyApolloClient.handleResponseError(
                view.context,
                response,
                object : ResponseErrorInterface {
                    override fun tokenRefreshed() {
                        model.editCountry(view)
                    }
                }
            )
        } else {
            if (status.check) {
                // The block yields the student fragment, or null when the answer carries none, so
                // student records whether the user was updated.
                val student = withContext(Dispatchers.Main) {
                    response.data!!.personEdit.student?.fragments?.student?.let {
                        model.user = it
                        LoginSession.setUserData(view.context, it)

                        // gender is a nullable Boolean. True or false fills genderObservable, and
                        // only null makes the gender field editable.
                        if (model.user.gender == true)
                            model.genderObservable.set(true)
                        else if (model.user.gender == false)
                            model.genderObservable.set(false)
                        else
                            model.isGenderEditable.set(true)
                        it
                    }
                }
                // No student in the answer: let the client handle it off the main thread
                if (student == null) {
                    MyApolloClient.handleResponseError(
                        view.context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                model.editCountry(view)
                            }
                        }
                    )
                }
            } else {
                withContext(Dispatchers.Main) {
                    // The check is false here, and the status was already found non-null above, so
                    // the !! hold.
                    Utilities.showSnackbar(
                        view,
                        response.data!!.personEdit.status!!.fragments.status.message
                    )
                }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            MyApolloClient.handleOnError(view.context, e)
        }
    }
}
