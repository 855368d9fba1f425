/*
 * Shows a list of integer ratings as star bars with checkboxes and lets the user pick one. A
 * single nullable field holds the chosen value. Each row's checkbox is worked out from it on bind,
 * so every change calls notifyDataSetChanged to redraw all rows.
 */
package com.garvalix.academy.ui.search.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RatingBar

import androidx.recyclerview.widget.RecyclerView

import com.garvalix.academy.R

class RatingAdapter(var items: ArrayList<Int>) : RecyclerView.Adapter<RatingAdapter.RatingViewHolder>() {
    /**
     * Holds the chosen rating value, not a position, and null means none. Rows with equal values
     * are checked together.
     */
    var checkedRatingsId: Int? = null

    inner class RatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Int) {
            itemView.findViewById<RatingBar>(R.id.rating_bar).rating = item.toFloat()
            itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = checkedRatingsId == item
            // The isPressed check lets only user taps change the selection, so setting isChecked
            // during bind does not re-enter this listener.
            itemView.findViewById<CheckBox>(R.id.checkbox)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        checkedRatingsId = if (isChecked) item else null
                        notifyDataSetChanged()
                    }
                }
            itemView.setOnClickListener {
                // A tap on the row toggles. With 4 chosen, tapping 4 gives null and tapping 3
                // gives 3.
                checkedRatingsId = if (checkedRatingsId == item) null else item
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_rating, parent, false)
        return RatingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
