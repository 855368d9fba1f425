/*
 * Hosts the three-step instructor profile setup and keeps its progress guideline and step counter
 * in line with navigation. On each destination change it matches the label against step strings,
 * moves progressGuideline to one third, two thirds or the full width, and stores step 1 to 4 in
 * the view model. Back presses, from the system or the view model's backClick, pass through
 * onBackPressed, which stays on the done step.
 */
package com.garvalix.academy.ui.instructor.profile.completeProfile

import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityCompleteInstructorProfileBinding
import com.garvalix.academy.models.RegisterInstructor
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class CompleteInstructorProfileActivity : BaseActivity() {
    /**
     * The layout gets this same instance through the cipvm variable, so its bindings and this
     * activity share stepObservable.
     */
    private val completeInstructorProfileViewModel : CompleteInstructorProfileViewModel by viewModels()
    lateinit var activityCompleteInstructorProfileBinding: ActivityCompleteInstructorProfileBinding
    var registerInstructor = RegisterInstructor()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityCompleteInstructorProfileBinding = Utilities
            .getBinding(this, R.layout.activity_complete_instructor_profile)

        activityCompleteInstructorProfileBinding.cipvm=completeInstructorProfileViewModel
        // Registered after the binding is assigned, since the listener writes progressGuideline
        // through it.
        initNavControllerListener()
        initClicks()
    }

    private fun initNavControllerListener() {
        val navController = Navigation.findNavController(this, R.id.fragment_container_view)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when {
                // Labels are compared with string resources, so a destination whose label differs
                // runs no branch and changes nothing.
                destination.label == getString(R.string.fragment_step1_instructor_profile) -> {
                    val layoutParam = activityCompleteInstructorProfileBinding.progressGuideline.layoutParams
                        as ConstraintLayout.LayoutParams
                    // Step 1 of 3 places the guideline at one third of the parent.
                    layoutParam.guidePercent = .33333334f
                    activityCompleteInstructorProfileBinding.progressGuideline.layoutParams = layoutParam
                    completeInstructorProfileViewModel.stepObservable.set(1)
                }
                destination.label == getString(R.string.fragment_step2_instructor_profile) ->{
                    val layoutParam = activityCompleteInstructorProfileBinding.progressGuideline.layoutParams
                        as ConstraintLayout.LayoutParams
                    layoutParam.guidePercent = .6666667f
                    activityCompleteInstructorProfileBinding.progressGuideline.layoutParams = layoutParam
                    completeInstructorProfileViewModel.stepObservable.set(2)
                }
                destination.label == getString(R.string.fragment_step3_instructor_profile) ->{
                    val layoutParam = activityCompleteInstructorProfileBinding.progressGuideline.layoutParams
                        as ConstraintLayout.LayoutParams
                    layoutParam.guidePercent = 1f
                    activityCompleteInstructorProfileBinding.progressGuideline.layoutParams = layoutParam
                    completeInstructorProfileViewModel.stepObservable.set(3)
                }
                // The done step leaves the guideline at full width and only records 4, which
                // onBackPressed checks.
                destination.label == getString(R.string.fragment_step_done_instructor_profile) ->{
                    completeInstructorProfileViewModel.stepObservable.set(4)
                }

            }
        }
    }

    private fun initClicks() {
        // Only a true value triggers a back press.
        completeInstructorProfileViewModel.backClick.observe(this,{
            if(it)
                onBackPressed()
        })
    }

    override fun onBackPressed() {
        val step: Int? = completeInstructorProfileViewModel.stepObservable.get()
        // A null step counts as not done, so back works normally, but at step 4 the press is
        // swallowed.
        if(step == null || step != 4)
            super.onBackPressed()
    }
}
