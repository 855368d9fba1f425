/*
 * Supplies the transfer country dropdown from the query's country list, in the same way as the
 * account type adapter. The field and the dropdown share one TextView layout, items are read
 * straight from values, and the filter hands back the whole list on every query.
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
import com.garvalix.academy.TransferCountriesQuery

class TransferCountryAdapter(
    context: Context,
    layout: Int,
    var values: ArrayList<TransferCountriesQuery.GlobalGetTransfarCountry>
) : ArrayAdapter<TransferCountriesQuery.GlobalGetTransfarCountry>(context, layout, values) {

    /**
     * This filter never narrows the list, so every country stays listed whatever is typed.
     */
    override fun getFilter(): Filter {
        return filter_that_does_nothing
    }

    /**
     * Returns values itself, with its size, for any constraint; publishing only redraws the list.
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
        // A picked country writes its name into the field, not the item's toString().
        override fun convertResultToString(resultValue: Any?): CharSequence {
            // Anything that is not a country, or a country with a null name, gives an empty
            // string.
            return (resultValue as? TransferCountriesQuery.GlobalGetTransfarCountry)?.name ?: ""
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertViewFinal = convertView
        // A recycled row is reused, and a null country name shows as empty text.
        if (convertViewFinal == null) {
            convertViewFinal = LayoutInflater.from(context)
                .inflate(R.layout.item_gender, parent, false)
        }
        (convertViewFinal as TextView).text = values[position].name ?: ""
        return convertViewFinal
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }

    /**
     * Reads values directly, the same list the filter hands back.
     */
    override fun getItem(position: Int): TransferCountriesQuery.GlobalGetTransfarCountry {
        return values[position]
    }
}
