/*
 * Inflates activity_done_reserve_session through the shared binding helper and attaches a
 * DoneReserveSessionViewModel, so the layout's bindings can call that view model's navigation
 * handlers.
 */
package com.garvalix.academy.ui.sessions.reserve

import android.os.Bundle
import androidx.activity.viewModels
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityDoneReserveSessionBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class DoneReserveSessionActivity : BaseActivity() {

    /**
     * The viewModels delegate scopes this to the activity, so it survives configuration changes.
     */
    private val viewModel: DoneReserveSessionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding: ActivityDoneReserveSessionBinding =
            Utilities.getBinding(this, R.layout.activity_done_reserve_session)
        binding.drsvm = viewModel


    }
}
