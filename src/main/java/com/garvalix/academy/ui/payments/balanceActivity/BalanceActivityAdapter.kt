/*
 * Shows paged balance-activity entries in a RecyclerView, with a divider under each row except the
 * last. The paging base class diffs incoming lists with BalanceActivityDiffUtil.
 * onCreateViewHolder inflates a data-bound row, and onBindViewHolder passes the item at that
 * position to the holder's bind. That item may be null.
 */
package com.garvalix.academy.ui.payments.balanceActivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemBalanceActivityBinding
import com.garvalix.academy.diffutil.BalanceActivityDiffUtil
import com.garvalix.academy.fragment.BalanceActivity

class BalanceActivityAdapter (
) :
    PagedListAdapter<BalanceActivity, BalanceActivityAdapter.BalanceActivityViewHolder>(BalanceActivityDiffUtil()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceActivityViewHolder {
        val itemBalanceActivityBinding =
            DataBindingUtil.inflate<ItemBalanceActivityBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_balance_activity,
                parent,
                false
            )
        return BalanceActivityViewHolder(itemBalanceActivityBinding)
    }

    override fun onBindViewHolder(holder: BalanceActivityViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner, so bind can read the adapter's currentList when deciding on the divider.
     */
    inner class BalanceActivityViewHolder(var itemBalanceActivityBinding: ItemBalanceActivityBinding) :
        RecyclerView.ViewHolder(itemBalanceActivityBinding.root) {
        fun bind(item: BalanceActivity?) {
            // A null item is a slot not yet loaded, and it leaves the row's binding untouched.
            item?.let {
                itemBalanceActivityBinding.baivm =
                    BalanceActivityItemViewModel(it)
                // Only the last position of the current list hides its divider. With 25 entries,
                // position 24 gets GONE and 0 to 23 show it. A null list counts as size 0, so no
                // position matches -1 and every row shows it.
                if (adapterPosition != (currentList?.size ?: 0) - 1) {
                    itemBalanceActivityBinding.divider.visibility = View.VISIBLE
                } else {
                    itemBalanceActivityBinding.divider.visibility = View.GONE
                }
            }
        }

    }
}
