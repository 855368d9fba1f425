/*
 * Feeds year-of-experience strings to a list widget, drawing every row, closed or in the
 * drop-down, from the item_gender layout as a TextView. Its filter returns the whole values list
 * whatever the constraint, so typed text never narrows the choices.
 */
package com.garvalix.academy.ui.instructor.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.garvalix.academy.R

class YearsOfExperienceAdapter(context: Context, layout: Int, var values: ArrayList<String>) :
    ArrayAdapter<String>(context, layout, values) {
    override fun getItem(position: Int): String {
        return values[position]
    }

    override fun getFilter(): Filter {
        return filterThatDoesNothing
    }

    /**
     * performFiltering ignores the constraint and reports all values, so five entries and input
     * "3" still give five results, and publishResults only refreshes the views.
     */
    private val filterThatDoesNothing: Filter = object : Filter() {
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
     * A recycled convertView is reused, and an inflated one must have a TextView root for the cast
     * below.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var mConvertView = convertView

        if (mConvertView == null) {
            val vi = LayoutInflater.from(context)
            mConvertView = vi.inflate(R.layout.item_gender, parent, false)
        }
        (mConvertView as TextView).text = values[position]

        return mConvertView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }
}
