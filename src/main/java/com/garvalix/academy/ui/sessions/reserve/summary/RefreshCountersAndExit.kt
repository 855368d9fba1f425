/*
 * Shared end steps for the reservation summary. hideLoading and showRefreshError both dismiss the
 * loading dialog, and showRefreshError also passes the exception to MyApolloClient.handleOnError.
 * updateStudentCountersAndExit stores fresh weekly counters and then opens
 * DoneReserveSessionActivity.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.app.AlertDialog
import android.content.Context
import com.garvalix.academy.StudentCountersQuery
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.sessions.reserve.DoneReserveSessionActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.Utilities

fun hideLoading(alertDialog: AlertDialog) {
    Utilities.dismissLoading(alertDialog)
}

fun showRefreshError(
    alertDialog: AlertDialog,
    context: Context,
    e: Exception
) {
    Utilities.dismissLoading(alertDialog)
    MyApolloClient.handleOnError(context, e)
}

fun updateStudentCountersAndExit(
    context: Context,
    students: StudentCountersQuery.MeStudents
) {
    // The copy keeps every other stored student field and replaces only the three weekly counters
    // with the query's values.
    LoginSession.getStudentData(context).copy(
        countThisWeekStudyHours = students.countThisWeekStudyHours,
        countThisWeekSessionSchedule = students.countThisWeekSessionSchedule,
        countThisWeekSession = students.countThisWeekSession
    ).also {
        LoginSession.setUserData(context, it)
    }
    // Navigation starts only after the updated student data has been saved.
    IntentClass.goToActivity(context, DoneReserveSessionActivity::class.java, null, null, true)
}
