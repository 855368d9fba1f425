/*
 * Prepares the display strings for one session row: the other party's image and name, the start
 * time, and a start-to-end range. The shown party is the student when the logged-in user is an
 * instructor, and the instructor otherwise. Clicking the row starts the reserved-session flow,
 * which can cancel the session and report it to the SessionInterface.
 */
package com.garvalix.academy.ui.sessions.today

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.sessions.SessionInterface
import com.garvalix.academy.ui.sessions.SessionUtils
import com.garvalix.academy.utils.Utilities
import java.util.Date
import java.util.concurrent.TimeUnit

class TodaySessionItemViewModel(
    private val context: Context?,
    val session: Session,
    private val sessionInterface: SessionInterface
) :
    ViewModel() {

    val imageObservable = ObservableField<String>()
    val nameObservable = ObservableField<String>()
    val timeObservable = ObservableField<String>()
    val fromToObservable = ObservableField<String>()

    init {
        // With a null context no image or name is set, but both time fields still are.
        context?.let {
            if (LoginSession.isInstructorUser(context)) {
                imageObservable.set(session.student?.profile_image)
                // Missing student names become empty strings, and trim removes the stray space, so
                // a session with no student gives an empty name.
                nameObservable.set(
                    "${session.student?.first_name ?: ""} ${session.student?.last_name ?: ""}".trim()
                )
            } else {
                imageObservable.set(session.instructor.profile_image)
                nameObservable.set(
                    "${session.instructor.first_name} ${session.instructor.last_name}".trim()
                )
            }
        }
        timeObservable.set(Utilities.formatTime(session.dateTime))

        // Session length in minutes by rate type, defaulting to 15
        val range = when (session.rate_minutes_type.id) {
            1 -> {
                15L
            }
            2 -> {
                30L
            }
            3 -> {
                60L
            }
            else -> {
                15L
            }
        }

        // The end time adds the length in milliseconds to the start, so a 10:00 start with rate
        // type 2 ends at 10:30.
        fromToObservable.set(
            "${Utilities.formatTime(session.dateTime)} - ${Utilities.formatTime(
                Date(
                    session.dateTime.time + TimeUnit.MINUTES.toMillis(
                        range
                    )
                )
            )}"
        )
    }

    fun onItemClick(view: View) {
        // The callback supplies a context and an optional button. Of cancelSession's two
        // callbacks, the first clicks that button and the second tells sessionInterface to cancel
        // the session.
        SessionUtils.reservedSession(view.context, session) { it, button ->
            SessionUtils.cancelSession(it, session.id, {
                button?.performClick()
            }, {
                sessionInterface.cancelSession(session)
            })
        }
    }

}
