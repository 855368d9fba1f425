/*
 * Passes the given alert dialog to Utilities.dismissLoading to close the loading indicator.
 */
package com.garvalix.academy.ui.sessions

import android.app.AlertDialog
import com.garvalix.academy.utils.Utilities

fun updateCountersDismissLoading(alertDialog: AlertDialog) {
    Utilities.dismissLoading(alertDialog)
}
