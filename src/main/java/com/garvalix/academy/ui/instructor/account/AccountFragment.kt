/*
 * Inflates the instructor account layout through Utilities.getBinding and hands it a
 * fragment-scoped AccountViewModel; all further behaviour comes from the layout's bindings.
 */
package com.garvalix.academy.ui.instructor.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentInstructorAccountBinding
import com.garvalix.academy.utils.Utilities

class AccountFragment : Fragment() {
/**Class Fields*/
    private val accountViewModel: AccountViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = Utilities.getBinding<FragmentInstructorAccountBinding>(this,inflater, R.layout.fragment_instructor_account,container)
        // The layout reads its data through the avm variable set here.
        binding.avm = this.accountViewModel
        return binding.root
    }
}
