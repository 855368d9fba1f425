package com.garvalix.academy.ui.sessions.reserve.summary

import android.app.AlertDialog
import android.content.Context
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.repository.PlansRepository
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckInstructorInPlanWork(
    private val context: Context,
    private val planID: Int,
    private val alertDialog: AlertDialog,
    private val model: ReservationSummaryViewModel,
    private val instructorId: Int
) {
    /**
     * Called off the main thread, so dialog and model calls switch to Dispatchers.Main.
     */
    suspend fun run() {
        try {
            val response = PlansRepository.planInstructorsIDs(context, "$planID")
            withContext(Dispatchers.Main) {
                Utilities.dismissLoading(alertDialog)
            }
            // Plan hours count only for an instructor the plan lists. A missing instructor list
            // takes the response error path, which may retry through CheckInstructorTokenRefresh;
            // the price is still calculated afterwards, without the plan's hours.
            val instructors = response.data?.plan?.instructors
            model.instructorInPlan = instructors?.any { it.id == instructorId } == true
            if (instructors == null) MyApolloClient.handleResponseError(
                context,
                response,
                CheckInstructorTokenRefresh(model, context, planID, instructorId)
            )
            withContext(Dispatchers.Main) {
                model.calculateSessionsPrice()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                Utilities.dismissLoading(alertDialog)
                MyApolloClient.handleOnError(context, e)
            }
        }
    }
}
