/*
 * Shows the status message from a create-instructor response in a snackbar on the given view. Both
 * data and status must be non-null, or the !! throws.
 */
package com.garvalix.academy.ui.instructor.profile.editProfile

import android.view.View
import com.apollographql.apollo.api.Response
import com.garvalix.academy.CreateInstructorMutation
import com.garvalix.academy.utils.Utilities

internal class ShowStatusSnackbarCoroutine(
    private val view: View,
    private val response: Response<CreateInstructorMutation.Data>
) {

    fun execute() {
        val status = response.data!!.globalCreateInstructor.status
        Utilities.showSnackbar(view, status!!.fragments.status.message)
    }

}
