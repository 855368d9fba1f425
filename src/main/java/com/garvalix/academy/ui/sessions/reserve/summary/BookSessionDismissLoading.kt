/*
 * Closes the given loading dialog through Utilities for the reservation summary view model.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.app.AlertDialog
import com.garvalix.academy.utils.Utilities

internal inline fun ReservationSummaryViewModel.bookSessionDismissLoading(alertDialog: AlertDialog) {
    Utilities.dismissLoading(alertDialog)
}
