/*
 * Screen that binds PlansViewModel to its layout and starts it with the activity. It closes on the
 * view model's back event and passes each emitted plans value back into the view model's setData.
 */
package com.garvalix.academy.ui.subscription.plans

import android.os.Bundle

import androidx.activity.viewModels

import com.garvalix.academy.databinding.ActivityPlansBinding
import com.garvalix.academy.ui.utils.BaseActivity

class PlansActivity : BaseActivity() {

    private val plansViewModel:PlansViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPlansBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pvm = plansViewModel

        // Runs after the binding already holds the view model and before any observers are
        // attached.
        plansViewModel.init(this)

        plansViewModel.backClick.observe(this){onBackPressed()}

        plansViewModel.plansLiveData.observe(this){ plans ->
            plansViewModel.setData(plans)
        }

    }
}
