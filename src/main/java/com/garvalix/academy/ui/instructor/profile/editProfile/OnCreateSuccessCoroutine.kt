/*
 * On a successful create-instructor response, replaces the stored login session with the returned
 * instructor and bearer token, then opens InstructorMainActivity.
 */
package com.garvalix.academy.ui.instructor.profile.editProfile

import android.view.View
import com.apollographql.apollo.api.Response
import com.garvalix.academy.CreateInstructorMutation
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.utils.IntentClass

internal class OnCreateSuccessCoroutine(
    private val response: Response<CreateInstructorMutation.Data>,
    private val view: View
) {

    fun execute() {

        // execute needs response.data to be non-null, or the !! throws.
        val instructor = response.data!!.globalCreateInstructor.instructor?.fragments?.instructor
        // Session data is cleared before the new instructor and token are stored.
        LoginSession.clearData(view.context)
        LoginSession.setUserData(view.context, instructor = instructor, bearerTokenResponse = response.data!!.globalCreateInstructor.bearerTokenResponse?.fragments?.bearerToken)
        IntentClass.goToActivity(view.context, InstructorMainActivity::class.java)

    }

}
