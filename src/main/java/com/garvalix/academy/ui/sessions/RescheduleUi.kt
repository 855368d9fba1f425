/*
 * Helpers for a reschedule bottom sheet: one restores the dialog's cancelable state and its
 * buttons after a request, one dismisses the sheet and runs the callback, and one shows the
 * mutation's status message in a snackbar.
 */
package com.garvalix.academy.ui.sessions

import android.view.View
import android.widget.ProgressBar
import com.apollographql.apollo.api.Response
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.garvalix.academy.SessionsAcceptEditMutation
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.utils.Utilities

fun finishReschedule(
    dialog: BottomSheetDialog,
    bar: ProgressBar?,
    rescheduleButton: MaterialButton,
    cancelButton: MaterialButton?,
) {
    dialog.setCancelable(true)
    bar?.visibility = View.GONE
    rescheduleButton.visibility = View.VISIBLE
    cancelButton?.visibility = View.VISIBLE
}

fun dismissAndNotify(dialog: BottomSheetDialog, view: View, rescheduled: () -> Unit) {
    dialog.dismiss()
    // Student users get their counters refreshed before the callback runs, while other users get
    // the callback at once.
    if (LoginSession.isStudentUser(view.context)) {
        SessionUtils.updateStudentCounters(view, rescheduled)
    } else rescheduled()
}

fun showRescheduleResult(
    rescheduleButton: MaterialButton,
    response: Response<SessionsAcceptEditMutation.Data>,
) {
    // A null data field throws here, while a missing status only gives the snackbar a null
    // message.
    val status = response.data!!.sessionsAcceptEdit.status?.fragments?.status
    Utilities.showSnackbar(rescheduleButton, status?.message)
}
