/*
 * Lets a RecyclerView differ pair instructor search results by id and redraw a paired row when its
 * image, names, course type or country change.
 */
package com.garvalix.academy.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.apollographql.apollo.api.Input
import com.garvalix.academy.fragment.MiniInstructor

class SearchDiffUtil : DiffUtil.ItemCallback<MiniInstructor>() {
    override fun areItemsTheSame(oldItem: MiniInstructor, newItem: MiniInstructor): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MiniInstructor, newItem: MiniInstructor): Boolean {
        return oldItem.profile_image == newItem.profile_image
                && Input.optional(oldItem.first_name) == Input.optional(newItem.first_name)
                && Input.optional(oldItem.last_name) == Input.optional(newItem.last_name)
                && oldItem.courses_type?.fragments?.courseType?.id == newItem.courses_type?.fragments?.courseType?.id
                && oldItem.country?.fragments?.country?.id == newItem.country?.fragments?.country?.id

    }
}
