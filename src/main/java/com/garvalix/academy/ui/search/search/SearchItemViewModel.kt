/*
 * Wraps one MiniInstructor for a search result row. Two observable strings give the layout its
 * display text. A click opens InstructorDetailsActivity with the instructor's fields in a Bundle.
 */
package com.garvalix.academy.ui.search.search

import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.garvalix.academy.fragment.MiniInstructor
import com.garvalix.academy.ui.instructor.details.InstructorDetailsActivity
import com.garvalix.academy.utils.IntentClass

class SearchItemViewModel(var instructor: MiniInstructor) : ViewModel() {
    val ratingObservable =
        ObservableField<String>("+${instructor.average_ratings ?: 0}")
    val courseTypeObservable =
        ObservableField<String>(instructor.courses_type?.fragments?.courseType?.name?.toString() ?: "")

    fun onItemClick(view: View) {
        val bundle = Bundle()
        bundle.putInt("id", instructor.id)
        bundle.putString("title", "${instructor.first_name} ${instructor.last_name}")
        bundle.putString("image", instructor.profile_image)
        // Null fields are stored as null strings here rather than the defaults the observables
        // above use.
        bundle.putString("courseType", instructor.courses_type?.fragments?.courseType?.name?.toString())
        bundle.putString("rating", instructor.average_ratings?.toString())
        IntentClass.goToActivity(
            view.context,
            InstructorDetailsActivity::class.java,
            bundle
        )
    }
}
