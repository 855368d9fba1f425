/*
 * Shows the status message from a date-of-birth mutation response as a snackbar, switching to the
 * main dispatcher first.
 */
package com.garvalix.academy.ui.student.profile

import android.view.View
import com.apollographql.apollo.api.Response
import com.garvalix.academy.EditStudentDateOfBirthMutation
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showDateOfBirthStatus(
    view: View,
    response: Response<EditStudentDateOfBirthMutation.Data>
) {
    withContext(Dispatchers.Main) {
        // The !! throw if data or status is missing, so this suits only responses that carry a
        // status.
        Utilities.showSnackbar(
            view,
            response.data!!.personEdit.status!!.fragments.status.message
        )
    }
}
