/*
 * Lets a RecyclerView differ pair transfers by id and decide whether a paired row needs rebinding.
 * Any difference in amount, step, bank or address details, timestamps or estimated delivery date
 * marks it changed.
 */
package com.garvalix.academy.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.garvalix.academy.fragment.Transfer

class PayoutDiffUtil : DiffUtil.ItemCallback<Transfer>() {
    override fun areItemsTheSame(oldItem: Transfer, newItem: Transfer): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * The differ calls this only for pairs whose ids already matched, so id is not rechecked and
     * the fields below carry the whole comparison.
     */
    override fun areContentsTheSame(oldItem: Transfer, newItem: Transfer): Boolean {
        return oldItem.amount == newItem.amount
                && oldItem.step == newItem.step
                && oldItem.accountHolderName == newItem.accountHolderName
                && oldItem.abartn == newItem.abartn
                && oldItem.accountNumber == newItem.accountNumber
                && oldItem.accountType == newItem.accountType
                && oldItem.postCode == newItem.postCode
                && oldItem.address == newItem.address
                && oldItem.city == newItem.city
                && oldItem.country == newItem.country
                && oldItem.created_at == newItem.created_at
                && oldItem.updated_at == newItem.updated_at
                && oldItem.estimatedDeliveryDate == newItem.estimatedDeliveryDate

    }

}
