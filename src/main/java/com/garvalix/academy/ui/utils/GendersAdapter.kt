/*
 * List of checkboxes, one per string in items, whose ticked labels are collected in
 * checkedGenders. Binding sets each label and ticks it from that list, and the change listener
 * updates the list only when the user presses a checkbox.
 */
package com.garvalix.academy.ui.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.garvalix.academy.R

class GendersAdapter(var items: ArrayList<String>) : RecyclerView.Adapter<GendersAdapter.GendersViewHolder>() {
    /**
     * Ticked labels in the order chosen; equal strings in items share one checked state.
     */
    val checkedGenders = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GendersViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language_spoken, parent, false)
        return GendersViewHolder(view)
    }
    override fun onBindViewHolder(holder: GendersViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }
    override fun getItemCount(): Int {
        return items.size
    }

    inner class GendersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: String) {
            itemView.findViewById<CheckBox>(R.id.checkbox).text = item
            // Setting isChecked here can fire the listener left over from this view's previous
            // bind; the isPressed check below keeps that programmatic change out of
            // checkedGenders.
            itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = checkedGenders.contains(item)
            itemView.findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) {
                    if (isChecked) {
                        checkedGenders.add(item)
                    } else {
                        checkedGenders.remove(item)
                    }
                }
            }
        }
    }
}
