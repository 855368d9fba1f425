/*
 * Feeds paged Transfer records into payout history rows, with PayoutDiffUtil working out the
 * changes when a new PagedList is submitted. Each loaded item gets a fresh
 * PayoutHistoryItemViewModel on its binding, and the last row loses its divider.
 */
package com.garvalix.academy.ui.payments.payouts.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemPayoutHistoryBinding
import com.garvalix.academy.diffutil.PayoutDiffUtil
import com.garvalix.academy.fragment.Transfer

class PayoutHistoryAdapter : PagedListAdapter<Transfer, PayoutHistoryAdapter.PayoutHistoryViewHolder>(PayoutDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayoutHistoryViewHolder {
        val binding: ItemPayoutHistoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_payout_history, parent, false)
        return PayoutHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PayoutHistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class PayoutHistoryViewHolder(var itemPayoutHistoryBinding: ItemPayoutHistoryBinding) : RecyclerView.ViewHolder(itemPayoutHistoryBinding.root) {
        fun bind(item: Transfer?) {
            // getItem returns null for a placeholder that has not loaded yet, and such a row keeps
            // whatever it was bound to before.
            item?.let {
                itemPayoutHistoryBinding.phivm= PayoutHistoryItemViewModel(item)
                // With placeholders the list size is the full count, so for 25 transfers only
                // position 24 hides the divider; with no list the target is -1 and no row matches.
                if(adapterPosition==(currentList?.size ?: 0) - 1)
                    itemPayoutHistoryBinding.divider.visibility= View.GONE
                else
                    itemPayoutHistoryBinding.divider.visibility= View.VISIBLE
            }
        }
    }
}
