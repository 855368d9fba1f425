/*
 * Fetches the student's plan, writes its subscription into the stored login session, then opens
 * DoneSubscribePlanActivity. The loading dialog is closed before the response is examined. An
 * empty meStudents payload is passed to MyApolloClient.handleResponseError, whose token-refresh
 * callback reruns refreshPlanAndExit through the view model. A thrown exception closes the dialog
 * and goes to handleOnError.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.app.AlertDialog
import android.content.Context
import com.garvalix.academy.fragment.Student
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.StudentRepository
import com.garvalix.academy.ui.subscription.subscribe.DoneSubscribePlanActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshPlanAndExitCoroutine(
    context: Context,
    alertDialog: AlertDialog,
    model: ReservationSummaryViewModel,
) {
    try {
        val response = StudentRepository.studentPlan(context)
        withContext(Dispatchers.Main) {
            Utilities.dismissLoading(alertDialog)
        }
        if (response.data?.meStudents != null) {
            withContext(Dispatchers.Main) {
                val oldLoginSession = LoginSession.getStudentData(context)
                // Because copy replaces only planSubscription, every other field of the saved
                // student data is kept.
                val newLoginSession = oldLoginSession.copy(
                    planSubscription = response.data!!.meStudents!!.planSubscription?.let {
                        Student.PlanSubscription(
                            it.__typename,
                            it.plan_id,
                            it.plan_hours_limitation,
                            it.plan_hours_remaining,
                        )
                    },
                )
                // The updated session is saved before navigation, and finish = true closes the
                // current screen.
                LoginSession.setUserData(context, newLoginSession)
                IntentClass.goToActivity(
                    context,
                    DoneSubscribePlanActivity::class.java,
                    finish = true,
                )
            }
        } else {
            MyApolloClient.handleResponseError(
                context,
                response,
                object : ResponseErrorInterface {
                    override fun tokenRefreshed() {
                        model.refreshPlanAndExit(context)
                    }
                },
            )
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            Utilities.dismissLoading(alertDialog)
            MyApolloClient.handleOnError(context, e)
        }
    }
}
