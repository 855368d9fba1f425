/*
 * Hosts the past sessions list: it inflates fragment_past_sessions and binds PastSessionsViewModel
 * to it as psvm. It then ties the view model's LiveData to the view lifecycle, sending each new
 * PagedList back into the view model's adapter and each total count to the host interface.
 */
package com.garvalix.academy.ui.sessions.past

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentPastSessionsBinding
import com.garvalix.academy.ui.sessions.TotalSessionsInterface

// The default gives the no-argument constructor that the system uses to restore the fragment;
// a restored page has no host interface, so its totals are not passed on.
class PastSessionsFragment(private val totalSessionsInterface: TotalSessionsInterface? = null) : Fragment() {

    /**
     * Scoped to this fragment by viewModels, so the view model and its paged LiveData outlive a
     * recreated view.
     */
    private val pastSessionsViewModel by viewModels<PastSessionsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val fragmentPastSessionsBinding: FragmentPastSessionsBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_past_sessions,
                container,
                false
            )

        fragmentPastSessionsBinding.psvm = pastSessionsViewModel
        // Runs on every view creation and must come before the observe below, which reads
        // sessionsLiveData: the first call builds that LiveData, and later calls invalidate it so
        // the list reloads.
        pastSessionsViewModel.init(requireContext())

        pastSessionsViewModel.sessionsLiveData.observe(viewLifecycleOwner) { data ->
            pastSessionsViewModel.setData(data)
        }

        pastSessionsViewModel.totalCount.observe(viewLifecycleOwner) {
            totalSessionsInterface?.totalCount(it)
        }

        return fragmentPastSessionsBinding.root

    }

    fun PastSessionsFragment() {}

}
