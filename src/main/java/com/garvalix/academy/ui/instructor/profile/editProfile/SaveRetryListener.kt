/*
 * Retries the profile save after a token refresh by calling onSave again with the stored view.
 */
package com.garvalix.academy.ui.instructor.profile.editProfile

import android.view.View
import com.garvalix.academy.network.ResponseErrorInterface

class SaveRetryListener(private val model: EditProfileViewModel, private val view: View) :
    ResponseErrorInterface {

    override fun tokenRefreshed() {
        model.onSave(view)
    }

}
