/*
 * Requests a payment intent and routes the result. The loading dialog closes on the main thread. A
 * response with both the intent and its status fragment goes to CreatePaymentIntentResultHandler,
 * and any other response goes to MyApolloClient.handleResponseError. A thrown exception also
 * closes the dialog and reports the error.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.app.AlertDialog
import android.content.Context
import com.garvalix.academy.CreatePaymentIntentMutation
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.SessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createPaymentIntent(
    context: Context,
    amount: Int,
    currency: String,
    alertDialog: AlertDialog,
    model: ReservationSummaryViewModel
) {
    try {
        // The amount is multiplied by 100 and sent as text, so 25 becomes "2500".
        val response = SessionRepository.createPaymentIntent(
            context,
            (amount * 100).toString(),
            currency
        )

        withContext(Dispatchers.Main) { hideLoading(alertDialog) }

        val ok: CreatePaymentIntentMutation.CreatePaymentIntent? =
            response.data?.createPaymentIntent
        val fragments = ok?.status?.fragments?.status
        // A missing intent or a missing status fragment is handled as an error response.
        if (ok != null && fragments != null) {
            withContext(Dispatchers.Main) {
                CreatePaymentIntentResultHandler(
                    fragments,
                    ok, context, model
                ).run()
            }
        } else {
            MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                // After a token refresh, this calls model.paymentDone instead of sending this
                // request again.
                override fun tokenRefreshed() {
                    model.paymentDone(context)
                }
            })
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            showRefreshError(alertDialog, context, e)
        }
    }
}
