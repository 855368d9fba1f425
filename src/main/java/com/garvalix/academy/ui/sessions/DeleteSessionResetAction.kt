/*
 * Makes the dialog cancelable, hides the progress bar and shows the delete and keep-it buttons; a
 * null progress bar or keep-it button is left alone.
 */
package com.garvalix.academy.ui.sessions

import android.view.View
import android.widget.ProgressBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

internal fun deleteSessionResetAction(
    dialog: BottomSheetDialog,
    progress: ProgressBar?,
    deleteReservationButton: MaterialButton,
    keepItButton: MaterialButton?
) {
    dialog.setCancelable(true)
    progress?.visibility = View.GONE
    deleteReservationButton.visibility = View.VISIBLE
    keepItButton?.visibility = View.VISIBLE
}
