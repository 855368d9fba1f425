/*
 * Lists top-rated instructors in a RecyclerView. Each row is inflated from item_top_rated through
 * data binding, and every bind gives it a fresh TopRatedInstructorItemViewModel for its
 * instructor.
 */
package com.garvalix.academy.ui.student.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemTopRatedBinding
import com.garvalix.academy.fragment.MiniInstructor

/**
 * items is a public var and the adapter calls no notify method itself, so a caller that replaces
 * or edits the list must notify for the change to show.
 */
class TopRatedInstructorsAdapter(var items: ArrayList<MiniInstructor>) :
    RecyclerView.Adapter<TopRatedInstructorsAdapter.TopRatedInstructorsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopRatedInstructorsViewHolder {
        return TopRatedInstructorsViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_top_rated,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TopRatedInstructorsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }


    inner class TopRatedInstructorsViewHolder(val binding: ItemTopRatedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(instructor: MiniInstructor) {
            // A new item view model is built on every bind, including when a recycled holder is
            // bound again, so no state carries over from a previous row.
            binding.triivm = TopRatedInstructorItemViewModel(instructor)
        }
    }

}
