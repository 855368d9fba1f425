/*
 * Hosts the two-page earnings screen: it inflates the data-bound layout, gives it the
 * activity-scoped EarningsViewModel, has that model build its pager against this activity, and
 * turns the model's back event into a back press.
 */
package com.garvalix.academy.ui.payments

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityEarningsBinding
import com.garvalix.academy.ui.utils.BaseActivity

class EarningsActivity : BaseActivity() {
    private val earningsViewModel by viewModels<EarningsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivityEarningsBinding>(this, R.layout.activity_earnings)
        binding.evm = earningsViewModel
        // Runs on each creation, including after rotation, so the pager adapter is rebuilt for the
        // current activity instance.
        earningsViewModel.init(this)
        earningsViewModel.backClick.observe(this) {
            onBackPressed()
        }
    }
}
