/*
 * Pages MiniInstructor results into a RecyclerView. PagedListAdapter compares items with
 * SearchDiffUtil. Each row is inflated through data binding and bound to a new SearchItemViewModel
 * built from its instructor.
 */
package com.garvalix.academy.ui.search.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemSearchResultBinding
import com.garvalix.academy.diffutil.SearchDiffUtil
import com.garvalix.academy.fragment.MiniInstructor

class SearchAdapter :
    PagedListAdapter<MiniInstructor, SearchAdapter.SearchViewHolder>(SearchDiffUtil()) {
    inner class SearchViewHolder(private val itemSearchResultBinding: ItemSearchResultBinding) :
        RecyclerView.ViewHolder(itemSearchResultBinding.root) {
        fun bind(item: MiniInstructor?) {
            // getItem returns null for paging placeholders that are not loaded yet, and such a row
            // keeps whatever view model it held before.
            item?.let {
                itemSearchResultBinding.sivm = SearchItemViewModel(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_search_result,
            parent,
            false
        )
        // The cast holds because the inflated layout is item_search_result, whose generated
        // binding class is ItemSearchResultBinding.
        return SearchViewHolder(binding as ItemSearchResultBinding)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
