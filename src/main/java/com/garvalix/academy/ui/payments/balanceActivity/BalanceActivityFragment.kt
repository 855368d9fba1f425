/*
 * Shows the balance-activity page. It binds the page view model to the layout and has it start or
 * restart paging with this fragment's context. It then forwards each paged list the model emits to
 * the model's adapter. The view model is scoped to this fragment, so it and its data outlive view
 * recreation.
 */
package com.garvalix.academy.ui.payments.balanceActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentBalanceActivityBinding

class BalanceActivityFragment : Fragment() {
    private val balanceActivityPageViewModel by viewModels<BalanceActivityPageViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: FragmentBalanceActivityBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_balance_activity,
            container,
            false
        )

        binding.bapvm = balanceActivityPageViewModel

        // Must run before the observe call below, because init assigns the lateinit
        // balanceActivityLiveData; reading it first would throw. On later view creations it
        // invalidates the current source so the list reloads.
        balanceActivityPageViewModel.init(requireContext())


        // Observing with the view lifecycle drops the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        balanceActivityPageViewModel.balanceActivityLiveData.observe(
            viewLifecycleOwner
        )
        {
            balanceActivityPageViewModel.setData(it)
        }

        return binding.root
    }
}
