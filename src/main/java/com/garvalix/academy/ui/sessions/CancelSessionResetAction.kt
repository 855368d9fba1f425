/*
 * Makes the dialog cancelable, hides the progress bar and shows the cancel and reschedule buttons;
 * a null progress bar or reschedule button is skipped.
 */
package com.garvalix.academy.ui.sessions

import android.view.View
import android.widget.ProgressBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

internal fun cancelSessionResetAction(
    dialog: BottomSheetDialog,
    progress: ProgressBar?,
    cancelReservationButton: MaterialButton,
    rescheduleButton: MaterialButton?
) {
    dialog.setCancelable(true)
    progress?.visibility = View.GONE
    cancelReservationButton.visibility = View.VISIBLE
    rescheduleButton?.visibility = View.VISIBLE
}
