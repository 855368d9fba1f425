/*
 * Sends the user back to the home screen that matches their role, as stored in the login session.
 */
package com.garvalix.academy.ui.sessions.add

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.ui.student.home.StudentMainActivity
import com.garvalix.academy.utils.IntentClass

class DoneAddSessionViewModel(application: Application) : AndroidViewModel(application) {

    fun backToHome(view: View) {
        // The instructor check comes first, so it wins if both checks are true; if neither is
        // true, nothing happens.
        when {
            LoginSession.isInstructorUser(view.context) -> {
                IntentClass.goToActivity(view.context, InstructorMainActivity::class.java, finish = true)
            }
            LoginSession.isStudentUser(view.context) -> {
                IntentClass.goToActivity(view.context, StudentMainActivity::class.java, finish = true)
            }
        }
    }
}
