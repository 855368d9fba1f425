/*
 * Turns one session into the picture, name and date text for a row, and handles taps on it. An
 * instructor sees the student's details and anyone else sees the instructor's. A tap opens the
 * reserved-session flow, from which a cancel step can lead to reschedule or report back through
 * SessionInterface.
 */
package com.garvalix.academy.ui.sessions.upcoming

import android.text.format.DateUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.ui.sessions.SessionInterface
import com.garvalix.academy.ui.sessions.SessionUtils
import com.garvalix.academy.utils.Utilities

class UpcomingSessionsItemViewModel constructor(
    isInstructor: Boolean,
    val session: Session,
    val isLastItem: Boolean,
    private val sessionInterface: SessionInterface
) :
    ViewModel() {
    val imageObservable = ObservableField<String>()
    val nameObservable = ObservableField<String>()
    val dateObservable = ObservableField<String>()

    init {
        if (isInstructor) {
            imageObservable.set(session.student?.profile_image)
            // Student fields can be null, so missing parts become empty and trim drops the extra
            // space: only a first name "Ann" gives "Ann", and neither name gives "".
            nameObservable.set("${session.student?.first_name ?: ""} ${session.student?.last_name ?: ""}".trim())
        } else {
            // The instructor is read without null checks, unlike the student.
            imageObservable.set(session.instructor.profile_image)
            nameObservable.set("${session.instructor.first_name} ${session.instructor.last_name}".trim())
        }

        // A session today shows only its time; any other day shows the date, a space, then the
        // time.
        if(DateUtils.isToday(session.dateTime.time)) {
            dateObservable.set(Utilities.formatTime(session.dateTime))
        } else {
            dateObservable.set(Utilities.formatDate(session.dateTime)+ " " + Utilities.formatTime(session.dateTime))
        }
    }

    fun onItemClick(view: View) {
        SessionUtils.reservedSession(view.context, session) { sessionView, rescheduleButton ->
            SessionUtils.cancelSession(sessionView, session.id, {
                rescheduleButton?.performClick()
            }, {
                sessionInterface.cancelSession(session)
            })
        }
    }
}
