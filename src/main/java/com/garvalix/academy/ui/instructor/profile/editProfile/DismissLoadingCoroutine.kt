/*
 * Wraps closing the given loading dialog through Utilities.dismissLoading in one execute call.
 */
package com.garvalix.academy.ui.instructor.profile.editProfile

import android.app.AlertDialog
import com.garvalix.academy.utils.Utilities

internal class DismissLoadingCoroutine(private val alertDialog: AlertDialog) {

    fun execute() {
        Utilities.dismissLoading(alertDialog)
    }

}
