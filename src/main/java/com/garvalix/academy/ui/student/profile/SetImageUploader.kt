/*
 * Uploads a student's profile image and routes the outcome. A passing status updates the student,
 * a failing status shows its message, and missing data or a thrown exception goes to the error
 * handlers. The three helpers it calls switch to the main dispatcher themselves.
 */
package com.garvalix.academy.ui.student.profile

import android.view.View
import com.apollographql.apollo.api.FileUpload
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.repository.AuthenticationRepository
import kotlin.jvm.internal.Ref

internal suspend fun setImageUploader(
    view: View,
    photo: Ref.ObjectRef<FileUpload>,
    model: ViewStudentProfileViewModel,
    path: String,
) {
    try {
        val response = AuthenticationRepository.editStudentImage(view.context, photo.element)
        val status = response.data?.personEdit?.status?.fragments?.status

        // A null result (missing status or student) is treated as a response error
        val result = if (status == null) {
            null
        } else if (status.check) {
            setImageStudentUpdate(response, model, view)
        } else {
            setImageStatusSnackbar(view, response)
            // Unit makes the failed-status branch non-null, so no response error is raised after
            // the snackbar.
            Unit
        }

        if (result == null) {
            // The SetImageTokenRefresh callback allows a retry through model.setImage with the
            // same path.
            MyApolloClient.handleResponseError(view.context, response, SetImageTokenRefresh(model, view, path))
        }
    } catch (e: Exception) {
        // Also catches exceptions thrown by the helpers' !! assertions.
        setImageErrorHandler(view, e)
    }
}
