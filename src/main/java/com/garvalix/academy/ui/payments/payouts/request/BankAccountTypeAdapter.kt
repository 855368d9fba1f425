/*
 * Supplies the bank account type dropdown from the list it is given. The field and the dropdown
 * draw their rows from the same single-TextView layout, items are read straight from values, and
 * the filter hands back the whole list on every query.
 */
package com.garvalix.academy.ui.payments.payouts.request

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.garvalix.academy.R
import com.garvalix.academy.type.AccountType

class BankAccountTypeAdapter(
    context: Context,
    layout: Int,
    var values: ArrayList<AccountType>
) : ArrayAdapter<AccountType>(context, layout, values) {

    /**
     * This filter never narrows the list, so every account type stays listed whatever is typed.
     */
    override fun getFilter(): Filter {
        return filter_that_does_nothing
    }

    /**
     * Returns values itself, with its size, for any constraint, and publishing only redraws. There
     * is no convertResultToString override, so a picked type is written into the field as its
     * toString().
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
     * Rows show the type's name, the same text the view model puts in the field.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when given one; the item_gender root must be a TextView for the
        // cast below.
        var convertViewFinal = convertView
        if (convertViewFinal == null) {
            convertViewFinal = LayoutInflater.from(context)
                .inflate(R.layout.item_gender, parent, false)
        }
        (convertViewFinal as TextView).text = values[position].name
        return convertViewFinal
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }

    override fun getItem(position: Int): AccountType {
        return values[position]
    }
}
