/*
 * Shows a paged list of Package items as data-bound rows and keeps exactly one of them marked as
 * selected. Each row gets a PlanItemViewModel whose click goes through an inner listener: it
 * stores the new id in checkedId, redraws every row, then passes the Package on to the outer
 * PlanListener. The selection lives only in the adapter, and each row reads it again every time it
 * is bound.
 */
package com.garvalix.academy.ui.subscription.plans

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemPlanBinding
import com.garvalix.academy.diffutil.PlanDiffUtil
import com.garvalix.academy.fragment.Package

class PlanAdapter(
    val planListener: PlanListener
) : PagedListAdapter<Package, PlanAdapter.PlanViewHolder>(PlanDiffUtil()) {
    /**
     * Id of the selected Package. It is null until the first non-null item is bound; that item
     * then takes the selection and is reported to planListener once.
     */
    var checkedId:Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding = DataBindingUtil.inflate<ItemPlanBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_plan,
            parent,
            false
        )
        return PlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class PlanViewHolder(
        private val itemPlanBinding: ItemPlanBinding
    ) : RecyclerView.ViewHolder(itemPlanBinding.root) {
        fun bind(item: Package?) {
            // getItem returns null for placeholders that are not loaded yet, and those rows keep
            // whatever binding they had before.
            if(item != null) {
                // The first bound plan becomes the default selection
                if(checkedId == null){
                    checkedId = item.id
                    planListener.onClick(item)
                }

                val sel:Boolean = item.id == checkedId

                val interListener = object : PlanListener{
                    override fun onClick(plan: Package) {
                        checkedId = plan.id
                        // Every row must rebind so that the row selected before loses its mark; a
                        // row only sees the new checkedId when it is bound again.
                        notifyDataSetChanged()
                        planListener.onClick(plan)
                    }
                }

                itemPlanBinding.pivm = PlanItemViewModel(item, sel, interListener)
            }
        }
    }
}
