/*
 * Acts on the start answer: if allowed, bundles the session id, the other party's name, a role
 * flag, length id and start time and opens the call screen; otherwise shows a toast.
 */
package com.garvalix.academy.ui.sessions

import android.content.Context
import android.os.Bundle
import com.garvalix.academy.R
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.sessions.call.SessionCallActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.Utilities

internal fun canStartSessionLaunchAction(canStart: Boolean, session: Session, context: Context) {
    if (canStart) {
        val bundle = Bundle()
        bundle.putString("session_id", session.id.toString())
        if (LoginSession.isInstructorUser(context)) {
            // A missing student or name part becomes an empty string, so the name can be just a
            // single space.
            bundle.putString("name", (session.student?.first_name ?: "") + " " + (session.student?.last_name ?: ""))
            bundle.putBoolean("isStudent", false)
        } else if (LoginSession.isStudentUser(context)) {
            bundle.putString("name", session.instructor.first_name + " " + session.instructor.last_name)
            bundle.putBoolean("isStudent", true)
        }
        bundle.putInt("sessionLength", session.rate_minutes_type.id)
        bundle.putLong("startedAt", session.dateTime.time)
        IntentClass.goToActivity(context, SessionCallActivity::class.java, bundle)
    } else {
        Utilities.showToast(context, context.getString(R.string.cant_start_session_time))
    }
}
