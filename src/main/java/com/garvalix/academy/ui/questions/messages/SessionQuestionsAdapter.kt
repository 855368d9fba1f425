/*
 * Binds Message items into item_session_question rows, giving each row its own
 * SessionQuestionsItemViewModel. For each position the adapter passes the following item's
 * created_at, or null for the last row, so the item view model can decide about a date header. The
 * adapter-level lastDate carries the created_at of the most recently bound item into the next
 * bind.
 */
package com.garvalix.academy.ui.questions.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemSessionQuestionBinding
import com.garvalix.academy.fragment.Message
import java.util.ArrayList
import java.util.Date

class SessionQuestionsAdapter(
    val items: ArrayList<Message>
) : RecyclerView.Adapter<SessionQuestionsAdapter.SessionQuestionsViewHolder>() {
    /**
     * Updated in bind order, which follows scrolling, so it does not always hold the adjacent
     * item's date.
     */
    var lastDate: Date? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SessionQuestionsViewHolder {
        val binding: ItemSessionQuestionBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_session_question, parent, false
            )
        return SessionQuestionsViewHolder(binding)

    }

    override fun onBindViewHolder(holder: SessionQuestionsViewHolder, position: Int) {
        // The next item's date decides whether this item shows a date header
        holder.bind(items[position],
            if (itemCount != position + 1) {
                items[position + 1].created_at
            } else {
                null
            }
        )
    }

    override fun getItemCount(): Int = items.size


    inner class SessionQuestionsViewHolder(
        private val itemSessionQuestionBinding: ItemSessionQuestionBinding
    ) : RecyclerView.ViewHolder(itemSessionQuestionBinding.root) {
        fun bind(item: Message?, nextCreatedAt: Date?) {
            item?.also {
                itemSessionQuestionBinding.sqivm =
                    SessionQuestionsItemViewModel(
                        itemSessionQuestionBinding.root.context,
                        it,
                        this@SessionQuestionsAdapter.lastDate,
                        nextCreatedAt
                    )
                lastDate = it.created_at
            }
        }
    }
}
