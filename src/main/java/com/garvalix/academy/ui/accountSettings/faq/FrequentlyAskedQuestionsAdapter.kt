/*
 * Recycler adapter over a list of FAQ entries that may contain nulls. Each bind wraps the entry in
 * a new FrequentlyAskedQuestionsItemViewModel and assigns it to the row's faqivm binding variable,
 * telling it whether the row is the last one. The adapter keeps a reference to the caller's
 * ArrayList, so later changes to that list appear only after the adapter is notified of them.
 */
package com.garvalix.academy.ui.accountSettings.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.FaqsQuery
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemFaqBinding

class FrequentlyAskedQuestionsAdapter(val items: ArrayList<FaqsQuery.Faq?>) :
    RecyclerView.Adapter<FrequentlyAskedQuestionsAdapter.FrequentlyAskedQuestionsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FrequentlyAskedQuestionsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val binding = DataBindingUtil.inflate<ItemFaqBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_faq,
            parent,
            false
        )
        return FrequentlyAskedQuestionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FrequentlyAskedQuestionsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class FrequentlyAskedQuestionsViewHolder(private val itemFaqBinding: ItemFaqBinding) :
        RecyclerView.ViewHolder(
            itemFaqBinding.root
        ) {
        /**
         * Null entries leave the binding as it was. Because a new view model is made on every
         * bind, a rebound row starts collapsed again. With three items, position 2 gets isLastItem
         * true, and positions 0 and 1 get false.
         */
        fun bind(item: FaqsQuery.Faq?) {
            item?.let {
                itemFaqBinding.faqivm = FrequentlyAskedQuestionsItemViewModel(
                    it,
                    adapterPosition == items.size - 1
                )
            }
        }
    }
}
