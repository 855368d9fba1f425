package com.garvalix.academy.ui.instructor.profile.editProfile

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * This is necessary so that the 'Compressing' Loading Snackbar behaves properly.
 *
 * To prevent the Loading Snackbar from being swiped off the screen, a behavior class
 * must be defined, that overrides canSwipeDismissView() and returns false.
 */
class CompressSnackbarBehavior : BaseTransientBottomBar.Behavior() {
    /**
     * No child can be swiped away, so the snackbar has to be dismissed in code.
     */
    override fun canSwipeDismissView(child: View): Boolean {
        return false
    }
}
