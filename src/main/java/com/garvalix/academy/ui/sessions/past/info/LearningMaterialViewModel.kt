/*
 * This view model holds a session's learning materials for a data-bound screen and lets
 * instructors add or replace files through InstructorRepo. init must run first, because it sets
 * sessionId and builds the adapter that every later method uses. Adapter callbacks either record
 * which row to replace and fire uploadClick, or delete a row locally. The chosen file path then
 * comes back through addDocument, which uses fileIndex to pick uploadFile (append) or replaceFile
 * (overwrite in place). Both send the request on the IO dispatcher, switch to Main for the dialog
 * and list updates, and call themselves again after a token refresh.
 */
package com.garvalix.academy.ui.sessions.past.info

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.FileUpload
import com.garvalix.academy.R
import com.garvalix.academy.fragment.File
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.InstructorRepo
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LearningMaterialViewModel : ViewModel() {
    /**
     * Set to true for instructors and false for students; it keeps its previous value if neither
     * check passes.
     */
    val isInstructorObservable = ObservableBoolean()
    /**
     * The count is held as a string for binding and is reset after each change to materialsList.
     */
    val materialsCountObservable = ObservableField<String>()
    /**
     * The adapter gets this same list, so the list must be changed in place, never reassigned,
     * with the adapter notified after each change.
     */
    val materialsList = ArrayList<File>()
    lateinit var materialsAdapter: LearningMaterialAdapter
    val backClick = SingleLiveEvent<Boolean>()
    val uploadClick = SingleLiveEvent<Boolean>()

    /**
     * Reading this before init assigns it throws IllegalStateException.
     */
    var sessionId by Delegates.notNull<Int>()

    // -1 means a new file is uploaded; otherwise the index of the material being replaced
    var fileIndex = -1

    fun init(context: Context, sessionId: Int, materials: ArrayList<String>?) {
        this.sessionId = sessionId
        materialsAdapter = LearningMaterialAdapter(sessionId, materialsList, object : LearningMaterialInterface {
            // Only the row position is kept here; replaceFile reads the material id from
            // materialsList[fileIndex] instead of using id.
            override fun replace(index: Int, id: Int) {
                fileIndex = index
                uploadClick.postValue(true)
            }

            // This removes the row locally only; no request is sent to the server here.
            override fun delete(index: Int) {
                materialsList.removeAt(index)
                materialsAdapter.notifyItemRemoved(index)
                materialsAdapter.notifyDataSetChanged()
                materialsCountObservable.set(materialsList.size.toString())
            }
        })

        if (LoginSession.isInstructorUser(context))
            isInstructorObservable.set(true)
        else if (LoginSession.isStudentUser(context))
            isInstructorObservable.set(false)

        // The list is cleared first so that calling init again does not duplicate rows; null
        // materials leave an empty list with a count of "0".
        materialsList.clear()
        materials?.forEach {
            // Each string is the JSON of one File fragment.
            materialsList.add(Utilities.toObjectFromJson(it, File::class.java) as File)
        }

        materialsAdapter.notifyDataSetChanged()
        materialsCountObservable.set(materialsList.size.toString())
    }

    fun back(view: View) {
        backClick.value = true
    }

    fun upload(view: View) {
        // The index is reset so that a replace choice left over from an earlier row is not reused
        // for a new upload.
        fileIndex = -1
        uploadClick.postValue(true)
    }

    fun downloadAll(view: View) {
        // One download is started per material, using its url and name; an empty list starts none.
        materialsList.forEach {
            Utilities.downloadPdf(view.context, it.url, it.name)
        }
    }

    fun addDocument(view: View, path: String) {
        val selectedFile = java.io.File(path)
        // Files of 8 MB or more are rejected
        if (selectedFile.length() >= Utilities.MAXIMUM_FILE_SIZE)
            Utilities.showSnackbar(view, view.context.getString(R.string.invalid_file_size), null)
        else {
            // For example, fileIndex 2 sends replaceFile with the id of materialsList[2].
            if (fileIndex == -1)
                uploadFile(view, FileUpload("*/*", path))
            else
                replaceFile(view, FileUpload("*/*", path))
        }
    }

    fun uploadFile(view: View, file: FileUpload) {
        val dialog = Utilities.showLoading(view.context)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val sessionsDataQuery =
                    InstructorRepo.uploadSessionFile(view.context, sessionId, file)
                // The dialog is closed on Main before the response is examined, so it closes
                // whether the status reports success or failure.
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(dialog)
                }
                sessionsDataQuery.data?.sessionsEdit?.status?.fragments?.status.let { status ->
                    // No status in the response: let the client handle the error and retry after a token refresh
                    if (status == null) {
                        MyApolloClient.handleResponseError(
                            view.context,
                            sessionsDataQuery,
                            object : ResponseErrorInterface {
                                override fun tokenRefreshed() {
                                    // The retry reuses the same view and FileUpload and shows its
                                    // own loading dialog.
                                    uploadFile(view, file)
                                }
                            })
                    } else {
                        if (status.check) {
                            withContext(Dispatchers.Main) {
                                // The response is taken to carry the session's full material list
                                // with the new file last; with 3 local rows, the 4th returned item
                                // is appended at index 3.
                                sessionsDataQuery.data?.sessionsEdit?.session?.materials?.last()?.fragments?.file?.let {
                                    // The list is changed here on Main, and the adapter is
                                    // notified right after.
                                    materialsList.add(it)
                                }
                                materialsAdapter.notifyItemInserted(materialsList.size - 1)
                                materialsCountObservable.set(materialsList.size.toString())
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                Utilities.showSnackbar(view, status.message, null)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception, network errors included, ends up here; the dialog is dismissed
                // again because the dismissal in the success path may not have run.
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(dialog)
                    MyApolloClient.handleOnError(view.context, e)
                }
            }
        }
    }

    fun replaceFile(view: View, file: FileUpload) {
        val dialog = Utilities.showLoading(view.context)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val sessionsDataQuery =
                    InstructorRepo.replaceSessionFile(view.context, sessionId, materialsList[fileIndex].id, file)
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(dialog)
                }
                sessionsDataQuery.data?.sessionsEdit?.status?.fragments?.status.let { status ->
                    // No status in the response: let the client handle the error and retry after a token refresh
                    if (status == null) {
                        MyApolloClient.handleResponseError(
                            view.context,
                            sessionsDataQuery,
                            object : ResponseErrorInterface {
                                override fun tokenRefreshed() {
                                    replaceFile(view, file)
                                }
                            })
                    } else {
                        if (status.check) {
                            withContext(Dispatchers.Main) {
                                // The same position is read from the returned list, so this relies
                                // on the server keeping the material order unchanged.
                                sessionsDataQuery.data?.sessionsEdit?.session?.materials?.get(fileIndex)?.fragments?.file?.let {
                                    materialsList[fileIndex] = it
                                }
                                // Only the one row is redrawn, and the count stays the same
                                // because a replace does not change the list size.
                                materialsAdapter.notifyItemChanged(fileIndex)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                Utilities.showSnackbar(view, status.message, null)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(dialog)
                    MyApolloClient.handleOnError(view.context, e)
                }
            }
        }
    }
}
