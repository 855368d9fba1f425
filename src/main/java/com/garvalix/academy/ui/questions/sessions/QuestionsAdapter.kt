/*
 * Feeds paged session rows into a RecyclerView, with QuestionsDiffUtil deciding which rows changed
 * between page lists. Each loaded row is bound to a new QuestionItemViewModel.
 */
package com.garvalix.academy.ui.questions.sessions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.R
import com.garvalix.academy.SessionsWithQuestionsQuery
import com.garvalix.academy.databinding.ItemQuestionBinding
import com.garvalix.academy.diffutil.QuestionsDiffUtil

class QuestionsAdapter :
    PagedListAdapter<SessionsWithQuestionsQuery.Data1, QuestionsAdapter.QuestionsViewHolder>(QuestionsDiffUtil()) {

    /**
     * Placeholders are enabled, so rows not loaded yet get a holder with nothing bound.
     */
    inner class QuestionsViewHolder(private val itemQuestionBinding: ItemQuestionBinding) :
        RecyclerView.ViewHolder(itemQuestionBinding.root) {

        fun bind(item: SessionsWithQuestionsQuery.Data1?) {
            item?.let {
                // A new view model is made on every bind, so the row's fields are recomputed from
                // the current item each time.
                itemQuestionBinding.qivm = QuestionItemViewModel(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionsViewHolder {
        // The row is not attached to the parent here; RecyclerView adds the view itself.
        val binding = DataBindingUtil.inflate<ItemQuestionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_question,
            parent,
            false
        )
        return QuestionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionsViewHolder, position: Int) {
        // getItem returns null for a placeholder. It also tells the paged list which position is
        // being viewed, so nearby pages get loaded.
        holder.bind(getItem(position))
    }
}
