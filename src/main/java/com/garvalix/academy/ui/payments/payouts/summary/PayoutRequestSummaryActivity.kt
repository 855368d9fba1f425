/*
 * Shows the payout request summary. It binds PayoutRequestSummaryViewModel to its layout, passes
 * it the "data" bundle from the starting intent, and goes back when the view model's backClick
 * fires.
 */
package com.garvalix.academy.ui.payments.payouts.summary

import android.os.Bundle
import androidx.activity.viewModels

import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityPayoutRequestSummaryBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class PayoutRequestSummaryActivity : BaseActivity() {
    private val payoutRequestSummaryViewModel by viewModels<PayoutRequestSummaryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPayoutRequestSummaryBinding =
            Utilities.getBinding(this, R.layout.activity_payout_request_summary)
        binding.lifecycleOwner = this
        binding.prsvm = payoutRequestSummaryViewModel
        // The bank details typed on the request screen, under the keys nextStep writes.
        payoutRequestSummaryViewModel.init(intent.getBundleExtra("data"))

        // Any emission goes back, whatever value it carries. The init call above runs again on
        // every creation.
        payoutRequestSummaryViewModel.backClick.observe(this) {
            onBackPressed()
        }
    }
}
