/*
 * Shows a paged list of session rows in a RecyclerView, one data-bound row per session. The paging
 * base class uses SessionDiffUtil to work out which rows change when a new list is submitted. Each
 * bind creates a new UpcomingSessionsItemViewModel from the signed-in role, the session, whether
 * the row is last, and the SessionInterface given to the adapter.
 */
package com.garvalix.academy.ui.sessions.upcoming

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemUpcomingSessionBinding
import com.garvalix.academy.diffutil.SessionDiffUtil
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.sessions.SessionInterface

class UpcomingSessionAdapter constructor(private val sessionInterface: SessionInterface) :
    PagedListAdapter<Session, UpcomingSessionAdapter.UpcomingSessionViewHolder>(SessionDiffUtil()) {

    inner class UpcomingSessionViewHolder(private val itemUpcomingSessionBinding: ItemUpcomingSessionBinding) :
        RecyclerView.ViewHolder(itemUpcomingSessionBinding.root) {
        /**
         * A null item, which a paged list with placeholders gives for positions not loaded yet,
         * sets no model, so the binding keeps whatever model it already had.
         */
        fun bind(item: Session?) {
            item?.let {
                itemUpcomingSessionBinding.usivm =
                    UpcomingSessionsItemViewModel(
                        LoginSession.isInstructorUser(itemUpcomingSessionBinding.root.context),
                        item,
                        (adapterPosition == itemCount - 1),
                        sessionInterface
                    )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UpcomingSessionViewHolder {
        val itemUpcomingSessionBinding: ItemUpcomingSessionBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_upcoming_session,
                parent,
                false
            )
        return UpcomingSessionViewHolder(itemUpcomingSessionBinding)
    }

    override fun onBindViewHolder(holder: UpcomingSessionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
