package com.garvalix.academy.ui.payments.payouts.request

import android.os.Bundle
import androidx.activity.viewModels

import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityPayoutRequestBinding
import com.garvalix.academy.fragment.Transfer
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class PayoutRequestActivity : BaseActivity() {
    private val payoutRequestViewModel by viewModels<PayoutRequestViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPayoutRequestBinding =
            Utilities.getBinding(this, R.layout.activity_payout_request)
        binding.lifecycleOwner = this
        binding.prvm = payoutRequestViewModel
        binding.accountTypeAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)
        binding.countryAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)

        // The earnings screen passes the balance and, when there is one, the last transfer as
        // JSON; its bank details fill the form. A screen recreated with its view model keeps what
        // was typed.
        if (lastNonConfigurationInstance == null) {
            intent.getBundleExtra("data")?.let { data ->
                payoutRequestViewModel.amount = data.getInt("amount", 0)
                data.getString("transfer")?.let {
                    payoutRequestViewModel.setDataFrom(Utilities.toObjectFromJson(it, Transfer::class.java) as Transfer)
                }
            }
        }

        payoutRequestViewModel.backClick.observe(this) {
            onBackPressed()
        }
    }
}
