/*
 * Shows the student account screen by inflating the fragment_student_account layout through
 * Utilities.getBinding and giving the binding an AccountViewModel, so the layout can reach its
 * handlers.
 */
package com.garvalix.academy.ui.student.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentStudentAccountBinding
import com.garvalix.academy.utils.Utilities

class AccountFragment : Fragment() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes.
     */
    private val accountViewModel: AccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentStudentAccountBinding =
            Utilities.getBinding(this, inflater, R.layout.fragment_student_account, container)

        binding.avm = accountViewModel

        return binding.root
    }

}
