/*
 * After a token refresh, tokenRefreshed repeats the view model's instructor-in-plan check with the
 * same context, plan ID and instructor ID.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.content.Context
import com.garvalix.academy.network.ResponseErrorInterface

internal class CheckInstructorTokenRefresh(
    private val model: ReservationSummaryViewModel,
    private val context: Context,
    private val planID: Int,
    private val instructorId: Int
) : ResponseErrorInterface {
    override fun tokenRefreshed() {
        model.checkIfInstructorInPlan(context, planID, instructorId)
    }
}
