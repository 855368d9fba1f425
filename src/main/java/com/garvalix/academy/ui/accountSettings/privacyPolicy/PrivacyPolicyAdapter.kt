/*
 * Turns a list of privacy policy entries from PrivacyPolicyQuery into RecyclerView rows. Each row
 * inflates item_privacy_policy through data binding, and on every bind its holder gets a new item
 * view model wrapping that position's entry. The row count is the list size.
 */
package com.garvalix.academy.ui.accountSettings.privacyPolicy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.PrivacyPolicyQuery
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemPrivacyPolicyBinding

/**
 * The list is kept by reference, so callers that change it must call the adapter's notify methods
 * for the rows to update.
 */
class PrivacyPolicyAdapter(val items: ArrayList<PrivacyPolicyQuery.PrivacyPolicy>) :
    RecyclerView.Adapter<PrivacyPolicyAdapter.PrivacyPolicyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivacyPolicyViewHolder {
        return PrivacyPolicyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_privacy_policy, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: PrivacyPolicyViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PrivacyPolicyViewHolder(private val itemPrivacyPolicyBinding: ItemPrivacyPolicyBinding) :
        RecyclerView.ViewHolder(itemPrivacyPolicyBinding.root) {

        fun bind(item: PrivacyPolicyQuery.PrivacyPolicy) {
            // A fresh wrapper on each bind keeps a recycled holder from showing the entry it held
            // before.
            itemPrivacyPolicyBinding.ppivm = PrivacyPolicyItemViewModel(item)
        }
    }

}
