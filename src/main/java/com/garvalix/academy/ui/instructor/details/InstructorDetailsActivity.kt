/*
 * Inflates the details layout, binds it to the view model, passes the launching intent's "data"
 * bundle to the view model's init and leaves the screen when the view model's backClick fires.
 */
package com.garvalix.academy.ui.instructor.details

import android.os.Bundle
import androidx.activity.viewModels
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityInstructorDetailsBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class InstructorDetailsActivity : BaseActivity() {

    private val instructorDetailsViewModel by viewModels<InstructorDetailsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = Utilities.getBinding(this, R.layout.activity_instructor_details) as ActivityInstructorDetailsBinding
        binding.idvm = instructorDetailsViewModel
        // Null when the intent carries no "data" extra; init receives it unchanged.
        val data = intent.getBundleExtra("data")
        instructorDetailsViewModel.init(this, data)

        // Observed with this activity as owner, so events are delivered only while it is active.
        instructorDetailsViewModel.backClick.observe(this) {
            onBackPressed()
        }

    }

}
