/*
 * Builds the instructor's questions screen: it inflates the data-bound layout, gives it the view
 * model, has the view model build its paged list, then passes each list the LiveData emits back to
 * the view model's adapter.
 */
package com.garvalix.academy.ui.questions.sessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentQuestionsBinding

/**
 * The instructor's questions tab: the sessions that have messages.
 */
class QuestionsFragment : Fragment() {

    private val questionsViewModel by viewModels<QuestionsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentQuestionsBinding>(
            inflater,
            R.layout.fragment_questions,
            container,
            false
        )
        binding.qvm = questionsViewModel
        // This has to run before the next line, because questionsLiveData is lateinit and reading
        // it earlier throws.
        questionsViewModel.init(requireContext())
        // Tied to the view's lifecycle, so updates stop when this view is destroyed.
        questionsViewModel.questionsLiveData.observe(viewLifecycleOwner) {
            questionsViewModel.setData(it)
        }
        return binding.root
    }
}
