/*
 * Backs one past-session row. At construction it picks the other party of the session, the student
 * for an instructor user and the instructor otherwise, and exposes that person's image and name
 * through observable fields. Its two handlers delete the session and open its detail screen.
 */
package com.garvalix.academy.ui.sessions.past

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.sessions.SessionInterface
import com.garvalix.academy.ui.sessions.SessionUtils
import com.garvalix.academy.ui.sessions.past.info.PastSessionInfoActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.Utilities

class PastSessionsItemViewModel(
    private val context: Context?,
    val session: Session,
    private val sessionInterface: SessionInterface
) : ViewModel() {

    val imageObservable = ObservableField<String>()
    val nameObservable = ObservableField<String>()

    init {
        // With a null context neither field is set.
        context?.let { cont ->
            if (LoginSession.isInstructorUser(cont)) {
                imageObservable.set(session.student?.profile_image)
                // Missing student names become empty strings, and trim drops the spare space, so a
                // first name Ana with no last name shows as Ana.
                nameObservable.set(("${session.student?.first_name ?: ""} ${session.student?.last_name ?: ""}").trim())
            } else {
                imageObservable.set(session.instructor.profile_image)
                nameObservable.set(("${session.instructor.first_name} ${session.instructor.last_name}").trim())
            }
        }
    }

    fun delete(view: View) {
        SessionUtils.deleteSession(view, session.id) {
            sessionInterface.cancelSession(session)
        }
    }

    fun onItemClick(view: View) {
        val bundle = Bundle().apply {
            // The whole session travels to the detail screen as JSON under the key session.
            putString("session", Utilities.toJson(session))
        }
        IntentClass.goToActivity(view.context, PastSessionInfoActivity::class.java, bundle)
    }
}
