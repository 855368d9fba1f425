/*
 * Shows one onboarding page. Its position arrives in the arguments bundle under "index", is read
 * in onCreate (default 0 when no bundle), and is pushed into the item view model's observable in
 * onCreateView so the bound layout reflects it. newInstance stores the index in arguments rather
 * than a constructor, so a fragment recreated by the system keeps its index.
 */
package com.garvalix.academy.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentOnBoardingBinding
import com.garvalix.academy.utils.Utilities

class OnBoardingFragment : Fragment() {

    private var index: Int = 0
    private val onBoardingItemViewModel: OnBoardingItemViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt("index")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = Utilities.getBinding<FragmentOnBoardingBinding>(
            this,
            inflater,
            R.layout.fragment_on_boarding,
            container
        )
        binding.obivm = onBoardingItemViewModel
        onBoardingItemViewModel.indexObservable.set(index)
        return binding.root
    }

    companion object {


        @JvmStatic
        fun newInstance(index: Int) =
                OnBoardingFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putInt("index", index)
                            }
                        }
    }
}
