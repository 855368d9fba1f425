/*
 * Lets a RecyclerView differ pair notifications by id and redraw a paired row only when its shown
 * fields or linked ids change.
 */
package com.garvalix.academy.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.garvalix.academy.fragment.Notification

class NotificationDiffUtil : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem.id == newItem.id

    }

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem.message == newItem.message
                && oldItem.kind == newItem.kind
                && oldItem.created_at == newItem.created_at
                && oldItem.session?.id == newItem.session?.id
                && oldItem.instructor?.id == newItem.instructor?.id
                && oldItem.student?.id == newItem.student?.id
    }
}
