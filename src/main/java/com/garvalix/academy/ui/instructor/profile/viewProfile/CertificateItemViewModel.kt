/*
 * Backs one certificate row: it exposes the certificate file URL for the preview image and, when
 * clicked, hands that same URL to any app that handles ACTION_VIEW.
 */
package com.garvalix.academy.ui.instructor.profile.viewProfile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import com.garvalix.academy.fragment.Certificate

class CertificateItemViewModel(var context: Context, var item: Certificate) {
    val imageObservable = ObservableField(item.file.fragments.file.url)

    fun showFile(view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(item.file.fragments.file.url)
        context.startActivity(intent)
    }
}
