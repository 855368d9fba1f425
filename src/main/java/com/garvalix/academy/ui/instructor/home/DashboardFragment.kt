/*
 * Builds the instructor dashboard screen. It inflates a data-bound layout wired to
 * DashboardViewModel, initialises that model with the context, and turns each value from the
 * model's view-all-upcoming stream into a request to the host activity to open sessions. Once the
 * view exists it pins the week calendar to today, and each resume lets the model refresh.
 */
package com.garvalix.academy.ui.instructor.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentInstructorDashboardBinding
import com.garvalix.academy.utils.Utilities

class DashboardFragment : Fragment() {
    private val dashboardViewModel: DashboardViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentInstructorDashboardBinding =
            Utilities.getBinding(this, inflater, R.layout.fragment_instructor_dashboard, container)
        binding.dvm = dashboardViewModel
        dashboardViewModel.init(requireContext())
        // Only the arrival of a value matters here, and its content is ignored. Under any host
        // activity other than InstructorMainActivity the event is dropped.
        dashboardViewModel.viewAllUpcomingLiveData.observe(viewLifecycleOwner) {
            if (activity is InstructorMainActivity) {
                (activity as InstructorMainActivity).goToSessions()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val materialCalendarView: MaterialCalendarView = view.findViewById(R.id.this_week_calendar)
        // Hiding the top bar and disabling paging stop the user from moving away from the page
        // that setCurrentDate selects below.
        materialCalendarView.setTopbarVisible(false)
        materialCalendarView.setPagingEnabled(false)
        materialCalendarView.setSelectedDate(CalendarDay.today())
        materialCalendarView.setCurrentDate(CalendarDay.today())
    }
    override fun onResume() {
        super.onResume()
        dashboardViewModel.onResume(requireContext())
    }
}
