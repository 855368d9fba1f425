/*
 * Retry callback for the date-of-birth edit. On tokenRefreshed it reruns model.editDateOfBirth
 * with the same view.
 */
package com.garvalix.academy.ui.student.profile

import android.view.View
import com.garvalix.academy.network.ResponseErrorInterface

class EditDateOfBirthRetry(
    private val model: ViewStudentProfileViewModel,
    val view: View
) : ResponseErrorInterface {
    override fun tokenRefreshed() {

        model.editDateOfBirth(view)

    }
}
