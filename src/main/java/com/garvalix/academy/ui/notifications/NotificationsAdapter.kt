/*
 * Shows paged notifications in a RecyclerView. Pages are diffed with NotificationDiffUtil, each
 * row inflates item_notification through data binding, and binding gives the row a
 * NotificationItemViewModel built from the item, its context and whether it sits last.
 */
package com.garvalix.academy.ui.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemNotificationBinding
import com.garvalix.academy.diffutil.NotificationDiffUtil
import com.garvalix.academy.fragment.Notification

class NotificationsAdapter :
    PagedListAdapter<Notification, NotificationsAdapter.NotificationsViewHolder>(NotificationDiffUtil()) {
    inner class NotificationsViewHolder(private val itemNotificationBinding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(itemNotificationBinding.root) {

        /**
         * Placeholder slots arrive as null and leave the row's binding untouched.
         */
        fun bind(item: Notification?) {
            item?.let {
                itemNotificationBinding.nivm = NotificationItemViewModel(
                    itemView.context,
                    it,
                    adapterPosition == itemCount - 1
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsViewHolder {
        val binding = DataBindingUtil.inflate<ItemNotificationBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_notification,
            parent,
            false
        )
        return NotificationsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
