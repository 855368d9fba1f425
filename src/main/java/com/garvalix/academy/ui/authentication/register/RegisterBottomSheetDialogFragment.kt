/*
 * Shows the registration form as a bottom sheet bound to a RegisterViewModel and turns its
 * LiveData events into UI actions. onCreateView binds the layout, calls init with a context, then
 * registers observers: back closes the sheet, login goes to the onboarding host, and a
 * confirm-email event opens a nested confirm-email sheet. That sheet's success bundle returns to
 * the view model with the email input, and the dialog always opens expanded.
 */
package com.garvalix.academy.ui.authentication.register

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvalix.academy.R
import com.garvalix.academy.databinding.BottomsheetRegisterBinding
import com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailBottomSheetDialogFragment
import com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailInterface
import com.garvalix.academy.ui.onboarding.OnBoardingInterface
import com.garvalix.academy.utils.Utilities

class RegisterBottomSheetDialogFragment(private val onBoardingInterface: OnBoardingInterface) :
    BottomSheetDialogFragment() {

    lateinit var bottomSheetRegisterBinding: BottomsheetRegisterBinding

    private val registerViewModel:RegisterViewModel by viewModels()

    /**
     * One instance is built with this fragment and reused for every confirm-email event. Only
     * emailConfirmed acts, handing the result and the email input field to the view model.
     */
    private val confirmEmailBottomSheetDialogFragment = ConfirmEmailBottomSheetDialogFragment(object :ConfirmEmailInterface{
        override fun requestFocus(currentCell: Int) {

        }

        override fun emailConfirmed(data: Bundle?) {

            registerViewModel.emailConfirmed(bottomSheetRegisterBinding.emailAddressTextInput, data)
        }

    })


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        bottomSheetRegisterBinding = Utilities.getBinding(this,inflater,R.layout.bottomsheet_register,container) as BottomsheetRegisterBinding

        bottomSheetRegisterBinding.rvm = registerViewModel

        registerViewModel.init(requireContext())

        bottomSheetRegisterBinding.genderAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)
        bottomSheetRegisterBinding.countryAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)


        initClicks()



        return bottomSheetRegisterBinding.root
    }

    private fun initClicks() {
        // Observers use the fragment's own lifecycle as owner, not the view's.
        registerViewModel.backClick.observe(this){
            this.dismiss()
        }

        registerViewModel.loginClick.observe(this){
            onBoardingInterface.login()
        }


        registerViewModel.confirmEmail.observe(this){
            // The view model's bundle is tagged with type 1 before it becomes the nested sheet's
            // arguments. The reset-password sheet uses 2 with the same fragment.
            it.putInt("type", 1)
            confirmEmailBottomSheetDialogFragment.arguments = it
            confirmEmailBottomSheetDialogFragment.show(childFragmentManager, ConfirmEmailBottomSheetDialogFragment::class.simpleName)

        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener {

            val bottomSheetInternal =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            // Without this the sheet would open at its collapsed peek height. The lookup uses the
            // Material library's own container id for the sheet.
            BottomSheetBehavior.from(bottomSheetInternal).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
