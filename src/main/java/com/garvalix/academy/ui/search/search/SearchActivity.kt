/*
 * Hosts the search screen by binding the layout to a SearchViewModel and turning the model's
 * LiveData events into navigation. Back clicks close the screen. Filter clicks open FilterActivity
 * for a result, passing the observed value along. Each instructors update is handed back to the
 * model through setData, and a RESULT_OK from the filter screen sends its "data" bundle to
 * applyFilter.
 */
package com.garvalix.academy.ui.search.search

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivitySearchBinding
import com.garvalix.academy.ui.search.filter.FilterActivity
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.Utilities

class SearchActivity : BaseActivity() {
    private val searchViewModel: SearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySearchBinding =
            Utilities.getBinding(this, R.layout.activity_search)
        binding.searchAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)
        binding.svm = searchViewModel
        searchViewModel.init(this)

        searchViewModel.backClick.observe(this, {
            onBackPressed()
        })

        searchViewModel.filterClick.observe(this, {
            // 778 is the filter screen's request code
            IntentClass.goToActivityForResult(this, FilterActivity::class.java, it, requestCode = 778)
        })
        searchViewModel.instructorsLiveData.observe(this, {
            searchViewModel.setData(it)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes, and cancelled results, are ignored.
        if (requestCode == 778 && resultCode == RESULT_OK) {
            // When no Intent comes back, extras is null and applyFilter receives null.
            val extras = data?.getBundleExtra("data")
            searchViewModel.applyFilter(this, extras)
        }
    }
}
