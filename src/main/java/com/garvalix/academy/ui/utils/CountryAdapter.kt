/*
 * Adapter for a dropdown of plain strings whose choices never narrow as the user types. The custom
 * filter hands back the whole values list and only asks for a redraw. The main view and the
 * dropdown rows both inflate one text row layout, reuse a recycled view when one is given, and
 * show the string from values at the position.
 */
package com.garvalix.academy.ui.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.garvalix.academy.R

class CountryAdapter(
    context: Context,
    layout: Int,
    var values: ArrayList<String>
) : ArrayAdapter<String>(context, layout, values) {

    override fun getFilter(): Filter {
        return filter_that_does_nothing
    }

    /**
     * Ignores the constraint: with three countries, typing anything still yields count 3 and all
     * three values.
     */
    private val filter_that_does_nothing: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            results.values = values
            results.count = values.size
            return results
        }
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }

    /**
     * The row layout's root must be a TextView, or the cast below throws.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertViewFinal = convertView
        if (convertViewFinal == null) {
            convertViewFinal = LayoutInflater.from(context)
                .inflate(R.layout.item_gender, parent, false)
        }
        (convertViewFinal as TextView).text = values[position]
        return convertViewFinal
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertViewFinal = convertView
        if (convertViewFinal == null) {
            convertViewFinal = LayoutInflater.from(context)
                .inflate(R.layout.item_gender, parent, false)
        }
        (convertViewFinal as TextView).text = values[position]
        return convertViewFinal
    }

    /**
     * Reads straight from values, the same list the views display, so the item matches the shown
     * text.
     */
    override fun getItem(position: Int): String {
        return values[position]
    }
}
