/*
 * Closes the bottom sheet first, then runs the deletion callback.
 */
package com.garvalix.academy.ui.sessions

import com.google.android.material.bottomsheet.BottomSheetDialog

fun deleteSessionDismiss(dialog: BottomSheetDialog, deleted: () -> Unit) {
    dialog.dismiss()
    deleted()
}
