/*
 * Shows the reset-password flow as a bottom sheet bound to a ResetPasswordViewModel. onCreateView
 * binds the layout and registers observers: back and finish both close the sheet, and a
 * confirm-email event carrying an email string opens a nested confirm-email sheet. That sheet's
 * success bundle is passed straight to the view model. The dialog opens fully expanded.
 */
package com.garvalix.academy.ui.authentication.resetPassword

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvalix.academy.R
import com.garvalix.academy.databinding.BottomsheetResetPasswordBinding
import com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailBottomSheetDialogFragment
import com.garvalix.academy.ui.authentication.confirmEmail.ConfirmEmailInterface
import com.garvalix.academy.utils.Utilities

class ResetPasswordBottomSheetDialogFragment: BottomSheetDialogFragment() {
    private val resetPasswordViewModel: ResetPasswordViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val bottomsheet_forgot_password = Utilities.getBinding(this,inflater,R.layout.bottomsheet_reset_password,container) as BottomsheetResetPasswordBinding

        bottomsheet_forgot_password.rpvm = resetPasswordViewModel

        initClicks()

        return bottomsheet_forgot_password.root
    }

    private fun initClicks() {
        resetPasswordViewModel.backClick.observe(this){
            dismiss()
        }

        // Unlike registration, the bundle is built here from only the emitted email and tagged
        // with type 2. The nested sheet gets a new argument bundle for each event.
        resetPasswordViewModel.confirmEmail.observe(this){email->
            var bundle = Bundle()
            bundle.putInt("type",2)
            bundle.putString("email",email)
            confirmEmailBottomSheetDialogFragment.arguments = bundle
            confirmEmailBottomSheetDialogFragment.show(childFragmentManager,ConfirmEmailBottomSheetDialogFragment::class.simpleName)
        }

        // A second way to close the sheet, driven by the view model rather than the back button.
        resetPasswordViewModel.finish.observe(this){
            dismiss()
        }


    }

    /**
     * Declared after initClicks but initialized when the fragment is constructed. It therefore
     * exists before any observer uses it, and the same instance serves every event.
     */
    private val confirmEmailBottomSheetDialogFragment = ConfirmEmailBottomSheetDialogFragment(object : ConfirmEmailInterface {
        override fun requestFocus(currentCell: Int) {
        }

        override fun emailConfirmed(data: Bundle?) {
            resetPasswordViewModel.emailConfirmed(data)
        }

    })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener {

            val bottomSheetInternal =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            // Forces the expanded state on each show so the form is not left at peek height.
            BottomSheetBehavior.from(bottomSheetInternal).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

}
