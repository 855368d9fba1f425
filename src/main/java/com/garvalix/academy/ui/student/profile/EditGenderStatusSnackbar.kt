/*
 * Shows the status message from a gender edit response in a snackbar on the given view.
 */
package com.garvalix.academy.ui.student.profile

import android.view.View
import com.apollographql.apollo.api.Response
import com.garvalix.academy.EditStudentGenderMutation
import com.garvalix.academy.utils.Utilities

class EditGenderStatusSnackbar(private val view: View, private val response: Response<EditStudentGenderMutation.Data>) {

    fun execute() {
        // Both !! assertions throw NullPointerException if data or status is null, so the response
        // must carry a status.
        Utilities.showSnackbar(view, response.data!!.personEdit.status!!.fragments.status.message)
    }
}
