/*
 * Closes the bottom sheet dialog; for students the cancelled callback goes through
 * SessionUtils.updateStudentCounters, for other users it runs at once.
 */
package com.garvalix.academy.ui.sessions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvalix.academy.preferences.LoginSession

internal fun cancelSessionDismissAction(dialog: BottomSheetDialog, view: View, cancelled: () -> Unit) {
    dialog.dismiss()
    if (LoginSession.isStudentUser(view.context)) {
        SessionUtils.updateStudentCounters(view, cancelled)
    } else {
        cancelled()
    }
}
