/*
 * Shows plan instructors in a RecyclerView. Each row inflates item_plan_instructor, and the layout
 * binds to a fresh PlanInstructorItemViewModel for the instructor at that position.
 */
package com.garvalix.academy.ui.subscription.instructors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.PlanInstructorsQuery
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemPlanInstructorBinding

class PlanInstructorsAdapter(var items: ArrayList<PlanInstructorsQuery.Instructor>) :
    RecyclerView.Adapter<PlanInstructorsAdapter.PlanInstructorsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanInstructorsViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_plan_instructor,
            parent,
            false
        )
        // The cast only holds while item_plan_instructor generates ItemPlanInstructorBinding; any
        // other binding class would throw ClassCastException here.
        return PlanInstructorsViewHolder(binding as ItemPlanInstructorBinding)
    }

    override fun onBindViewHolder(holder: PlanInstructorsViewHolder, position: Int) {
        val instructor = items[position]
        holder.bind(instructor)
    }

    override fun getItemCount(): Int = items.size

    inner class PlanInstructorsViewHolder(val binding: ItemPlanInstructorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(instructor: PlanInstructorsQuery.Instructor) {
            // Every bind builds a new view model directly, not through a ViewModelProvider, and
            // this includes rebinding recycled holders.
            binding.piivm = PlanInstructorItemViewModel(instructor)
        }
    }
}
