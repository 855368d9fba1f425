/*
 * Shows a session's learning-material files in a RecyclerView, with one data-bound row per File in
 * the list. Each bound row gets a new LearningMaterialItemViewModel holding the row's context, its
 * adapter position, the session id, the File and the shared callback, so that a row can report
 * actions to the caller along with its index.
 */
package com.garvalix.academy.ui.sessions.past.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemLearningMaterialBinding
import com.garvalix.academy.fragment.File

class LearningMaterialAdapter(private val sessionId: Int, private val items: ArrayList<File>, val materialInterface: LearningMaterialInterface) : RecyclerView.Adapter<LearningMaterialAdapter.LearningMaterialViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearningMaterialAdapter.LearningMaterialViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemLearningMaterialBinding: ItemLearningMaterialBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.item_learning_material, parent, false)
        return LearningMaterialViewHolder(itemLearningMaterialBinding)
    }

    override fun onBindViewHolder(holder: LearningMaterialAdapter.LearningMaterialViewHolder, position: Int) {
        val itemsViewModel = items[position]
        holder.bind(itemsViewModel)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class LearningMaterialViewHolder(private val itemLearningMaterialBinding: ItemLearningMaterialBinding) : RecyclerView.ViewHolder(itemLearningMaterialBinding.root) {
        fun bind(item: File) {
            // adapterPosition is read here at bind time, so the index given to the view model is
            // the position the row had when it was last bound.
            itemLearningMaterialBinding.lmivm = LearningMaterialItemViewModel(itemView.context, adapterPosition, sessionId, item, materialInterface)
        }
    }
}
