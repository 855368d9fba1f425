/*
 * Inflates the stepDone layout through Utilities.getBinding, binds this fragment's own view model
 * to it as sdipvm, and then calls init with the context so the view model can load the instructor
 * email.
 */
package com.garvalix.academy.ui.instructor.profile.completeProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentStepDoneInstructorProfileBinding
import com.garvalix.academy.utils.Utilities

class StepDoneInstructorProfileFragment : Fragment() {
    private val stepDoneInstructorProfileViewModel by viewModels<StepDoneInstructorProfileViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentStepDoneInstructorProfileBinding =
            Utilities.getBinding(this, inflater, R.layout.fragment_step_done_instructor_profile, container)

        binding.sdipvm = stepDoneInstructorProfileViewModel
        // Runs on every view creation, so the email is read again from LoginSession whenever the
        // view is rebuilt.
        stepDoneInstructorProfileViewModel.init(requireContext())
        return binding.root
    }
}
