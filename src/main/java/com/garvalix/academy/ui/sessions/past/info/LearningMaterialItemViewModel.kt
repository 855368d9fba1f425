/*
 * Backs one learning-material row in a past session's info screen: it exposes whether the user is
 * an instructor and a file-type icon as data-binding observables, both set once at construction.
 * Tapping "more" sends non-instructors straight to a download, while instructors get a bottom
 * sheet offering download, replace or delete. Replace is handed to LearningMaterialInterface with
 * the row index and file id. Delete calls the repository on the IO dispatcher and, on success,
 * asks the same interface to remove the row at index.
 */
package com.garvalix.academy.ui.sessions.past.info

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvalix.academy.R
import com.garvalix.academy.fragment.File
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.InstructorRepo
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LearningMaterialItemViewModel(
    context: Context,
    val index: Int,
    val sessionId: Int,
    val material: File,
    private val materialInterface: LearningMaterialInterface
) : ViewModel() {


    /**
     * Read again in more() to choose between the bottom sheet and a direct download.
     */
    val isInstructorObservable = ObservableBoolean(false)
    /**
     * Holds a drawable resource id. It stays at ObservableInt's default when the material name is
     * null, since the let block is then skipped.
     */
    val fileIconObservable = ObservableInt()


    init {
        isInstructorObservable.set(LoginSession.isInstructorUser(context))
        // Only the lowercased suffix is matched, so "Notes.DOCX" becomes "notes.docx" and gets the
        // Word icon; any other suffix, or none, falls through to the generic icon.
        material.name?.lowercase()?.let {
            when {
                it.endsWith(".pdf") -> {
                    fileIconObservable.set(R.drawable.ic_pdf)
                }
                it.endsWith(".doc") || it.endsWith(".docx") -> {
                    fileIconObservable.set(R.drawable.ic_word_file)
                }
                it.endsWith(".png") || it.endsWith(".jpeg") || it.endsWith(".jpg") -> {
                    fileIconObservable.set(R.drawable.ic_image_file)
                }
                it.endsWith(".mp4") -> {
                    fileIconObservable.set(R.drawable.ic_video_file)
                }
                else -> {
                    fileIconObservable.set(R.drawable.ic_other_file)
                }
            }
        }
    }

    fun more(view: View) {

        if(isInstructorObservable.get()){
            val dialog = BottomSheetDialog(view.context, R.style.BottomSheetDialog)
            dialog.setContentView(R.layout.bottomsheet_more_session_material)
            dialog.show()
            dialog.setDismissWithAnimation(true)

            // The sheet is already shown when these views are looked up; each lookup is nullable,
            // so a view missing from the layout just gets no listener.
            val downloadText = dialog.findViewById<TextView>(R.id.download_material_text)
            val replaceText = dialog.findViewById<TextView>(R.id.replace_material_text)
            val deleteText = dialog.findViewById<TextView>(R.id.delete_material_text)

            downloadText?.setOnClickListener {
                dialog.dismiss()
                // Passes the clicked sheet view, whose context is the dialog's, not the row view.
                download(it)
            }

            replaceText?.setOnClickListener {
                dialog.dismiss()
                materialInterface.replace(index, material.id)
            }

            deleteText?.setOnClickListener {
                dialog.dismiss()
                // Uses the row view, so the loading dialog and any snackbar attach to the screen
                // rather than to the dismissed sheet.
                delete(view)
            }
        } else {
            download(view)
        }
    }

    private fun download(view: View){
        Utilities.downloadPdf(
            view.context,
            material.url,
            material.name
        )
    }

    fun delete(view: View){
        val context = view.context
        val loadingDialog = Utilities.showLoading(context)
        // The request runs on IO, and every UI step below switches back to Main.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = InstructorRepo.deleteSessionFile(
                    context,
                    sessionId,
                    material.id
                )

                withContext(Dispatchers.Main){
                    // The loading dialog is closed before the response is examined, so it is gone
                    // on every branch.
                    Utilities.dismissLoading(loadingDialog)
                }

                // A null anywhere in this chain sends the response to the error handler; a status
                // with check false shows its message instead.
                response.data?.sessionsEdit?.status?.fragments?.status?.let {
                    if(it.check){
                        withContext(Dispatchers.Main){
                            materialInterface.delete(index)
                        }
                    } else {
                        withContext(Dispatchers.Main){
                            Utilities.showSnackbar(
                                view,
                                it.message
                            )
                        }
                    }
                } ?: run {
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            // After a token refresh the whole delete, including a new loading
                            // dialog, starts again with the same view.
                            override fun tokenRefreshed() {
                                delete(view)
                            }
                        }
                    )
                }
            } catch (exception: Exception){
                // An exception from the request or from reading its result ends here, closing the
                // loading dialog first.
                withContext(Dispatchers.Main){
                    Utilities.dismissLoading(loadingDialog)
                    MyApolloClient.handleOnError(
                        view.context,
                        exception
                    )
                }
            }
        }
    }

}
