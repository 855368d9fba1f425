/*
 * Screen that inflates the account-settings layout with data binding, gives it
 * AccountSettingsViewModel as the asvm variable, and goes back when the view model's back event
 * fires.
 */
package com.garvalix.academy.ui.accountSettings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityAccountSettingsBinding
import com.garvalix.academy.ui.utils.BaseActivity

class AccountSettingsActivity : BaseActivity() {

    private val accountSettingsViewModel: AccountSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAccountSettingsBinding>(
            this,
            R.layout.activity_account_settings
        )
        binding.asvm = accountSettingsViewModel


        // The value sent with the event is ignored, so any value it carries triggers back
        // navigation; the observer is tied to this activity's lifecycle.
        accountSettingsViewModel.onBackEvent.observe(this) { onBackPressed() }


    }


}
