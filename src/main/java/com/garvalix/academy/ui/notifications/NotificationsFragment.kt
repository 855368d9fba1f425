/*
 * Hosts the notifications screen. It binds the layout to NotificationsViewModel, builds the paged
 * LiveData and passes each emitted page list to the view model, which hands it to the adapter.
 */
package com.garvalix.academy.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentNotificationsBinding

class NotificationsFragment : Fragment() {

    private val notificationsViewModel by viewModels<NotificationsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentNotificationsBinding>(
            inflater,
            R.layout.fragment_notifications,
            container,
            false
        )
        binding.nvm = notificationsViewModel
        // Must run before the observe call below, because notificationsLiveData is lateinit and
        // reading it earlier throws.
        notificationsViewModel.init(requireContext())
        // Tied to the view lifecycle, so forwarding stops once the view is destroyed.
        notificationsViewModel.notificationsLiveData.observe(viewLifecycleOwner) {
            notificationsViewModel.setData(it)
        }
        return binding.root
    }
}
