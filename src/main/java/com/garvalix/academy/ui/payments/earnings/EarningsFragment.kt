/*
 * Inflates the earnings layout through data binding, gives the binding the fragment-scoped
 * EarningsPageViewModel and asks that view model to load its data, so the layout shows whatever
 * the view model exposes.
 */
package com.garvalix.academy.ui.payments.earnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentEarningsBinding

class EarningsFragment : Fragment() {

    private val earningsPageViewModel by viewModels<EarningsPageViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DataBindingUtil.inflate<FragmentEarningsBinding>(
            inflater,
            R.layout.fragment_earnings,
            container,
            false
        )
        binding.epvm = earningsPageViewModel
        // Runs on every view creation, so coming back to this fragment from the back stack asks
        // for the data again.
        earningsPageViewModel.getData(requireContext())
        return binding.root
    }


}
