/*
 * Holds the state bound into the instructor main layout: the display name, the notification and
 * question badge counts, the highlighted tab, and a stream of tab requests that the activity turns
 * into navigation. Click handlers for the tabs post a tab code with optional arguments. Sessions,
 * questions and adding a slot are first gated on the logged-in account, and a snackbar is shown
 * instead when the account is not an approved instructor. Counts are read from LoginSession on
 * demand rather than kept in sync.
 */
package com.garvalix.academy.ui.instructor.home

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garvalix.academy.R
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.notifications.NotificationsActivity
import com.garvalix.academy.ui.sessions.add.AddSessionActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.Utilities

class InstructorMainViewModel(application: Application) : AndroidViewModel(application) {
    private val usernameObservable = ObservableField<String>()
    private val notificationsCountObservable = ObservableInt(0)
    private val questionsCountObservable = ObservableInt(0)
    /**
     * The tab codes in use are 1 for dashboard, 2 for sessions, 3 for questions and 5 for account.
     * Starting at 1 marks the dashboard before any destination change is reported.
     */
    private val selectedTabObservable = ObservableInt(1)
    /**
     * Holds no value until the first post, so an activity that observes before any tab request
     * captures null as its replayed value. With postValue, several posts made before the main
     * thread runs keep only the last one.
     */
    private val tabLiveData = MutableLiveData<Pair<Int, Bundle?>>()
    fun init(context: Context) {
        // Sub-instructor accounts take the name from their own data. Otherwise the instructor's
        // first name is used, or an empty string when no instructor data is stored.
        usernameObservable.set(if (LoginSession.isSubInstructorUser(context)) LoginSession.getSubInstructorData(context).first_name.toString() else LoginSession.getInstructorData(context)?.first_name?.toString() ?: "")
    }

    fun notifications(view: View) {
        IntentClass.goToActivity(view.context, NotificationsActivity::class.java)
    }

    fun dashboard(view: View) {
        tabLiveData.postValue(Pair(1, null))
    }

    fun sessions(view: View, bottomNavigationView: BottomNavigationView) {
        // There are three outcomes: an approved instructor navigates, an instructor awaiting
        // approval is told to wait, and any other account is asked to complete its profile.
        // addSlot and questions follow the same rules, and questions reuses the sessions message.
        if (LoginSession.isInstructorUser(view.context)) {
            if (LoginSession.getInstructorData(view.context)!!.is_Approval) {
                tabLiveData.postValue(Pair(2, null))
            } else {
                Utilities.showSnackbar(
                    view,
                    view.context.getString(R.string.wait_for_account_approval),
                    bottomNavigationView
                )
            }
        } else {
            Utilities.showSnackbar(
                view,
                view.context.getString(R.string.complete_your_profile_to_add_sessions),
                bottomNavigationView
            )
        }
    }

    fun addSlot(view: View, bottomNavigationView: BottomNavigationView) {
        if (LoginSession.isInstructorUser(view.context)) {
            if (LoginSession.getInstructorData(view.context)!!.is_Approval) {
                IntentClass.goToActivity(view.context, AddSessionActivity::class.java)
            } else {
                Utilities.showSnackbar(
                    view,
                    view.context.getString(R.string.wait_for_account_approval),
                    bottomNavigationView
                )
            }
        } else {
            Utilities.showSnackbar(
                view,
                view.context.getString(R.string.complete_your_profile_to_add_sessions),
                bottomNavigationView
            )
        }
    }

    fun questions(view: View, bottomNavigationView: BottomNavigationView) {
        if (LoginSession.isInstructorUser(view.context)) {
            if (LoginSession.getInstructorData(view.context)!!.is_Approval) {
                tabLiveData.postValue(Pair(3, null))
            } else {
                Utilities.showSnackbar(
                    view,
                    view.context.getString(R.string.wait_for_account_approval),
                    bottomNavigationView
                )
            }
        } else {
            Utilities.showSnackbar(
                view,
                view.context.getString(R.string.complete_your_profile_to_add_sessions),
                bottomNavigationView
            )
        }
    }

    fun account(view: View) {
        tabLiveData.postValue(Pair(5, null))
    }

    fun updateData() {
        // Uses the application context, so receivers and lifecycle callbacks can call this without
        // passing a Context.
        getNotificationsCountObservable().set(LoginSession.getNotificationsCount(getApplication<Application>()))
        getQuestionsCountObservable().set(LoginSession.getQuestionsCount(getApplication<Application>()))
    }

    fun getUsernameObservable(): ObservableField<String> {
        return usernameObservable
    }

    fun getNotificationsCountObservable(): ObservableInt {
        return notificationsCountObservable
    }

    fun getQuestionsCountObservable(): ObservableInt {
        return questionsCountObservable
    }

    fun getSelectedTabObservable(): ObservableInt {
        return selectedTabObservable
    }

    fun getTabLiveData(): MutableLiveData<Pair<Int, Bundle?>> {
        return tabLiveData
    }
}
