/*
 * Dropdown adapter over a list of strings. Its filter always returns the whole list, so typed text
 * never narrows the choices. Both the collapsed view and the dropdown rows inflate item_gender and
 * treat its root as a TextView.
 */
package com.garvalix.academy.ui.sessions.add

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.garvalix.academy.R

class ReservationAdapter(context: Context, layout: Int, var values: ArrayList<String>) :
    ArrayAdapter<String>(context, layout, values) {
    override fun getFilter(): Filter {
        return filter_that_does_nothing
    }

    /**
     * Although declared after getFilter, it is initialized during construction, before any call
     * can reach it.
     */
    private val filter_that_does_nothing: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // Ignores the constraint and returns every value; with ["A", "B"] and input "x", the
            // count is still 2.
            filterResults.values = values
            filterResults.count = values.size
            return filterResults
        }

        override fun publishResults(
            constraint: CharSequence,
            results: FilterResults
        ) {
            // The adapter already holds the full list, so a refresh is all that is needed and the
            // results are not read.
            notifyDataSetChanged()
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null)
            convertView =
                LayoutInflater.from(context).inflate(R.layout.item_gender, parent, false)
        (convertView as TextView?)!!.text = values[position]
        return convertView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null)
            convertView =
                LayoutInflater.from(context).inflate(R.layout.item_gender, parent, false)
        (convertView as TextView?)!!.text = values[position]
        return convertView
    }

    override fun getItem(position: Int): String {
        // Reads values directly; the base ArrayAdapter was given the same list object, so both
        // always see the same items.
        return values[position]
    }
}
