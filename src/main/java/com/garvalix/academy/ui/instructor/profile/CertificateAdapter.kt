/*
 * Shows certificate path strings as data-bound rows in a RecyclerView. Each bind gives the row a
 * new CertificateItemViewModel holding its path, position and the delete callback, so a delete tap
 * is reported back to whoever built the adapter.
 */
package com.garvalix.academy.ui.instructor.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemCertificateBinding

/**
 * The adapter never removes entries itself, so the owner of onDeleteClicked has to update items
 * and notify the adapter for a row to disappear.
 */
class CertificateAdapter(var items: ArrayList<String>,
                         val onDeleteClicked: (path: String, index: Int) -> Unit
) :
    RecyclerView.Adapter<CertificateAdapter.Holder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemDocumentBinding = DataBindingUtil.inflate<ItemCertificateBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_certificate,
            parent,
            false
        )
        return Holder(itemDocumentBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val path = items[position]

        holder.bind(path)
    }

    inner class Holder(var itemDocumentBinding: ItemCertificateBinding) :
        RecyclerView.ViewHolder(itemDocumentBinding.root) {
        fun bind(url: String) {
            itemDocumentBinding.certificateVM = CertificateItemViewModel(itemView.context,url,adapterPosition,onDeleteClicked)
        }
    }

}
