/*
 * A bottom sheet that collects a five-digit email confirmation code through ConfirmEmailViewModel,
 * which is bound to the layout and whose click events drive the sheet. The email and type are read
 * from the fragment arguments. The fragment passes itself to the view model's init as a
 * ConfirmEmailInterface, and requestFocus moves focus between the digit fields. When verifyClick
 * emits the code, it is stored in the arguments and the whole bundle is forwarded to
 * confirmEmailInterface before the sheet dismisses.
 */
package com.garvalix.academy.ui.authentication.confirmEmail

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvalix.academy.R
import com.garvalix.academy.databinding.BottomsheetConfirmEmailBinding
import com.garvalix.academy.utils.Utilities

class ConfirmEmailBottomSheetDialogFragment() :
        BottomSheetDialogFragment(), ConfirmEmailInterface {
    /**
     * Receives the arguments bundle once the code is verified; it stays null with the no-argument
     * constructor, and the result is then dropped by the safe calls.
     */
    var confirmEmailInterface: ConfirmEmailInterface? = null

    constructor(confirmEmailInterface: ConfirmEmailInterface) : this() {
        this.confirmEmailInterface = confirmEmailInterface
    }

    /**
     * Assigned in onCreateView, so requestFocus must not be called before the view exists.
     */
    lateinit var bottomsheetConfirmEmailBinding: BottomsheetConfirmEmailBinding
    private val confirmEmailViewModel: ConfirmEmailViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        bottomsheetConfirmEmailBinding =
                Utilities.getBinding(this, inflater, R.layout.bottomsheet_confirm_email, container) as BottomsheetConfirmEmailBinding
        bottomsheetConfirmEmailBinding.cevm = confirmEmailViewModel
        // A missing email becomes an empty string, and the type falls back to 1 only when
        // arguments is null, because Bundle.getInt returns 0 for a missing key.
        confirmEmailViewModel.init(
                arguments?.getString("email").orEmpty(),
                arguments?.getInt("type") ?: 1,
                this
        )
        confirmEmailViewModel.initCountdownTimer(requireContext())
        initClicks()

        return bottomsheetConfirmEmailBinding.root
    }

    private fun initClicks() {
        confirmEmailViewModel.backClick.observe(this, Observer { dismiss() })

        // The code goes into the fragment's own arguments under "pinCode", so the listener gets
        // email, type and code together. Type 1 is rewritten to 2 before forwarding, so the
        // listener sees 2 either way, and any other type neither notifies nor dismisses.
        confirmEmailViewModel.verifyClick.observe(this, { res ->
            arguments?.putString("pinCode", res)

            if (arguments?.getInt("type") == 1) {
                arguments?.putInt("type", 2)
                confirmEmailInterface?.emailConfirmed(arguments)
                dismiss()
            } else if (arguments?.getInt("type") == 2) {
                confirmEmailInterface?.emailConfirmed(arguments)
                dismiss()
            }
        })
    }

    /**
     * Implemented only so the fragment can be handed to the view model; results reach the caller
     * through confirmEmailInterface instead.
     */
    override fun emailConfirmed(data: Bundle?) {
        // Do nothing
    }

    /**
     * Focus moves to the given cell only if the previous field holds exactly one character; for
     * example, cell 3 focuses the fourth field only when the third has one character. Cell 5 has
     * no further field, so it triggers verification instead.
     */
    override fun requestFocus(currentCell: Int) {
        when (currentCell) {
            0 -> {
                bottomsheetConfirmEmailBinding.firstDigitEditText.requestFocus()
            }
            1 -> {
                if (bottomsheetConfirmEmailBinding.firstDigitEditText.text?.length == 1)
                    bottomsheetConfirmEmailBinding.secondDigitEditText.requestFocus()
            }
            2 -> {
                if (bottomsheetConfirmEmailBinding.secondDigitEditText.text?.length == 1)
                    bottomsheetConfirmEmailBinding.thirdDigitEditText.requestFocus()
            }
            3 -> {
                if (bottomsheetConfirmEmailBinding.thirdDigitEditText.text?.length == 1)
                    bottomsheetConfirmEmailBinding.fourthDigitEditText.requestFocus()
            }
            4 -> {
                if (bottomsheetConfirmEmailBinding.fourthDigitEditText.text?.length == 1)
                    bottomsheetConfirmEmailBinding.fifthDigitEditText.requestFocus()
            }
            5 -> {
                if (bottomsheetConfirmEmailBinding.fifthDigitEditText.text?.length == 1) {
                    // Verification is posted 100 ms later on the current thread's looper rather
                    // than run inline.
                    Handler().postDelayed(
                            {
                                confirmEmailViewModel.verify(bottomsheetConfirmEmailBinding.fifthDigitEditText)
                            },
                            100
                    )
                }
            }
        }
    }

    /**
     * Forces the sheet fully expanded when shown; the !! requires the Material container with id
     * design_bottom_sheet to exist.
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
