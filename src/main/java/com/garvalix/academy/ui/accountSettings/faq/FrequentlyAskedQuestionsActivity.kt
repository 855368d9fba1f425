/*
 * Screen for frequently asked questions. It binds FrequentlyAskedQuestionsViewModel to the layout
 * as faqvm and turns two of the view model's events into view actions: back navigation and moving
 * focus to the search field.
 */
package com.garvalix.academy.ui.accountSettings.faq

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityFrequentlyAskedQuestionsBinding
import com.garvalix.academy.ui.utils.BaseActivity

class FrequentlyAskedQuestionsActivity : BaseActivity() {

    private val frequentlyAskedQuestionsViewModel: FrequentlyAskedQuestionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivityFrequentlyAskedQuestionsBinding>(
                this,
                R.layout.activity_frequently_asked_questions
            )

        binding.faqvm = frequentlyAskedQuestionsViewModel

        frequentlyAskedQuestionsViewModel.onBackEvent.observe(this) { onBackPressed() }
        // The event's value is ignored; each emission moves focus to searchEditText, which the
        // view model cannot reach itself because only the activity holds the binding.
        frequentlyAskedQuestionsViewModel.onSearchEvent.observe(this) { binding.searchEditText.requestFocus() }

    }


}
