/*
 * Closes the given loading dialog by delegating to Utilities.dismissLoading.
 */
package com.garvalix.academy.ui.sessions.week

import android.app.AlertDialog
import com.garvalix.academy.utils.Utilities

fun dismissLoadingDialog(alertDialog: AlertDialog) {
    Utilities.dismissLoading(alertDialog)
}
