/*
 * Exposes step3ToStepDone(), an argument-free navigation action to the stepDone destination; the
 * class itself cannot be instantiated.
 */
package com.garvalix.academy.ui.instructor.profile.completeProfile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvalix.academy.R

class Step3InstructorProfileFragmentDirections private constructor() {
    companion object {
        fun step3ToStepDone(): NavDirections = ActionOnlyNavDirections(R.id.step3_to_stepDone)
    }
}
