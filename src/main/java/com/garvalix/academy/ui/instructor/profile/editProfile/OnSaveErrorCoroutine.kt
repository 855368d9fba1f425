/*
 * Handles a failed save: closes the loading dialog, then passes the exception and the view model's
 * context to MyApolloClient.handleOnError.
 */
package com.garvalix.academy.ui.instructor.profile.editProfile

import android.app.AlertDialog
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.utils.Utilities

internal class OnSaveErrorCoroutine(
    private val alertDialog: AlertDialog,
    private val model: EditProfileViewModel,
    private val e: Exception
) {

    fun execute() {
        Utilities.dismissLoading(alertDialog)
            MyApolloClient.handleOnError(model.context, e)
    }

}
