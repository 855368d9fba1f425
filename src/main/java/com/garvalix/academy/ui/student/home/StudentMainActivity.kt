/*
 * Hosts the student screens in a navigation graph and keeps the bottom tab selection in step with
 * the shown fragment. Tab requests arrive as (tab number, arguments) pairs on the view model's
 * tabLiveData and become navigate calls. In the other direction, each destination change sets
 * selectedTabObservable from the destination label, using the same numbers 1, 2, 4 and 5. A launch
 * intent action can open sessions or notifications directly. A "new_notification" broadcast or a
 * resume refreshes the notification count.
 */
package com.garvalix.academy.ui.student.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityStudentMainBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class StudentMainActivity : BaseActivity() {
    private val studentMainViewModel by viewModels<StudentMainViewModel>()
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = Utilities.getBinding(this, R.layout.activity_student_main) as ActivityStudentMainBinding
        binding.smvm = studentMainViewModel
        // Must run before initLiveData, because the tab observer uses the lateinit navController
        // and would throw if it were still unset.
        initNavControllerListener()
        studentMainViewModel.init(this)
        initLiveData()
        registerReceiver(broadcastReceiver, IntentFilter("new_notification"))

        // These requests are posted, so they reach the observer from initLiveData after onCreate
        // returns. They are new values, not the one captured as replayed, so they do navigate.
        when (intent.action) {
            "Student::SessionsAction" -> {
                goToSessions()
            }
            "Student::NotificationsAction" -> {
                studentMainViewModel.notifications()
            }
        }
    }

    private fun initNavControllerListener() {
        navController =
            Navigation.findNavController(
                this,
                R.id.fragment_container_view
            )
        // Labels are matched against string resources, so a destination without one of these four
        // labels leaves the selected tab unchanged.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.label == getString(R.string.fragment_dashboard)) {
                studentMainViewModel.selectedTabObservable.set(1)
            } else if (destination.label == getString(R.string.fragment_sessions)) {
                studentMainViewModel.selectedTabObservable.set(2)
            } else if (destination.label == getString(R.string.fragment_notifications)) {
                studentMainViewModel.selectedTabObservable.set(4)
            } else if (destination.label == getString(R.string.fragment_account)) {
                studentMainViewModel.selectedTabObservable.set(5)
            }
        }
    }

    private fun initLiveData() {
        // A value already held before observing belongs to an earlier instance and is not
        // navigated to again.
        val replayed = studentMainViewModel.tabLiveData.value
        studentMainViewModel.tabLiveData.observe(this) {
            if (it === replayed) return@observe
            // Only tab 2 forwards its Bundle as destination arguments. Any number other than 1, 2,
            // 4 or 5 is ignored.
            when (it.first) {
                1 -> {
                    navController.navigate(R.id.dashboardFragment)
                }
                2 -> {
                    navController.navigate(R.id.sessionsFragment, it.second)
                }
                4 -> {
                    navController.navigate(R.id.notificationsFragment)
                }
                5 -> {
                    navController.navigate(R.id.accountFragment)
                }
            }
        }
    }

    /**
     * Kept as a field so the same instance registered in onCreate is the one unregistered in
     * onDestroy.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is dropped.
            intent ?: return
            when (intent.action) {
                "new_notification" -> {
                    studentMainViewModel.updateData()
                }
            }
        }
    }

    /**
     * Public so DashboardFragment can call it. It posts tab 2 with "page" set to 1, and the
     * observer passes that Bundle on to sessionsFragment.
     */
    fun goToSessions() {
        val bundle = Bundle()
        bundle.putInt("page", 1)
        studentMainViewModel.tabLiveData.postValue(
            Pair(2, bundle)
        )
    }

    override fun onResume() {
        super.onResume()
        studentMainViewModel.updateData()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
    }
}
