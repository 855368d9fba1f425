/*
 * Exposes one instructor's rating and course type to a list row. On tap, it opens the instructor
 * details screen with that instructor's data in a Bundle.
 */
package com.garvalix.academy.ui.subscription.instructors

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.garvalix.academy.PlanInstructorsQuery
import com.garvalix.academy.ui.instructor.details.InstructorDetailsActivity
import com.garvalix.academy.utils.IntentClass

class PlanInstructorItemViewModel(var instructor: PlanInstructorsQuery.Instructor) : ViewModel() {

    /**
     * Shows the average with a plus sign in front and uses 0 when it is null: an average of 4.5
     * gives "+4.5", and a missing one gives "+0".
     */
    val ratingObservable = ObservableField("+" + (instructor.average_ratings ?: 0))
    val courseTypeObservable =
        ObservableField(instructor.courses_type.fragments.courseType.name.toString())

    fun onItemClick(view: View) {
        val bundle = Bundle()
        bundle.putInt("id", instructor.id)
        bundle.putString("title", "${instructor.first_name} ${instructor.last_name}")
        bundle.putString("image", instructor.profile_image)
        bundle.putString("courseType", instructor.courses_type.fragments.courseType.name.toString())
        // Unlike ratingObservable, this has no 0 fallback, so a null average is stored as a null
        // string.
        bundle.putString("rating", instructor.average_ratings?.toString())
        bundle.putBoolean("from_plan", true)
        IntentClass.goToActivity(view.context, InstructorDetailsActivity::class.java, bundle)
    }

}
