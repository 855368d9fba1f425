/*
 * Binds the plan instructors layout to a PlanInstructorsViewModel scoped to this activity. It
 * closes the screen on the view model's back event, then passes it the intent's "data" bundle.
 */
package com.garvalix.academy.ui.subscription.instructors

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.garvalix.academy.databinding.ActivityPlanInstructorsBinding

class PlanInstructorsActivity : AppCompatActivity() {

    private val planInstructorsViewModel by viewModels<PlanInstructorsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPlanInstructorsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pivm = planInstructorsViewModel
        planInstructorsViewModel.backClick.observe(this, Observer {
            onBackPressed()
        })

        // getBundleExtra returns null when no "data" extra was sent, so init receives a nullable
        // bundle.
        planInstructorsViewModel.init(this, intent.getBundleExtra("data"))
    }
}
