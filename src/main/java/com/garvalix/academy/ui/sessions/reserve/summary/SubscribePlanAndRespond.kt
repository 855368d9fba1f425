/*
 * Suspends while subscribing to the model's plan, then routes the result, switching to the main
 * dispatcher for each UI step. A present status goes to ShowPlanStatusBlock. A missing status goes
 * to the shared response-error handler, which can retry through TokenRefreshListener. A thrown
 * exception goes to ShowSubscribeErrorBlock.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.app.AlertDialog
import android.content.Context
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.repository.PlansRepository
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun subscribePlanAndRespond(
    context: Context,
    model: ReservationSummaryViewModel,
    alertDialog: AlertDialog
) {
    try {
        val response = PlansRepository.subscribe(context, model.planID)
        // The loading dialog is closed before the status is inspected, so it also disappears on
        // the response-error path.
        withContext(Dispatchers.Main) {
            Utilities.dismissLoading(alertDialog)
        }
        // Any null link in this chain, such as missing data, counts as an error response.
        val status = response.data?.subscriptionPlan?.status?.fragments?.status
        if (status != null) {
            withContext(Dispatchers.Main) {
                ShowPlanStatusBlock(status, model, context)()
            }
        } else {
            MyApolloClient.handleResponseError(
                context, response,
                TokenRefreshListener(model, context)
            )
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            ShowSubscribeErrorBlock(alertDialog, context, e)()
        }
    }
}
