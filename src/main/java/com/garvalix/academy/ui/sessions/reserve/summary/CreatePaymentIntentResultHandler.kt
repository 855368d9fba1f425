/*
 * Acts on a payment intent result: a passing status posts the Stripe client secret to the view
 * model's payClick, and a failing one shows its message.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.content.Context
import com.garvalix.academy.CreatePaymentIntentMutation
import com.garvalix.academy.fragment.Status
import com.garvalix.academy.utils.Utilities

internal class CreatePaymentIntentResultHandler(
    private val status: Status,
    private val intent: CreatePaymentIntentMutation.CreatePaymentIntent,
    private val context: Context,
    private val model: ReservationSummaryViewModel
) {
    fun run() {
        // With check true but no Stripe payment intent, nothing is posted and no toast is shown.
        if (status.check) intent.stripePaymentIntent?.let { model.payClick.postValue(it.client_secret) }
        else Utilities.showToast(context, status.message)
    }
}
