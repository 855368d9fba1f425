/*
 * Hosts the upcoming-sessions page. It inflates the data-bound layout, gives it the view model,
 * starts paging, then sends each paged list to the view model's adapter and each total count to
 * the host interface. The view model's init must run before sessionsLiveData is observed, because
 * that property is lateinit and only set by init.
 */
package com.garvalix.academy.ui.sessions.upcoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentUpcomingSessionsBinding
import com.garvalix.academy.ui.sessions.TotalSessionsInterface

// The default gives the no-argument constructor that the system uses to restore the fragment;
// a restored page has no host interface, so its totals are not passed on.
class UpcomingSessionsFragment constructor(private val totalSessionsInterface: TotalSessionsInterface? = null) :
    Fragment() {

    /**
     * viewModels() scopes the model to this fragment, so it and its adapter outlive a recreated
     * view.
     */
    private val upcomingSessionsViewModel : UpcomingSessionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentUpcomingSessionsBinding : FragmentUpcomingSessionsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_sessions, container, false)
        fragmentUpcomingSessionsBinding.usvm = upcomingSessionsViewModel
        // This runs on every view creation, so each new view replaces sessionsLiveData with a
        // freshly built paged list.
        upcomingSessionsViewModel.init(requireContext())
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        upcomingSessionsViewModel.sessionsLiveData.observe(viewLifecycleOwner) {
            upcomingSessionsViewModel.setData(it)
        }
        upcomingSessionsViewModel.totalCount.observe(viewLifecycleOwner) {
            // When the fragment has no host interface, the count is dropped.
            totalSessionsInterface?.totalCount(it)
        }
        return fragmentUpcomingSessionsBinding.root
    }
}
