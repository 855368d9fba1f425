/*
 * Shows the confirmation screen after a plan subscription. It inflates the layout through
 * Utilities.getBinding and binds the activity-scoped DoneSubscribePlanViewModel as dspvm, so the
 * layout can call its actions.
 */
package com.garvalix.academy.ui.subscription.subscribe

import android.os.Bundle

import androidx.activity.viewModels

import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityDoneSubscribePlanBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class DoneSubscribePlanActivity : BaseActivity() {
    private val viewModel: DoneSubscribePlanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityDoneSubscribePlanBinding = Utilities.getBinding(
            this,
            R.layout.activity_done_subscribe_plan
        ) as ActivityDoneSubscribePlanBinding
        // Without this assignment, the layout's bindings have no view model to call.
        activityDoneSubscribePlanBinding.dspvm = viewModel
    }
}
