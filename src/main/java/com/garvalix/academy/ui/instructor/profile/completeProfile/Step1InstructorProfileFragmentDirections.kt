/*
 * Supplies the navigation action from step 1 to step 2; the private constructor leaves only this
 * factory.
 */
package com.garvalix.academy.ui.instructor.profile.completeProfile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvalix.academy.R

class Step1InstructorProfileFragmentDirections private constructor() {
  companion object {
    fun step1ToStep2(): NavDirections = ActionOnlyNavDirections(R.id.step1_to_step2)
  }
}
