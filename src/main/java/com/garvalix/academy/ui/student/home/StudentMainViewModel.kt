/*
 * Backs the student main screen's bindings. The header image and name come from the stored login
 * session, and the notification badge comes from its stored count. Each click handler posts a (tab
 * number, arguments) pair to tabLiveData, and the hosting activity observes it and turns it into
 * navigation. selectedTabObservable starts at 1 and is set by the activity, not by these handlers.
 */
package com.garvalix.academy.ui.student.home

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.search.search.SearchActivity
import com.garvalix.academy.utils.IntentClass

class StudentMainViewModel(application: Application) : AndroidViewModel(application) {
    val profileImageObservable = ObservableField<String>()
    val usernameObservable = ObservableField<String>()
    val notificationsCountObservable = ObservableInt(0)
    val selectedTabObservable = ObservableInt(1)
    /**
     * Carries no arguments from these handlers, since the second element is always null here.
     */
    val tabLiveData = MutableLiveData<Pair<Int, Bundle?>>()
    fun init(context: Context) {
        val student = LoginSession.getStudentData(context)
        profileImageObservable.set(student.profile_image)
        usernameObservable.set(student.first_name.toString())
    }

    fun search(it: View) {
        val context = it.context
        IntentClass.goToActivity(context, SearchActivity::class.java)
    }

    fun dashboard(it: View) {
        // postValue lets these be called from any thread, and the value is delivered on the main
        // thread. If several posts happen before delivery, only the last one is kept.
        tabLiveData.postValue(Pair(1, null))
    }

    fun sessions(it: View) {
        tabLiveData.postValue(Pair(2, null))
    }

    fun notifications() {
        tabLiveData.postValue(Pair(4, null))
    }

    fun account(it: View) {
        tabLiveData.postValue(Pair(5, null))
    }

    fun updateData() {
        // Reads the count through the application context, so it can be called from the receiver
        // or from onResume without a view.
        notificationsCountObservable.set(LoginSession.getNotificationsCount(getApplication()))
    }
}
