/*
 * Retry hook for the gender edit. When tokenRefreshed is called, it runs viewModel.editGender
 * again with the stored view.
 */
package com.garvalix.academy.ui.student.profile

import android.view.View
import com.garvalix.academy.network.ResponseErrorInterface

class EditGenderRetry(private val viewModel: ViewStudentProfileViewModel, private val view: View) : ResponseErrorInterface {

    override fun tokenRefreshed() {
        viewModel.editGender(view)
    }
}
