/*
 * Applies a successful image-edit response on the main dispatcher. It stores the returned student
 * in the view model and the login session, then publishes the student's profile image URL.
 */
package com.garvalix.academy.ui.student.profile

import android.view.View
import com.apollographql.apollo.api.Response
import com.garvalix.academy.EditStudentImageMutation
import com.garvalix.academy.fragment.Student
import com.garvalix.academy.preferences.LoginSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setImageStudentUpdate(
    response: Response<EditStudentImageMutation.Data>,
    model: ViewStudentProfileViewModel,
    view: View,
): Student? = withContext(Dispatchers.Main) {
    // A missing student gives null, which setImageUploader treats as a response error. data!!
    // holds because the caller has already found a status.
    val student = response.data!!.personEdit.student?.fragments?.student

    if (student != null) {
        model.user = student
        LoginSession.setUserData(view.context, student)
        // Reads the user set just above, so it must follow that assignment.
        model.photoUrlObservable.set(model.user.profile_image)
    }

    student
}
