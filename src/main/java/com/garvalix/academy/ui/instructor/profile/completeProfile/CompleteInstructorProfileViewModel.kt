/*
 * Holds the profile flow's current step, starting at 1 and updated by the activity, and turns
 * clicks into navigation: back posts true to backClick for the activity to observe, and skip opens
 * InstructorMainActivity.
 */
package com.garvalix.academy.ui.instructor.profile.completeProfile

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.SingleLiveEvent

class CompleteInstructorProfileViewModel : ViewModel() {
    val stepObservable = ObservableField(1)
    val backClick = SingleLiveEvent<Boolean>()
    fun back(view: View){
        backClick.postValue(true)
    }
    fun skip(view: View){
        IntentClass.goToActivity(view.context, InstructorMainActivity::class.java,null,null,true,false)
    }
}
