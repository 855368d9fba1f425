/*
 * Screen for changing the password. It inflates its layout through the shared binding helper and
 * gives the binding its view model. Back clicks raised by that view model lead into the activity's
 * back handling.
 */
package com.garvalix.academy.ui.authentication.changePassword

import android.os.Bundle
import androidx.activity.viewModels
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityChangePasswordBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class ChangePasswordActivity : BaseActivity(){
    private val changePasswordViewModel: ChangePasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = Utilities.getBinding(this,R.layout.activity_change_password) as ActivityChangePasswordBinding
        // The layout reads this view model through the binding variable.
        binding.cpvm = changePasswordViewModel
        // Any value emitted by backClick triggers back handling; the value itself is ignored.
        changePasswordViewModel.backClick.observe(this){
            onBackPressed()
        }
    }
}
