/*
 * Hosts the privacy policy screen: it inflates the data-bound layout, gives it an activity-scoped
 * view model, and turns that view model's back event into a normal back press.
 */
package com.garvalix.academy.ui.accountSettings.privacyPolicy

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityPrivacyPolicyBinding
import com.garvalix.academy.ui.utils.BaseActivity

class PrivacyPolicyActivity : BaseActivity() {
    private val privacyPolicyViewModel by viewModels<PrivacyPolicyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_privacy_policy) as ActivityPrivacyPolicyBinding
        binding.ppvm = privacyPolicyViewModel

        // Observing with the activity as lifecycle owner stops callbacks once it is destroyed.
        privacyPolicyViewModel.onBackEvent.observe(this, {
            onBackPressed()
        })
    }


}
