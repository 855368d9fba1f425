/*
 * Shows the status message from an image-edit mutation response in a snackbar, on the main
 * dispatcher.
 */
package com.garvalix.academy.ui.student.profile

import android.view.View
import com.apollographql.apollo.api.Response
import com.garvalix.academy.EditStudentImageMutation
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setImageStatusSnackbar(view: View, response: Response<EditStudentImageMutation.Data>) =
    withContext(Dispatchers.Main) {
        // Both !! assertions throw if data or status is null; setImageUploader calls this only
        // after finding a non-null status.
        Utilities.showSnackbar(view, response.data!!.personEdit.status!!.fragments.status.message)
    }
