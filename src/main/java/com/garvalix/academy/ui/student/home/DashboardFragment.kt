/*
 * Shows the student dashboard. It inflates the layout through a shared binding helper, gives the
 * view model to the layout and fixes the week calendar on today. When the view model's
 * viewAllUpcomingLiveData emits, the host activity switches to the sessions tab, and each resume
 * lets the view model refresh.
 */
package com.garvalix.academy.ui.student.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentStudentDashboardBinding
import com.garvalix.academy.utils.Utilities

class DashboardFragment : Fragment() {
    private val dashboardViewModel by viewModels<DashboardViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            Utilities.getBinding(this, inflater, R.layout.fragment_student_dashboard, container) as FragmentStudentDashboardBinding
        binding.dvm = dashboardViewModel

        // Tied to viewLifecycleOwner, so it stops with the view. The emitted value is ignored, and
        // the safe cast makes this do nothing under any other host activity.
        dashboardViewModel.viewAllUpcomingLiveData.observe(viewLifecycleOwner) {
            (activity as? StudentMainActivity)?.goToSessions()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calendarView: MaterialCalendarView = view.findViewById(R.id.this_week_calendar)
        // With the top bar hidden and paging off, the calendar stays on the current page, with
        // today both selected and shown.
        calendarView.setTopbarVisible(false)
        calendarView.setPagingEnabled(false)
        calendarView.setSelectedDate(CalendarDay.today())
        calendarView.setCurrentDate(CalendarDay.today())
    }

    override fun onResume() {
        super.onResume()
        dashboardViewModel.onResume(requireContext())
    }

}
