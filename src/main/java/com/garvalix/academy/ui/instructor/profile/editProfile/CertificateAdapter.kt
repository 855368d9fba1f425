/*
 * Shows a list of CertificateModel items in a RecyclerView, inflating one data-bound row per
 * holder. Each row gets a CertificateItemViewModel that carries the item, its position and the
 * delete callback passed in by the owner.
 */
package com.garvalix.academy.ui.instructor.profile.editProfile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemCertificateEditBinding
import com.garvalix.academy.models.CertificateModel

class CertificateAdapter(
    var items: ArrayList<CertificateModel> , val onDeleteClicked : (CertificateModel,Int)->Unit
) : RecyclerView.Adapter<CertificateAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemDocumentBinding: ItemCertificateEditBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.item_certificate_edit, parent, false
        )
        return Holder(itemDocumentBinding)
    }

    override fun getItemCount(): Int {
        return items.size

    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }


    inner class Holder(var itemDocumentBinding: ItemCertificateEditBinding) :
        RecyclerView.ViewHolder(itemDocumentBinding.root) {

        /**
         * A fresh view model is built on each bind, so the row's index is the holder's adapter
         * position at that moment. The owner's callback receives that index together with the
         * item.
         */
        fun bind(certificateModel: CertificateModel) {
            itemDocumentBinding.certificateVM = CertificateItemViewModel(
                itemView.context, certificateModel, adapterPosition,onDeleteClicked
            )
        }

    }


}
