// Stand-in for Stripe's PaymentSheet (com.stripe:stripe-android), an outside payment service. No
// money moves: the sheet (PaymentSheetActivity) ends unpaid (Canceled) unless a test's own call,
// PaymentSheet.answerNext, chose another result for the next sheet. As the real one, it registers
// for the activity result when made, so it must be made in onCreate.
package com.stripe.android.paymentsheet

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

class PaymentSheet(activity: ComponentActivity, callback: PaymentSheetResultCallback) {

    private val launcher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> callback.onPaymentSheetResult(PaymentSheetActivity.resultOf(result.resultCode, result.data)) }

    private val context = activity

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration) {
        launcher.launch(
            Intent(context, PaymentSheetActivity::class.java)
                .putExtra(PaymentSheetActivity.EXTRA_CLIENT_SECRET, paymentIntentClientSecret)
        )
    }

    class Configuration(val merchantDisplayName: String)

    companion object {
        private var next: PaymentSheetResult? = null

        /** The test's own call: how the next sheet ends (one sheet). */
        @JvmStatic
        @Synchronized
        fun answerNext(result: PaymentSheetResult) {
            next = result
        }

        @Synchronized
        internal fun takeAnswer(): PaymentSheetResult = (next ?: PaymentSheetResult.Canceled).also { next = null }
    }
}

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}
