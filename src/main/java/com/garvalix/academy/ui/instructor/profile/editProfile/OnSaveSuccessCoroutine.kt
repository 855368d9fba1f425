/*
 * Completes a profile-edit request by first closing the loading dialog. Returned data updates the
 * stored instructor and signals doneEvent, while a response without data goes to the shared error
 * handler.
 */
package com.garvalix.academy.ui.instructor.profile.editProfile

import android.app.AlertDialog
import android.view.View
import com.apollographql.apollo.api.Response
import com.garvalix.academy.PersonEditForInstuctorMutation
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.utils.Utilities
import com.garvalix.academy.network.MyApolloClient

internal class OnSaveSuccessCoroutine(
    private val alertDialog: AlertDialog,
    private val response: Response<PersonEditForInstuctorMutation.Data>,
    private val view: View,
    private  var model:EditProfileViewModel
) {

    fun execute() {
        Utilities.dismissLoading(alertDialog)

        response.data?.let {
                val instructor=it.personEdit.instructor?.fragments?.instructor
                LoginSession.setUserData(view.context, instructor = instructor)
                model.doneEvent.value=true
        }?: kotlin.run {

            // SaveRetryListener lets the handler rerun onSave with the same view after a token
            // refresh.
            MyApolloClient.handleResponseError(view.context, response, SaveRetryListener(model, view))

        }

    }

}
