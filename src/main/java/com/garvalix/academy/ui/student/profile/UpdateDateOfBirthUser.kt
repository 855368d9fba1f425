/*
 * On the main dispatcher, copies the student from a date-of-birth mutation into model.user and
 * LoginSession. It then shows the formatted date or, when the date is absent, makes the field
 * editable. It returns that student, or null when the response has none.
 */
package com.garvalix.academy.ui.student.profile

import android.view.View
import com.apollographql.apollo.api.Response
import com.garvalix.academy.EditStudentDateOfBirthMutation
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateDateOfBirthUser(
    response: Response<EditStudentDateOfBirthMutation.Data>,
    model: ViewStudentProfileViewModel,
    view: View
) = withContext(Dispatchers.Main) {
    response.data!!.personEdit.student?.fragments?.student?.let {
        model.user = it
        LoginSession.setUserData(view.context, it)
        // set returns Unit, never null, so the elvis branch runs only when date_of_birth is null.
        model.user.date_of_birth?.let { dateOfBirth ->
            model.dateOfBirthEditTextObservable.set(Utilities.formatDate(dateOfBirth))

        } ?: model.isDateOfBirthEditable.set(true)
        it
    }
}
