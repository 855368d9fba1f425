/*
 * Closes the loading dialog on the main thread, doing nothing when the dialog is null.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.app.AlertDialog
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun subscribeToPlanDismissLoading(alertDialog: AlertDialog?) {
    withContext(Dispatchers.Main) {
        alertDialog?.let { Utilities.dismissLoading(it) }
    }
}
