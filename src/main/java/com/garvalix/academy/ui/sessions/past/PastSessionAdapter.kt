/*
 * Shows past sessions as a paged list: PagedListAdapter receives PagedList pages, uses
 * SessionDiffUtil to work out which rows changed, and inflates each row from item_past_session.
 * Every bind gives the row a fresh PastSessionsItemViewModel carrying the sessionInterface passed
 * to this adapter, so a row's delete reaches whoever built the adapter.
 */
package com.garvalix.academy.ui.sessions.past

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemPastSessionBinding
import com.garvalix.academy.diffutil.SessionDiffUtil
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.ui.sessions.SessionInterface

class PastSessionAdapter(private val sessionInterface: SessionInterface) :
    PagedListAdapter<Session, PastSessionAdapter.PastSessionViewHolder>(SessionDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastSessionViewHolder {
        val itemPastSessionBinding = DataBindingUtil.inflate<ItemPastSessionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_past_session,
            parent,
            false
        )
        return PastSessionViewHolder(itemPastSessionBinding)
    }

    override fun onBindViewHolder(holder: PastSessionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class PastSessionViewHolder(private val itemPastSessionBinding: ItemPastSessionBinding) :
        RecyclerView.ViewHolder(itemPastSessionBinding.root) {

        /**
         * The item is null for a placeholder row, which the placeholder setting in
         * PastSessionsViewModel allows; in that case no view model is assigned.
         */
        fun bind(item: Session?) {
            item?.let {
                itemPastSessionBinding.psivm =
                    PastSessionsItemViewModel(itemPastSessionBinding.root.context, item, sessionInterface)
            }
        }
    }
}
