/*
 * Two click handlers take a View, the form data binding uses for click listeners. Both open
 * StudentMainActivity through IntentClass.goToActivity, using the clicked view's context.
 */
package com.garvalix.academy.ui.sessions.reserve

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.garvalix.academy.ui.student.home.StudentMainActivity
import com.garvalix.academy.utils.IntentClass

class DoneReserveSessionViewModel(application: Application) :
    AndroidViewModel(application) {

    fun backToHome(view: View) {
        IntentClass.goToActivity(
            view.context,
            StudentMainActivity::class.java,
            null,
            null,
            true
        )
    }

    /**
     * This differs from backToHome only in passing "Student::SessionsAction" as the fourth
     * argument; all other arguments are the same.
     */
    fun upcomingSessions(view: View) {
        IntentClass.goToActivity(
            view.context,
            StudentMainActivity::class.java,
            null,
            "Student::SessionsAction",
            true
        )
    }
}
