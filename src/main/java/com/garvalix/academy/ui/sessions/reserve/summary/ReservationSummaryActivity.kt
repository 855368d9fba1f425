/*
 * Shows a reservation summary bound to ReservationSummaryViewModel and takes payment for it
 * through a Stripe PaymentSheet. onCreate binds the layout, hands the "data" bundle extra to the
 * view model, and observes its backClick and payClick events. A payClick value is a PaymentIntent
 * client secret, which is shown in the sheet. The sheet reports back through onPaymentSheetResult,
 * which shows a toast and, only on a completed payment, calls paymentDone on the view model.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityReservationSummaryBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult

class ReservationSummaryActivity : BaseActivity() {
    private val reservationSummaryViewModel: ReservationSummaryViewModel by viewModels()
    private lateinit var paymentSheet: PaymentSheet
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityReservationSummaryBinding =
            Utilities.getBinding(this, R.layout.activity_reservation_summary) as ActivityReservationSummaryBinding
        activityReservationSummaryBinding.rsvm = reservationSummaryViewModel
        // If the intent carries no "data" bundle, init is skipped and the view model keeps its
        // defaults.
        intent.getBundleExtra("data")?.let { reservationSummaryViewModel.init(this, it) }

        reservationSummaryViewModel.backClick.observe(
            this,
            Observer {
                onBackPressed()
            })

        reservationSummaryViewModel.payClick.observe(this, Observer {paymentIntentClientSecret ->
            presentPaymentSheet(paymentIntentClientSecret)

        })

        // The sheet registers for an activity result, so it has to be built here in onCreate,
        // before the activity is started.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)

    }

    private fun presentPaymentSheet(
        paymentIntentClientSecret: String
    ) {
        paymentSheet.presentWithPaymentIntent(
            paymentIntentClientSecret,
            PaymentSheet.Configuration("Example Merchant")
        )
    }

    private fun onPaymentSheetResult(
        paymentSheetResult: PaymentSheetResult
    ) {
        // All three PaymentSheetResult cases are handled. Canceled and Failed only notify the
        // user, and Failed also logs the error.
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                Utilities.showToast(this, "Payment Canceled")
            }
            is PaymentSheetResult.Failed -> {
                Utilities.showToast(this, "Payment Failed. See logcat for details.")
                Log.e("App", "Got error: ${paymentSheetResult.error}")
            }
            is PaymentSheetResult.Completed -> {
                Utilities.showToast(this, "Payment Complete")
                reservationSummaryViewModel.paymentDone(this)
            }
        }
    }

}
