// Stand-in for Stripe's payment sheet activity (com.stripe:stripe-android), an outside payment
// service: it ends at once as PaymentSheet.answerNext chose (Canceled when nothing was chosen),
// and fails a sheet opened without a client secret, as Stripe does.
// Declare com.stripe.android.paymentsheet.PaymentSheetActivity in the manifest.
package com.stripe.android.paymentsheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class PaymentSheetActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val answer = if (intent.getStringExtra(EXTRA_CLIENT_SECRET).isNullOrBlank()) {
            PaymentSheetResult.Failed(IllegalArgumentException("The PaymentIntent client_secret cannot be an empty string."))
        } else {
            PaymentSheet.takeAnswer()
        }
        when (answer) {
            is PaymentSheetResult.Completed -> setResult(RESULT_OK)
            is PaymentSheetResult.Canceled -> setResult(RESULT_CANCELED)
            is PaymentSheetResult.Failed -> setResult(RESULT_FAILED, Intent().putExtra(EXTRA_ERROR, answer.error))
        }
        finish()
    }

    internal companion object {
        const val EXTRA_CLIENT_SECRET = "client_secret"
        private const val EXTRA_ERROR = "error"
        private const val RESULT_FAILED = Activity.RESULT_FIRST_USER

        fun resultOf(resultCode: Int, data: Intent?): PaymentSheetResult = when (resultCode) {
            RESULT_OK -> PaymentSheetResult.Completed
            RESULT_FAILED -> PaymentSheetResult.Failed(
                data?.getSerializableExtra(EXTRA_ERROR) as? Throwable ?: IllegalStateException("Payment failed")
            )
            else -> PaymentSheetResult.Canceled
        }
    }
}
