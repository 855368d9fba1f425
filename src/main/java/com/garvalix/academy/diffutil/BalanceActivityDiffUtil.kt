/*
 * Tells a list differ which balance-activity rows are the same entry, and when a row must be
 * redrawn.
 */
package com.garvalix.academy.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.garvalix.academy.fragment.BalanceActivity

class BalanceActivityDiffUtil : DiffUtil.ItemCallback<BalanceActivity>() {
    override fun areItemsTheSame(oldItem: BalanceActivity, newItem: BalanceActivity): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BalanceActivity, newItem: BalanceActivity): Boolean {
        // Only these three fields count, so a change in any other field leaves the row as drawn.
        return oldItem.course_type.name == newItem.course_type.name
                && oldItem.rate_salary == newItem.rate_salary
                && oldItem.dateTime == newItem.dateTime
    }
}
