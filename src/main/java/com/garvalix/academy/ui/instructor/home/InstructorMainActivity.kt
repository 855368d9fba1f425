/*
 * Hosts the instructor's bottom-tab screens on a navigation controller and keeps it in step with
 * InstructorMainViewModel in both directions. Tab requests posted to the model's tab stream become
 * navigate calls. Every destination change writes the matching tab number back, so the bound tab
 * bar follows it. Broadcasts for new notifications or questions, and each resume, refresh the
 * badge counts held by the model. A launch intent with the sessions action opens sessions straight
 * away.
 */
package com.garvalix.academy.ui.instructor.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation

import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityInstructorMainBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class InstructorMainActivity : BaseActivity() {
    private val instructorMainViewModel: InstructorMainViewModel by viewModels()
    lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityInstructorMainBinding = Utilities.getBinding(this, R.layout.activity_instructor_main)
        binding.imvm = instructorMainViewModel
        // Must run before initLiveData, because the tab observer calls navigate on the lateinit
        // navController and would throw if that property were still unassigned.
        initNavControllerListener()
        instructorMainViewModel.init(this)
        initLiveData()
        // The same receiver is registered once per action, so the single unregisterReceiver in
        // onDestroy removes both filters.
        registerReceiver(broadcastReceiver, IntentFilter("new_notification"))
        registerReceiver(broadcastReceiver, IntentFilter("new_question"))

        when (intent.action) {
            "Instructor::HomeAction" -> {
            }
            "Instructor::SessionsAction" -> {
                goToSessions()
            }
        }
    }

    private fun initNavControllerListener() {
        navController = Navigation.findNavController(this, R.id.fragment_container_view)
        navController.addOnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
            val fragmentName: CharSequence? = destination.label
            // Labels are matched against string resources and mapped to the same codes that
            // initLiveData navigates on. Code 4 is never set here, and an unmatched label leaves
            // the selected tab as it was.
            if (fragmentName == (getString(R.string.fragment_dashboard))) {
                instructorMainViewModel.getSelectedTabObservable().set(1)
            } else if (fragmentName == (getString(R.string.fragment_sessions))) {
                instructorMainViewModel.getSelectedTabObservable().set(2)
            } else if (fragmentName == (getString(R.string.fragment_questions))) {
                instructorMainViewModel.getSelectedTabObservable().set(3)
            } else if (fragmentName == (getString(R.string.fragment_account))) {
                instructorMainViewModel.getSelectedTabObservable().set(5)
            }
        }
    }

    private fun initLiveData() {
        // first is the tab code and second holds optional navigation arguments, which only
        // sessions receives. Unknown codes are ignored.
        // A value already held before observing belongs to an earlier instance and is not
        // navigated to again.
        val replayed = instructorMainViewModel.getTabLiveData().value
        instructorMainViewModel.getTabLiveData().observe(this) { tabData ->
            if (tabData === replayed) return@observe
            when (tabData.first) {
                1 -> {
                    navController.navigate(R.id.dashboardFragment)
                }
                2 -> {
                    navController.navigate(R.id.sessionsFragment, tabData.second)
                }
                3 -> {
                    navController.navigate(R.id.questionsFragment)
                }
                5 -> {
                    navController.navigate(R.id.accountFragment)
                }
            }
        }
    }

    fun goToSessions() {
        val bundle = Bundle()
        // Sessions receives this bundle as its arguments. Because postValue delivers on the main
        // thread later, a call from onCreate navigates only after onCreate returns.
        bundle.putInt("page", 1)
        instructorMainViewModel.getTabLiveData().postValue(Pair(2, bundle))
    }

    override fun onResume() {
        super.onResume()
        instructorMainViewModel.updateData()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                "new_notification", "new_question" -> {
                    instructorMainViewModel.updateData()
                }
            }
        }
    }
}
