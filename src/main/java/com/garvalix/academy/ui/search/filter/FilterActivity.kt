/*
 * Hosts a filter screen whose layout binds directly to FilterViewModel. The view model's back
 * event closes the screen, and its apply event finishes the activity with RESULT_OK and the
 * produced bundle. The view model is initialised last, with the bundle the caller supplied.
 */
package com.garvalix.academy.ui.search.filter

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityFilterBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class FilterActivity : BaseActivity() {

    private val filterViewModel: FilterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = Utilities.getBinding(
            this,
            R.layout.activity_filter
        ) as ActivityFilterBinding
        binding.countryAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)
        binding.durationAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)
        // Gives the layout's data-binding expressions access to the view model, so its values and
        // clicks reach it.
        binding.fvm = filterViewModel

        filterViewModel.backClick
            .observe(this, { onBackPressed() })
        // Return the chosen filters to the caller
        filterViewModel.applyFilterClick
            .observe(this, { bundle ->
                val resultIntent = Intent()
                // Uses the same "data" key as the incoming extra, so the caller reads the result
                // under one key.
                resultIntent.putExtra("data", bundle)
                setResult(RESULT_OK, resultIntent)
                finish()
            })

        // getBundleExtra returns null when the caller sent no "data" extra, so init must accept a
        // null bundle.
        val bundleExtra = intent.getBundleExtra("data")
        filterViewModel.init(this, bundleExtra)
    }

}
