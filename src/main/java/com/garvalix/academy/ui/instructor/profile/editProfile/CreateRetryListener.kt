/*
 * After a token refresh, repeats the save by calling the view model's onSave with the same view.
 */
package com.garvalix.academy.ui.instructor.profile.editProfile

import android.view.View
import com.garvalix.academy.network.ResponseErrorInterface

class CreateRetryListener(private val model: EditProfileViewModel, private val view: View) :
    ResponseErrorInterface {

    override fun tokenRefreshed() {
        model.onSave(view)
    }

}
