/*
 * Shows ReserveSessionModel entries in a RecyclerView and inflates item_reserve_session with data
 * binding for each row. Every bind gives the row a new ReserveSessionItemViewModel. That view
 * model is built from the model, the row's position, a last-row flag, the reschedule flag and the
 * shared ReserveSessionInterface. The adapter reads the list it was given directly, so changes to
 * that list show up on the next bind.
 */
package com.garvalix.academy.ui.sessions.reserve.reservation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemReserveSessionBinding
import com.garvalix.academy.ui.sessions.reserve.ReserveSessionModel

class ReserveSessionAdapter(
    private val items: ArrayList<ReserveSessionModel>,
    val reserveSessionInterface: ReserveSessionInterface
) :
    RecyclerView.Adapter<ReserveSessionAdapter.ReserveSessionViewHolder>() {

    /**
     * This is read at bind time, so rows bound before it changes keep the old value until they are
     * rebound.
     */
    var isReschedule = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReserveSessionViewHolder {
        val binding: ItemReserveSessionBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_reserve_session,
                parent,
                false
            )
        return ReserveSessionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReserveSessionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ReserveSessionViewHolder(private val itemReserveSessionBinding: ItemReserveSessionBinding) :
        RecyclerView.ViewHolder(itemReserveSessionBinding.root) {

        fun bind(item: ReserveSessionModel) {
            // For the last-row flag with three items, only adapterPosition 2 equals items.size - 1
            // and passes true. The previous last row keeps its true flag until it is rebound.
            itemReserveSessionBinding.rsivm = ReserveSessionItemViewModel(
                itemReserveSessionBinding.root.context,
                adapterPosition,
                adapterPosition == items.size - 1,
                item,
                isReschedule,
                reserveSessionInterface
            )
            itemReserveSessionBinding.reservationTypeAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)
            itemReserveSessionBinding.timeSlotAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)
        }

    }


}
