/*
 * Shows a fixed ArrayList of Plan periods as data-bound rows, with a single selection tracked in
 * checkedId. Unlike PlanAdapter, a click here only updates checkedId and redraws the rows. No
 * choice is reported outside the adapter, so a caller must read checkedId to learn which period
 * was picked.
 */
package com.garvalix.academy.ui.subscription.plans

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemPlanPeriodBinding
import com.garvalix.academy.fragment.Plan

class PlanPeriodAdapter(
    var items: ArrayList<Plan>
) : RecyclerView.Adapter<PlanPeriodAdapter.PlanPeriodViewHolder>() {
    /**
     * Starts as null, and the first row bound sets it to its own id. For example, with items A(id
     * 1) and B(id 2), binding A first makes 1 the selected id.
     */
    var checkedId:Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanPeriodViewHolder {
        val binding = DataBindingUtil.inflate<ItemPlanPeriodBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_plan_period,
            parent,
            false
        )
        return PlanPeriodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanPeriodViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class PlanPeriodViewHolder(
        val binding: ItemPlanPeriodBinding
    ) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: Plan){
            // The first bound period becomes the default selection
            if(checkedId == null){
                checkedId = item.id
            }

            val sel = item.id == checkedId

            val interListener = object : PlanPeriodListener{
                override fun onClick(plan: Plan) {
                    checkedId = plan.id
                    notifyDataSetChanged()
                }
            }

            binding.ppivm = PlanPeriodItemViewModel(item, sel, interListener)

        }
    }
}
