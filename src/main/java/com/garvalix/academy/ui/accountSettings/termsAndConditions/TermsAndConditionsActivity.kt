/*
 * Shows the terms screen: inflates its data-bound layout, hands that layout the view model, and
 * goes back when the view model raises its back event.
 */
package com.garvalix.academy.ui.accountSettings.termsAndConditions

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityTermsAndConditionsBinding
import com.garvalix.academy.ui.utils.BaseActivity

class TermsAndConditionsActivity : BaseActivity() {
    /**
     * viewModels keeps one instance across configuration changes, so the fetch started in its init
     * runs once per screen, not per rotation.
     */
    private val termsAndConditionsViewModel by viewModels<TermsAndConditionsViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivityTermsAndConditionsBinding>(
                this,
                R.layout.activity_terms_and_conditions
            )
        binding.tacvm = termsAndConditionsViewModel
        termsAndConditionsViewModel.onBackEvent.observe(this) {
            onBackPressed()
        }
    }

}
