/*
 * Dropdown adapter for CourseType objects that always offers every course type, whatever the user
 * has typed. Its filter returns the full values list and just triggers a redraw. Both the closed
 * view and each dropdown row reuse or inflate the same text row layout and show the item's name as
 * text, while getItem returns the whole CourseType, so a selection keeps its id.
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
import com.garvalix.academy.fragment.CourseType

class CourseTypeAutocompleteAdapter (
    context: Context,
    layout: Int,
    var values: ArrayList<CourseType>
) : ArrayAdapter<CourseType>(context, layout, values) {

    override fun getFilter(): Filter {
        return filter_that_does_nothing
    }

    /**
     * The constraint is ignored, so typing never removes entries; two course types give count 2
     * for any input.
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
     * Casts the row root to TextView, so the layout used here must have a TextView as its root.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertViewFinal = convertView
        if (convertViewFinal == null) {
            convertViewFinal = LayoutInflater.from(context)
                .inflate(R.layout.item_gender, parent, false)
        }
        (convertViewFinal as TextView).text = values[position].name.toString()
        return convertViewFinal
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertViewFinal = convertView
        if (convertViewFinal == null) {
            convertViewFinal = LayoutInflater.from(context)
                .inflate(R.layout.item_gender, parent, false)
        }
        (convertViewFinal as TextView).text = values[position].name.toString()
        return convertViewFinal
    }

    override fun getItem(position: Int): CourseType {
        return values[position]
    }
}
