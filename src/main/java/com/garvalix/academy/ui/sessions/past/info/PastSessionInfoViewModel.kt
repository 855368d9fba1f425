/*
 * Drives the screen for a session that has already taken place: it fills data-binding observables
 * from a Session, holds the learning materials shown by LearningMaterialAdapter, and sends an
 * instructor's uploads and replacements to the server. init must run first, because it sets the
 * session and the adapter that every other method reads. onResume then reloads the session details
 * on an IO coroutine and refills both the observables and the material list. The materials list is
 * shared by the adapter callbacks, the upload and replace coroutines and viewAllMaterials.
 * fileIndex, set by the adapter's replace callback or reset by uploadMaterial, tells addDocument
 * which request to send.
 */
package com.garvalix.academy.ui.sessions.past.info

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.FileUpload
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvalix.academy.R
import com.garvalix.academy.fragment.File
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.InstructorRepo
import com.garvalix.academy.repository.SessionRepository
import com.garvalix.academy.ui.questions.messages.SessionQuestionsActivity
import com.garvalix.academy.ui.sessions.SessionUtils
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PastSessionInfoViewModel : ViewModel() {

    /**
     * Set only by init and by a successful reload; because it is lateinit, reading it before init
     * has received a non-null session throws.
     */
    lateinit var session: Session
    val titleObservable = ObservableField<String>()
    val isInstructorObservable = ObservableBoolean()
    val videoObservable = ObservableField<String>()
    val profileImageObservable = ObservableField<String?>()
    val nameObservable = ObservableField<String>()
    /**
     * Also set to true from the more sheet after a successful rating, which hides the rate option
     * the next time the sheet opens.
     */
    val isRatedObservable = ObservableField<Boolean>(false)
    val ratingObservable = ObservableField<Int>(0)
    val isMaterialsEmptyObservable = ObservableBoolean()
    /**
     * Held as text for binding; it comes from count_materials on bind and from the list size after
     * a local change.
     */
    val materialsCountObservable = ObservableField<String>()
    /**
     * Unseen question messages; set from the server on reload and raised by one in updateCount.
     */
    val countObservable = ObservableInt(0)
    /**
     * Created in init around materialsList, so the adapter and this view model read and change the
     * same list.
     */
    lateinit var materialsAdapter: LearningMaterialAdapter
    private val materialsList = ArrayList<File>()
    val backClick = SingleLiveEvent<Boolean>()
    /**
     * Asks the screen to pick a file; the chosen path comes back through addDocument.
     */
    val uploadClick = SingleLiveEvent<Boolean>()
    // -1 means a new upload; otherwise the index of the material being replaced
    var fileIndex: Int = -1

    /**
     * Does nothing when session is null, which leaves session and materialsAdapter uninitialised.
     * Materials are not loaded here, so the list stays empty until the reload in onResume fills
     * it.
     */
    fun init(context: Context, session: Session?) {
        if (session != null) {
            this.session = session

            materialsAdapter = LearningMaterialAdapter(
                session.id,
                materialsList,
                object : LearningMaterialInterface {
                    // The id argument is not used; only the index is kept, so that replaceFile
                    // knows which entry to swap.
                    override fun replace(index: Int, id: Int) {
                        fileIndex = index
                        uploadClick.postValue(true)
                    }

                    // Removes only the local entry and sends no request. The empty flag and the
                    // count are recomputed from the list; for example, deleting the only item sets
                    // empty to true and the count to "0".
                    override fun delete(index: Int) {
                        materialsList.removeAt(index)
                        materialsAdapter.notifyItemRemoved(index)
                        materialsAdapter.notifyDataSetChanged()
                        isMaterialsEmptyObservable.set(materialsList.isEmpty())
                        materialsCountObservable.set(materialsList.size.toString())
                    }
                })
            bindData(context)
        }
    }

    /**
     * Builds the title as the course type name, " - ", then the formatted date. The person shown
     * depends on the login role: an instructor sees the student and a student sees the instructor.
     * If neither role matches, the name and image keep their earlier values. Any exception is
     * printed, and the fields not yet set keep their old values.
     */
    private fun bindData(context: Context) {
        try {
            val titleBldr = StringBuilder()
            val sessionDate = Utilities.formatDate(session.dateTime)
            titleBldr.append(session.course_type.fragments.courseType.name)
                .append(" - ")
                .append(sessionDate)
            titleObservable.set(titleBldr.toString())

            val isInstructor = LoginSession.isInstructorUser(context)
            if (isInstructor) {
                isInstructorObservable.set(true)
                profileImageObservable.set(session.student?.profile_image)
                // A missing student name part becomes a space character, so the field never shows
                // the text null.
                nameObservable.set("${session.student?.first_name ?: ' '} ${session.student?.last_name ?: ' '}")

            } else if (LoginSession.isStudentUser(context)) {
                isInstructorObservable.set(false)
                profileImageObservable.set(session.instructor.profile_image)
                nameObservable.set("${session.instructor.first_name} ${session.instructor.last_name}")
            }
            isRatedObservable.set(session.rating != null)
            ratingObservable.set(session.rating?.rating ?: 0)
            // A null count is treated as zero, so the empty flag is true and the count text is
            // "0".
            isMaterialsEmptyObservable.set((session.count_materials ?: 0) == 0)
            materialsCountObservable.set(session.count_materials?.toString() ?: "0")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the IO dispatcher. If the response has no sessionGet, it goes to
     * MyApolloClient.handleResponseError, whose tokenRefreshed callback calls this method again.
     * On success it swaps in the new session, rebinds the observables and replaces the whole
     * material list.
     */
    private fun getSessionDetails(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    SessionRepository.getSessionDetails(context, session.id)
                val sessionGet = response.data?.sessionGet
                if (sessionGet == null) {
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                getSessionDetails(context)
                            }
                        })
                } else {
                    session = sessionGet.fragments.session
                    bindData(context)

                    videoObservable.set("")
                    // The list and the adapter's notification change on the main thread.
                    withContext(Dispatchers.Main) {
                        materialsList.clear()
                        sessionGet.materials?.forEach {
                            // Null entries, and entries without a file fragment, are skipped
                            // instead of being added.
                            val file = it?.fragments?.file ?: return@forEach
                            materialsList.add(file)
                        }
                        materialsAdapter.notifyDataSetChanged()
                    }

                    // A null unseen count resets the badge to 0.
                    countObservable.set(sessionGet.count_un_seen_messages ?: 0)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    fun back(view: View) {
        backClick.postValue(true)
    }

    fun more(view: View) {
        // Builds a new bottom sheet on each call. The rate option is hidden for instructors and
        // once the session is rated; the info and delete options stay visible.
        val dialog = BottomSheetDialog(view.context, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.bottomsheet_more_past_session)
        dialog.show()
        dialog.setDismissWithAnimation(true)

        val sessionInfo = dialog.findViewById<TextView>(R.id.session_info_text)
        val rateSession = dialog.findViewById<TextView>(R.id.rate_session_text)
        val deleteSession = dialog.findViewById<TextView>(R.id.delete_session_text)

        if (LoginSession.isInstructorUser(view.context)) {
            rateSession?.visibility = View.GONE
        }

        sessionInfo?.setOnClickListener {
            SessionUtils.reservedSession(it.context, session)
        }

        if (isRatedObservable.get() == true) {
            rateSession?.visibility = View.GONE
        }
        rateSession?.setOnClickListener {
            // The name passed is always the instructor's. Only a positive result closes the sheet
            // and marks the session as rated.
            SessionUtils.rateSession(it, session.id, "${session.instructor.first_name} ${session.instructor.last_name}") { rated ->
                if (rated) {
                    dialog.dismiss()
                    isRatedObservable.set(true)
                }
            }
        }

        deleteSession?.setOnClickListener {
            // After a delete, the screen is asked to go back through backClick.
            SessionUtils.deleteSession(it, session.id) {
                backClick.postValue(true)
            }
        }
    }

    /**
     * Opens whatever app handles an mp4 view intent for the URL held in videoObservable.
     */
    fun playVideo(view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(videoObservable.get()), "video/mp4")
        view.context.startActivity(intent)
    }

    /**
     * Shows the student's rating and reviews; a missing rating is shown as 0.
     */
    fun viewRate(view: View) {
        SessionUtils.viewSessionRate(
            view,
            session.student?.profile_image,
            "${session.student?.first_name} ${session.student?.last_name}",
            session.rating?.rating ?: 0,
            session.rating?.reviews
        )
    }

    /**
     * Passes the session id together with the currently bound name and image, so the question
     * screen shows the same person as this one.
     */
    fun askQuestion(view: View) {
        val bundle = Bundle()
        bundle.putInt("session_id", session.id)
        bundle.putString("image", profileImageObservable.get())
        bundle.putString("title", nameObservable.get())
        IntentClass.goToActivity(view.context, SessionQuestionsActivity::class.java, bundle)
    }

    /**
     * Each material is turned into JSON with Utilities.toJson and passed as a string list under
     * the key materials.
     */
    fun viewAllMaterials(view: View){
        val bundle = Bundle()
        bundle.putInt("session_id", session.id)
        val list = ArrayList<String>()
        materialsList.forEach {
            list.add(Utilities.toJson(it))
        }
        bundle.putStringArrayList("materials", list)
        IntentClass.goToActivity(view.context, LearningMaterialsActivity::class.java, bundle)
    }

    /**
     * Resets fileIndex, so that addDocument sends a new upload rather than a replacement.
     */
    fun uploadMaterial(view: View) {
        fileIndex = -1
        uploadClick.postValue(true)
    }

    fun addDocument(view: View, path: String) {
        val file = java.io.File(path)
        if (file.length() >= Utilities.MAXIMUM_FILE_SIZE) {
            Utilities.showSnackbar(view, view.context.getString(R.string.invalid_file_size))
            return
        }
        if (fileIndex == -1)
            uploadFile(view, FileUpload("*/*", path))
        else
            replaceFile(view, FileUpload("*/*", path))
    }

    /**
     * Shows a loading dialog, sends the file on IO, and closes the dialog on Main once a response
     * or an error arrives. A null anywhere along sessionsEdit.status.fragments.status counts as an
     * error response, and a token refresh retries the same upload. When status.check is true, the
     * last material the server returns is taken as the new file and appended; otherwise the
     * server's message appears in a snackbar.
     */
    fun uploadFile(view: View, file: FileUpload) {
        val context = view.context
        val loadingDialog = Utilities.showLoading(context)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    InstructorRepo.uploadSessionFile(context, session.id, file)
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(loadingDialog)
                }

                val data = response.data
                val sessionData = data?.sessionsEdit
                val statusData = sessionData?.status
                val messageData = statusData?.fragments
                val statusMessage = messageData?.status

                if (data == null || sessionData == null || statusData == null || messageData == null || statusMessage == null) {
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                uploadFile(view, file)
                            }

                        })
                } else {
                    if (statusMessage.check) {
                        // Example: with 2 materials shown and the server returning 3, the third
                        // one is appended and notifyItemInserted receives index 2.
                        val uploadedFile = sessionData.session?.materials?.last()?.fragments?.file
                        if (uploadedFile != null)
                            materialsList.add(uploadedFile)

                        withContext(Dispatchers.Main) {
                            materialsAdapter.notifyItemInserted(materialsList.size - 1)
                            isMaterialsEmptyObservable.set(materialsList.isEmpty())
                            materialsCountObservable.set(materialsList.size.toString())
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            Utilities.showSnackbar(view, statusMessage.message)
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(loadingDialog)
                    MyApolloClient.handleOnError(view.context, e)
                }
            }
        }
    }

    /**
     * Follows the same flow as uploadFile, but sends the id of materialsList[fileIndex]. On
     * success it takes the server's material at that same index and puts it in place of the local
     * entry. fileIndex is read when the coroutine runs, not when the method is called.
     */
    fun replaceFile(view: View, file: FileUpload) {
        val context = view.context
        val loadingDialog = Utilities.showLoading(context)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    InstructorRepo.replaceSessionFile(context, session.id, materialsList[fileIndex].id, file)
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(loadingDialog)
                }

                val data = response.data
                val sessionData = data?.sessionsEdit
                val statusData = sessionData?.status
                val messageData = statusData?.fragments
                val statusMessage = messageData?.status

                if (data == null || sessionData == null || statusData == null || messageData == null || statusMessage == null) {
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                replaceFile(view, file)
                            }

                        })
                } else {
                    if (statusMessage.check) {
                        // Local and server materials are matched by position. If the server has no
                        // file at that index, the old entry stays and only its row is redrawn.
                        val uploadedFile = sessionData.session?.materials?.get(fileIndex)?.fragments?.file
                        if (uploadedFile != null) {
                            materialsList[fileIndex] = uploadedFile
                        }

                        withContext(Dispatchers.Main) {
                            materialsAdapter.notifyItemChanged(fileIndex)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            Utilities.showSnackbar(view, statusMessage.message)
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(loadingDialog)
                    MyApolloClient.handleOnError(view.context, e)
                }
            }
        }
    }

    /**
     * Raises the unseen count by one locally; the next reload replaces it with the server's value.
     */
    fun updateCount() {
        countObservable.set(countObservable.get() + 1)
    }

    /**
     * Every resume triggers a full reload, so the session, materials and unseen count are fetched
     * again each time the screen comes back.
     */
    fun onResume(context: Context) {
        getSessionDetails(context)
    }

}
