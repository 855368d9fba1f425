/*
 * Wraps one MiniInstructor for a top-rated row. It works out the rating text and course type once,
 * when the row is built. On click it opens the instructor details screen with the instructor's
 * fields in a Bundle.
 */
package com.garvalix.academy.ui.student.home

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.garvalix.academy.fragment.MiniInstructor
import com.garvalix.academy.ui.instructor.details.InstructorDetailsActivity
import com.garvalix.academy.utils.IntentClass

class TopRatedInstructorItemViewModel(var instructor: MiniInstructor) : ViewModel() {
    /**
     * A missing rating shows as "+0", and a rating of 4 shows as "+4".
     */
    val ratingObservable = ObservableField("+${instructor.average_ratings ?: 0}")
    val courseTypeObservable = ObservableField(instructor.courses_type?.fragments?.courseType?.name?.toString())

    fun onItemClick(it: View) {
        val bundle = Bundle()
        bundle.putInt("id", instructor.id)
        bundle.putString("title", instructor.first_name + " " + instructor.last_name)
        bundle.putString("image", instructor.profile_image)
        bundle.putString("courseType", instructor.courses_type?.fragments?.courseType?.name?.toString())
        // Unlike the row text, a missing rating is passed as null here, not as 0.
        bundle.putString("rating", instructor.average_ratings?.toString())
        bundle.putBoolean("from_plan", true)
        IntentClass.goToActivity(it.context, InstructorDetailsActivity::class.java, bundle)
    }
}
