/*
 * A login bottom sheet that binds LoginViewModel to its layout and turns the view model's click
 * events into navigation. Back dismisses the sheet, and register is delegated to the
 * OnBoardingInterface passed at construction. Reset password opens a
 * ResetPasswordBottomSheetDialogFragment on top of this sheet. Once shown, the dialog is forced
 * into the expanded state.
 */
package com.garvalix.academy.ui.authentication.login

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvalix.academy.R
import com.garvalix.academy.databinding.BottomsheetLoginBinding
import com.garvalix.academy.ui.authentication.resetPassword.ResetPasswordBottomSheetDialogFragment
import com.garvalix.academy.ui.onboarding.OnBoardingInterface
import com.garvalix.academy.utils.Utilities

class LoginBottomSheetDialogFragment(val onBoardingInterface: OnBoardingInterface) :
        BottomSheetDialogFragment() {
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding =
                Utilities.getBinding(this, inflater, R.layout.bottomsheet_login, container) as BottomsheetLoginBinding

        binding.lvm = loginViewModel
        // Needs a Context, so it runs here, where the fragment is attached.
        loginViewModel.setSignUpText(requireContext())
        initClicks()

        return binding.root
    }

    private fun initClicks() {
        // Each observer uses the fragment as lifecycle owner, so events are delivered only while
        // it is at least started.
        loginViewModel.backClick.observe(this, Observer { dismiss() })
        loginViewModel.registerClick.observe(this, { onBoardingInterface.register() })
        loginViewModel.resetPasswordClick.observe(
                this,
                {
                    val resetPasswordBottomSheetDialogFragment =
                            ResetPasswordBottomSheetDialogFragment()

                    // Uses childFragmentManager, so the reset sheet belongs to this fragment, and
                    // every event shows a fresh instance tagged with the class's simple name.
                    resetPasswordBottomSheetDialogFragment.show(
                            childFragmentManager,
                            ResetPasswordBottomSheetDialogFragment::class.simpleName
                    )
                }
        )
    }

    /**
     * Expands the sheet on show instead of leaving it at its default peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View>(
                    dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            )
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
