/*
 * Shows the paged payout history screen. The activity binds PayoutsViewModel to its layout, starts
 * loading through init, pushes each new PagedList into the view model's adapter and closes when
 * the back event fires.
 */
package com.garvalix.academy.ui.payments.payouts.history

import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityPayoutsBinding
import com.garvalix.academy.ui.utils.BaseActivity

class PayoutsActivity : BaseActivity() {
    private val payoutsViewModel by viewModels<PayoutsViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val payoutsBinding = DataBindingUtil.setContentView<ActivityPayoutsBinding>(this, R.layout.activity_payouts)
        payoutsBinding.pvm = payoutsViewModel
        payoutsViewModel.init(this)
        // This is observed only after init, because payoutsLiveData is lateinit and reading it
        // sooner would throw.
        payoutsViewModel.payoutsLiveData.observe(this, Observer {
            payoutsViewModel.setData(it)
        })

        payoutsViewModel.backClick.observe(this, Observer {
            onBackPressed()
        })
    }
}
