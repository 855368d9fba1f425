/*
 * Same id means the same package row; name, visibility or plans decide whether it is redrawn.
 */
package com.garvalix.academy.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.garvalix.academy.fragment.Package

class PlanDiffUtil : DiffUtil.ItemCallback<Package>() {
    override fun areItemsTheSame(oldItem: Package, newItem: Package): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Package, newItem: Package): Boolean {
        // A field left out here can change without a redraw.
        return oldItem.name == newItem.name
                && oldItem.visibility == newItem.visibility
                && oldItem.plans == newItem.plans
    }
}
