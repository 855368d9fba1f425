/*
 * Backs one certificate row's bindings, where deleteFile forwards the stored path and index to the
 * callback the adapter supplied.
 */
package com.garvalix.academy.ui.instructor.profile

import android.content.Context
import android.view.View

class CertificateItemViewModel(
    var context: Context,
    var path: String,
    var index: Int,
    val onDeleteClicked: (path: String, index: Int) -> Unit
) {

    fun showFile(view: View) {
    }

    fun deleteFile(view: View) {
        onDeleteClicked(path,index)
    }
}
