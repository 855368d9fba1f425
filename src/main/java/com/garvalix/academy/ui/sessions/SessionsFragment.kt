/*
 * Shows the sessions screen as a tabbed pager whose tab badges display counts reported by the view
 * model. onCreateView inflates the binding, exposes the view model to the layout, builds the pager
 * adapter through init, then observes the past and upcoming count events. onViewCreated schedules
 * a delayed jump to a page index passed in the fragment arguments.
 */
package com.garvalix.academy.ui.sessions

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentSessionsBinding

class SessionsFragment : Fragment() {

    private val sessionsViewModel: SessionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate<FragmentSessionsBinding>(inflater, R.layout.fragment_sessions, container, false)
        binding.svm = sessionsViewModel

        // Runs on every view creation, so each new view gets a newly built pager adapter.
        sessionsViewModel.init(requireActivity())

        // Assumes tab 0 and tab 1 already exist with a custom view holding badge_text; otherwise
        // the non-null assertions throw.
        sessionsViewModel.pastTotalCount.observe(viewLifecycleOwner, {tv ->
            binding.tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.badge_text).text = tv.toString()
        })

        sessionsViewModel.upcomingTotalCount.observe(viewLifecycleOwner, {tv ->
            binding.tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.badge_text).text = tv.toString()
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs 150 ms later on the current thread's looper; a "page" argument of 1, for example,
        // animates the pager to its second page.
        Handler().postDelayed({
            val bundle = arguments
            if (bundle != null){
                if(bundle.containsKey("page")){
                    val int = bundle.getInt("page")
                    // Going through this.view means the switch is skipped if the view has been
                    // destroyed before the delay ends.
                    this.view?.findViewById<ViewPager2>(R.id.view_pager)?.setCurrentItem(int, true)
                }
            }
        }, 150)
    }
}
