/*
 * Holds the done screen's one action. backToHome uses the tapped view's context to open
 * StudentMainActivity, passing no bundle and true as the final IntentClass argument.
 */
package com.garvalix.academy.ui.subscription.subscribe

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel

import com.garvalix.academy.ui.student.home.StudentMainActivity
import com.garvalix.academy.utils.IntentClass

class DoneSubscribePlanViewModel(application: Application) : AndroidViewModel(application) {

    fun backToHome(view: View) {
        IntentClass.goToActivity(
            view.context,
            StudentMainActivity::class.java,
            null,
            null,
            true
        )
    }
}
