/*
 * Provides the argument-free navigation action from step 2 to step 3, and the private constructor
 * leaves the companion factory as the only entry.
 */
package com.garvalix.academy.ui.instructor.profile.completeProfile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvalix.academy.R

class Step2InstructorProfileFragmentDirections private constructor() {
  companion object {
    fun step2ToStep3(): NavDirections = ActionOnlyNavDirections(R.id.step2_to_step3)
  }
}
