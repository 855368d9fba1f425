/*
 * Copies the three weekly counters from the query result into the stored student data, saves it,
 * then runs nextAction.
 */
package com.garvalix.academy.ui.sessions

import android.view.View
import com.garvalix.academy.StudentCountersQuery
import com.garvalix.academy.preferences.LoginSession

fun updateCountersStudent(
    view: View,
    students: StudentCountersQuery.MeStudents,
    nextAction: () -> Unit
) {
    // copy keeps every other stored student field as it was.
    val user = LoginSession.getStudentData(view.context).copy(
        countThisWeekStudyHours = students.countThisWeekStudyHours,
        countThisWeekSessionSchedule = students.countThisWeekSessionSchedule,
        countThisWeekSession = students.countThisWeekSession
    )
    LoginSession.setUserData(view.context, user)

    nextAction()
}
