/*
 * Applies the student returned by a gender edit. It stores the student on the view model and in
 * the login session, sets the gender state, and returns the student. It returns null when the
 * response has no student.
 */
package com.garvalix.academy.ui.student.profile

import android.view.View
import com.apollographql.apollo.api.Response
import com.garvalix.academy.EditStudentGenderMutation
import com.garvalix.academy.fragment.Student
import com.garvalix.academy.preferences.LoginSession

class EditGenderUserUpdate(private val response: Response<EditStudentGenderMutation.Data>, private val viewModel: ViewStudentProfileViewModel, private val view: View) {

    fun execute(): Student? {
        // Throws if the response data is null.
        with(response.data!!) {
            personEdit.student?.fragments?.student?.let {
                viewModel.user = it
                LoginSession.setUserData(view.context, it)

                // A null gender leaves genderObservable unchanged and only makes the gender
                // editable.
                when (viewModel.user.gender) {
                    true -> viewModel.genderObservable.set(true)
                    false -> viewModel.genderObservable.set(false)
                    else -> viewModel.isGenderEditable.set(true)
                }

                return it
            } ?: return null
        }
    }
}
