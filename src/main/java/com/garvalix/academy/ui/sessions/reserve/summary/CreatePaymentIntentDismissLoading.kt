/*
 * Closes the loading dialog it holds, through Utilities.dismissLoading, when run is called.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.app.AlertDialog
import com.garvalix.academy.utils.Utilities

internal class CreatePaymentIntentDismissLoading(
    private val alertDialog: AlertDialog
) {
    fun run() {
        Utilities.dismissLoading(alertDialog)
    }
}
