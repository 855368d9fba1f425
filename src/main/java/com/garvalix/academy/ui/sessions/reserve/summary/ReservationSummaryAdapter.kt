/*
 * Lists SessionCheckoutModel entries in a RecyclerView, with one item_reservation_summary row per
 * entry. Each bind builds a new ReservationSummaryItemViewModel from the entry's session and
 * assigns it to the row binding. The view model is also told whether the row is the last one. The
 * adapter keeps the given list by reference, so getItemCount always reflects the list's current
 * size.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemReservationSummaryBinding
import com.garvalix.academy.ui.sessions.reserve.reservation.SessionCheckoutModel

class ReservationSummaryAdapter(
    private val items: ArrayList<SessionCheckoutModel>,
) : RecyclerView.Adapter<ReservationSummaryAdapter.ReservationSummaryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationSummaryViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_reservation_summary,
            parent,
            false
        ) as ItemReservationSummaryBinding
        return ReservationSummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReservationSummaryViewHolder, position: Int) {
        // Position comes from RecyclerView and is expected to be within 0 until items.size.
        val currentItem = items[position]
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }
    inner class ReservationSummaryViewHolder(private val itemReservationSummaryBinding: ItemReservationSummaryBinding) :
        RecyclerView.ViewHolder(itemReservationSummaryBinding.root) {

        fun bind(sessionCheckoutModel: SessionCheckoutModel) {
            val session = sessionCheckoutModel.session
            // Entries whose session is null assign no view model, so the binding is left as it
            // was.
            if(session != null){
                // Only the final position gets true for the last-item flag. For example, with 3
                // items only adapterPosition 2 gets true.
                itemReservationSummaryBinding.rsivm = ReservationSummaryItemViewModel(
                    itemReservationSummaryBinding.root.context,
                    adapterPosition == items.size - 1,
                    session
                )
            }
        }
    }
}
