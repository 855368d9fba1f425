/*
 * Holds the instructor email as an observable field for data binding and handles the next action.
 * init() copies the email from LoginSession, and next() opens InstructorMainActivity through
 * IntentClass.
 */
package com.garvalix.academy.ui.instructor.profile.completeProfile

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.utils.IntentClass

class StepDoneInstructorProfileViewModel : ViewModel() {
    val emailObservable: ObservableField<String> = ObservableField()
    fun init(context: Context) {
        // With no instructor data or no email, an empty value is stored.
        emailObservable.set(LoginSession.getInstructorData(context)?.email?.toString() ?: "")
    }

    /**
     * Takes the clicked View so it can be bound as a layout click handler; only its context is
     * used.
     */
    fun next(view: View) {
        IntentClass.goToActivity(view.context, InstructorMainActivity::class.java, flag = true)
    }
}
