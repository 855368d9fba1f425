/*
 * Shows certificates in a RecyclerView. Each row inflates the item_certificate_with_preview layout
 * through data binding and gets its own CertificateItemViewModel. The adapter reads the list it
 * was given in place, so the owner of that list must refill it and then call notifyDataSetChanged
 * for rows to change.
 */
package com.garvalix.academy.ui.instructor.profile.viewProfile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemCertificateWithPreviewBinding
import com.garvalix.academy.fragment.Certificate

class CertificateAdapter(var items: ArrayList<Certificate>) :
    RecyclerView.Adapter<CertificateAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificateAdapter.Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            DataBindingUtil.inflate(inflater, R.layout.item_certificate_with_preview, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item: Certificate = items[position]
        holder.bind(item)
    }

    inner class Holder(var itemDocumentBinding: ItemCertificateWithPreviewBinding) :
        RecyclerView.ViewHolder(itemDocumentBinding.root) {

        fun bind(item: Certificate) {
            // A new view model is built on every bind, so a recycled row never keeps the previous
            // certificate's URL.
            itemDocumentBinding.certificateVM = CertificateItemViewModel(itemView.context, item)
        }
    }
}
