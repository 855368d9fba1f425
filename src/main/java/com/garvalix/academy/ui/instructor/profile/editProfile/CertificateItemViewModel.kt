/*
 * Backs one certificate row: delete forwards the item and its stored index to the callback, and
 * show opens the certificate URL through an ACTION_VIEW intent.
 */
package com.garvalix.academy.ui.instructor.profile.editProfile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.garvalix.academy.models.CertificateModel

class CertificateItemViewModel(
    var context: Context, var certificateModel: CertificateModel,
     var index: Int, val onDeleteClicked: (CertificateModel,Int)->Unit

    ) {
    fun deleteFile(view: View) {
        onDeleteClicked(certificateModel,index)
    }

    fun showFile(view: View){
        var documentIntent = Intent(Intent.ACTION_VIEW)
        documentIntent.data = Uri.parse(certificateModel.url)
        // Any startActivity failure, such as no app able to open the URL, is only logged.
        try {
            context.startActivity(documentIntent)
        }catch (e :Exception){
            e.printStackTrace()
        }
    }
}
