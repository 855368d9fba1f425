/*
 * Shows a list of Term objects in a RecyclerView, inflating one data-bound item layout per row and
 * wrapping each Term in a new item view model when a row is bound. The adapter keeps the list it
 * was given, not a copy, so whoever fills that list must call a notify method afterwards; the
 * screen's view model does this on the main thread.
 */
package com.garvalix.academy.ui.accountSettings.termsAndConditions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.R
import com.garvalix.academy.TermsAndConditionsQuery
import com.garvalix.academy.databinding.ItemTermsConditionsBinding

class TermsAndConditionsAdapter(val items: ArrayList<TermsAndConditionsQuery.Term>) :
    RecyclerView.Adapter<TermsAndConditionsAdapter.TermsAndConditionsViewHolder>() {

    inner class TermsAndConditionsViewHolder(private val itemTermsConditionsBinding: ItemTermsConditionsBinding) :
        RecyclerView.ViewHolder(itemTermsConditionsBinding.root) {
        fun bind(item: TermsAndConditionsQuery.Term) {
            // A new wrapper is made on every bind because holders are reused for other positions.
            itemTermsConditionsBinding.tcivm = TermsAndConditionsItemViewModel(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TermsAndConditionsViewHolder {
        val binding = DataBindingUtil.inflate<ItemTermsConditionsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_terms_conditions,
            parent,
            false
        )
        return TermsAndConditionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TermsAndConditionsViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size
}
