/*
 * Shows a bottom sheet whose data-bound layout is driven by a fragment-scoped
 * SocialFillDataViewModel. During view creation the binding gets the view model, which is then
 * initialised with the context and the fragment arguments. The view model's backClick event closes
 * the sheet. The dialog is switched to the expanded state each time it is shown.
 */
package com.garvalix.academy.ui.authentication.socialFillData

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvalix.academy.R
import com.garvalix.academy.databinding.BottomsheetSocialFillDataBinding
import com.garvalix.academy.utils.Utilities

class SocialFillDataBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private val socialFillDataViewModel: SocialFillDataViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = Utilities.getBinding<BottomsheetSocialFillDataBinding>(
            this,
            inflater,
            R.layout.bottomsheet_social_fill_data,
            container
        )
        // Both dropdown fields share one popup background drawable.
        binding.genderAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)
        binding.countriesAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)
        binding.sfdvm = socialFillDataViewModel
        // Runs after sfdvm is assigned, so the binding already refers to this view model when init
        // receives the arguments Bundle, which is null if none were set.
        this.socialFillDataViewModel.init(requireContext(), arguments)
        initClicks()
        return binding.root
    }

    private fun initClicks() {
        // The fragment itself is the lifecycle owner, so each backClick emission delivered while
        // it is active dismisses the sheet.
        this.socialFillDataViewModel.backClick.observe(this, {
            this.dismiss()
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener {
            val sheetInternal: View? =
                dialog.findViewById(com.garvalix.academy.R.id.design_bottom_sheet)
            // The !! throws if the dialog has no view with the design_bottom_sheet id.
            val behavior = BottomSheetBehavior.from(sheetInternal!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }
}
