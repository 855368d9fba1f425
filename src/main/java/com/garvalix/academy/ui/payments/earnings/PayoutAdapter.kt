/*
 * Shows a fixed list of Transfer records as payout history rows, each bound to a
 * PayoutHistoryItemViewModel built from its transfer. The adapter reads the list it is given
 * directly, so the item count and the last-row check both follow that list's current size.
 */
package com.garvalix.academy.ui.payments.earnings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemPayoutHistoryBinding
import com.garvalix.academy.fragment.Transfer
import com.garvalix.academy.ui.payments.payouts.history.PayoutHistoryItemViewModel

class PayoutAdapter(val items: ArrayList<Transfer>) : RecyclerView.Adapter<PayoutAdapter.PayoutHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayoutHistoryViewHolder {
        val binding: ItemPayoutHistoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_payout_history, parent, false)
        return PayoutHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PayoutHistoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class PayoutHistoryViewHolder(var itemPayoutHistoryBinding: ItemPayoutHistoryBinding) : RecyclerView.ViewHolder(itemPayoutHistoryBinding.root) {
        fun bind(item: Transfer) {
            itemPayoutHistoryBinding.phivm= PayoutHistoryItemViewModel(item)
            // Hides the divider only on the last row: with three items, position 2 gets GONE and
            // positions 0 and 1 get VISIBLE; the else branch restores the divider on a recycled
            // row that was last before.
            if(adapterPosition==items.size-1)
                itemPayoutHistoryBinding.divider.visibility= View.GONE
            else
                itemPayoutHistoryBinding.divider.visibility= View.VISIBLE
        }
    }
}
