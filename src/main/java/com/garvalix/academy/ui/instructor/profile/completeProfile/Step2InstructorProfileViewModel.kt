/*
 * Backs the second step of completing an instructor profile: it holds the description, years of
 * experience, certificate paths and an introduction video, then submits them. init must run first,
 * because it loads the stored values and builds the description watcher. Picked videos are checked
 * for duration and size, and oversized ones are compressed, possibly several times, into the app's
 * external files folder. The compression callbacks and continueEditing share two flags, so a
 * submit pressed during compression runs again once compression succeeds within the limit.
 * continueEditing validates the fields, posts the uploads as events, calls the repository on IO
 * and returns to Main for UI work and navigation.
 */
package com.garvalix.academy.ui.instructor.profile.completeProfile

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.apollographql.apollo.api.FileUpload
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.garvalix.academy.R
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.ui.instructor.profile.CertificateAdapter
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import com.garvalix.academy.utils.Validations
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Step2InstructorProfileViewModel : ViewModel() {

    val descriptionEditTextObservable = ObservableField<String>()
    val descriptionEditTextErrorObservable = ObservableField<String>()
    val yearsOfExperienceObservable = ObservableField<String>()
    val yearsOfExperienceErrorObservable = ObservableField<String>()
    /**
     * Starts at "0" and is updated only while the text stays within 5000 characters, so past that
     * limit it keeps its last value.
     */
    val descriptionLengthObservable = ObservableField<String>("0")
    val videoPathObservable = ObservableField<String>()

    val videoNameObservable = ObservableField<String>()

    /**
     * True shows the progress dialog and false hides it; it is written with value, so only from
     * the main thread.
     */
    val showAlertEvent = MediatorLiveData<Boolean>()
    val selectCertificateEvent = SingleLiveEvent<Boolean>()

    /**
     * Set in onStart, and cleared on failure, on cancel, or on a success that fits the size limit;
     * while it is true, continueEditing defers the request.
     */
    var isCompressionOnProgress = false
    /**
     * Set by continueEditing while compressing and consumed in onSuccess, which then resubmits;
     * failure and cancel drop it.
     */
    var saveWhenCompressionIsDone = false
    /**
     * Built by showCompressSnackbar and dismissed by the compression callbacks; the dismiss
     * callback resets it to null.
     */
    var snackbar: Snackbar? = null

    val selectVideoEvent = SingleLiveEvent<Boolean>()

    val certificatesDataEvent = SingleLiveEvent<List<FileUpload>>()

    val videoDataEvent = SingleLiveEvent<FileUpload>()

    val showSnackbarEvent = SingleLiveEvent<Boolean>()

    /**
     * The adapter is given this same list, so every change here must be followed by the matching
     * notify call on certificateAdapter.
     */
    private val certificateList = ArrayList<String>()
    val certificateAdapter =
        CertificateAdapter(certificateList) { _, index -> onCertificateDelete(index) }

    lateinit var descriptionTextWatcher: TextWatcher


    /**
     * Must be called before descriptionTextWatcher is read, since that property is lateinit and
     * assigned only here.
     */
    fun init(context: Context) {
        val subInstructor = LoginSession.getSubInstructorData(context)
        descriptionEditTextObservable.set(subInstructor.description?.toString())
        yearsOfExperienceObservable.set(subInstructor.years_of_experience?.toString())
        val maxDescriptionMessage = context.getString(R.string.you_have_reached_the_maximum_description_limit)
        descriptionTextWatcher = object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                // For example, text of 5001 characters shows the limit message, while 4999 clears
                // the error and sets the counter to "4999".
                if ((s?.length ?: 0) > 5000) {

                    descriptionEditTextErrorObservable.set(
                        maxDescriptionMessage
                    )
                } else {

                    descriptionEditTextErrorObservable.set(null)
                    descriptionLengthObservable.set((s?.length ?: 0).toString())

                }
            }
        }
    }

    /**
     * The index comes from the adapter's delete callback; removing first and then notifying the
     * same index keeps the list and the adapter in step.
     */
    private fun onCertificateDelete(index: Int) {

        certificateList.removeAt(index)
        certificateAdapter.notifyItemRemoved(index)
    }


    /**
     * Hands the stored path, parsed as a Uri with type video/mp4, to whichever app handles
     * ACTION_VIEW.
     */
    fun showVideo(view: View) {

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(videoPathObservable.get()), "video/mp4")
        view.context.startActivity(intent)
    }

    /**
     * Only the path is cleared, which is enough for continueEditing to treat the video as absent.
     */
    fun deleteVideo(view: View) {

        videoPathObservable.set(null)
    }

    fun browseCertificates(view: View) {

        selectCertificateEvent.postValue(true)
    }

    fun browseIntroductionVideo(view: View) {
        selectVideoEvent.postValue(true)
    }

    fun addCertificate(view: View, path: String) {

        // Files at or above MAXIMUM_FILE_SIZE are refused; File.length gives 0 for a path that
        // does not exist, so such a path passes this check.
        if (File(path).length() >= Utilities.MAXIMUM_FILE_SIZE) {

            Utilities.showSnackbar(
                view, view.context.getString(R.string.invalid_file_size)
            )
        } else {

            certificateList.add(path)
            certificateAdapter.notifyItemInserted(certificateList.size - 1)
        }
    }

    fun setVideo(view: View, filePath: String) {

        val maximumAllowedSize = Utilities.MAXIMUM_VIDEO_SIZE
        val maximumVideoDuration = TimeUnit.MINUTES.toMillis(2)
        val mediaPlayer =
            MediaPlayer.create(view.context, Uri.parse(filePath))

        // When MediaPlayer.create returns null, the duration falls back to exactly 120000 ms,
        // which is not greater than the limit, so the duration check passes; a 130000 ms clip is
        // refused.
        val mediaFileLengthInMilliseconds = mediaPlayer?.duration ?: maximumVideoDuration.toInt()
        mediaPlayer?.release()
        val videoFile = File(filePath)
        // Duration is checked before size, so a video that is too long is refused without any
        // compression attempt.
        if (mediaFileLengthInMilliseconds > maximumVideoDuration) {

            Utilities.showSnackbar(
                view,
                view.context.getString(R.string.invalid_video_length)
            )
        } else if (videoFile.length() > maximumAllowedSize) {

            compressVideo(view, filePath)
        } else {

            videoPathObservable.set(filePath)
            videoNameObservable.set(videoFile.name)
        }
    }

    /**
     * saveWhenDone defaults to false for a first pick; the recursive call from onSuccess passes
     * the current pending-submit flag so it survives another pass.
     */
    private fun compressVideo(
        view: View,
        mFilePath: String,
        saveWhenDone: Boolean = false
    ){
        var filePath = mFilePath
        val desFile =
            File(view.context.getExternalFilesDir(null)?.absolutePath, "/quranAcademy/videos")
        if (!desFile.exists()) {
            desFile.mkdirs()
        }
        // A source already inside the output folder is copied aside so it isn't overwritten while compressing
        if (File(filePath).parent == desFile.absolutePath) {
            val tempVideoFile = File(desFile, "compressedVideo")
            File(filePath).copyTo(tempVideoFile, true)
            filePath = tempVideoFile.path
        }
        // The output keeps the source file's name inside the output folder. When that folder is
        // recompressed, e.g. videos/clip.mp4, reading happens from the copy and writing goes back
        // to clip.mp4.
        val newFile = File(desFile, File(mFilePath).name)
        val destinationFile = File(newFile.absolutePath)
        val newPath = destinationFile.toString()
        // Quality comes from the size of the file actually read, which is the copy when one was
        // made.
        VideoCompressor.start(
            filePath, newPath, object : CompressionListener {
                override fun onProgress(percent: Float) {

                }

                override fun onStart() {
                    // The path is published before the output exists, so a submit during
                    // compression sees a video and takes the deferred path.
                    isCompressionOnProgress = true
                    saveWhenCompressionIsDone = saveWhenDone
                    videoPathObservable.set(destinationFile.path)
                    videoNameObservable.set(destinationFile.name)
                    //Compression start
                    showSnackbarEvent.value = true

                }

                override fun onSuccess() {
                    // On Compression success
                    snackbar?.dismiss()
                    val maximumAllowedSize = Utilities.MAXIMUM_VIDEO_SIZE

                    // When one pass is still over the limit, the output is fed back in; both flags
                    // stay as they are so a pending submit is not lost.
                    if (destinationFile.length() > maximumAllowedSize) {

                        compressVideo(view, destinationFile.path, saveWhenCompressionIsDone)
                    } else {
                        isCompressionOnProgress = false
                        videoPathObservable.set(destinationFile.path)
                        videoNameObservable.set(destinationFile.name)
                        if (saveWhenCompressionIsDone) {
                            saveWhenCompressionIsDone = false
                            continueEditing(view)
                        }
                    }

                }

                override fun onFailure(failureMessage: String) {
                    // On Failure
                    Log.d("Compression", failureMessage)
                    snackbar?.dismiss()
                    // The selection is cleared, so the user must pick a video again, and any
                    // pending submit is dropped without a request.
                    videoPathObservable.set(null)
                    videoNameObservable.set(null)
                    isCompressionOnProgress = false
                    if (saveWhenCompressionIsDone) {
                        saveWhenCompressionIsDone = false
                    }
                    Utilities.showSnackbar(
                        view, view.context.getString(R.string.failed_to_retrieve_video)
                    )

                }

                override fun onCancelled() {
                    snackbar?.dismiss()
                    videoPathObservable.set(null)
                    videoNameObservable.set(null)
                    isCompressionOnProgress = false
                    if (saveWhenCompressionIsDone) {
                        saveWhenCompressionIsDone = false
                    }
                }

            }, Utilities.getVideoQuality(File(filePath).length()), false, false
        )
    }

    fun showCompressSnackbar(coordinatorLayout: View, snackView: View) {

        // The bar is indefinite, its content is replaced by snackView, and swiping is disabled, so
        // only dismiss calls remove it.
        snackbar = Snackbar.make(coordinatorLayout, "", Snackbar.LENGTH_INDEFINITE)

        val snackbarLayout =
            snackbar?.view as Snackbar.SnackbarLayout

        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.removeAllViews()
        snackbarLayout.addView(snackView)
        snackbar?.behavior = object : BaseTransientBottomBar.Behavior() {
            override fun canSwipeDismissView(child: View): Boolean {
                return false
            }
        }
        snackbar?.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // The field is nulled only when the dismissed bar is still the current one, so
                // dismissing an older bar leaves a newer one referenced.
                if (snackbar === transientBottomBar) {
                    snackbar = null
                }
            }
        })
        snackbar?.show()


    }
    /**
     * Both errors are reset and every check runs before deciding, so all invalid fields show at
     * once. The video and certificate events are posted even when other fields fail, and the
     * certificate event is posted only for a non-empty list.
     */
    fun continueEditing(view: View) {
        Utilities.hideKeyboard(view)
        descriptionEditTextErrorObservable.set(null)
        yearsOfExperienceErrorObservable.set(null)
        var hasError = false


        if (videoPathObservable.get().isNullOrEmpty()) {

            Utilities.showSnackbar(view, view.context.getString(R.string.must_upload_profile_video))
            hasError = true
        }else{

            videoDataEvent.postValue(
                FileUpload(
                    "video", videoPathObservable.get() ?: ""
                )
            )
        }
        val description = descriptionEditTextObservable.get()
        val yearsOfExperience = yearsOfExperienceObservable.get()

        if (description.isNullOrBlank()) {

            descriptionEditTextErrorObservable.set(view.context.getString(R.string.field_required))
            hasError = true
        } else if (!Validations.isValidDescription(description)) {

            descriptionEditTextErrorObservable.set(view.context.getString(R.string.invalid_description))
            hasError = true
        }

        if (yearsOfExperience.isNullOrBlank()) {

            yearsOfExperienceErrorObservable.set(view.context.getString(R.string.field_required))
            hasError = true
        }


        val certificateFileList = ArrayList<FileUpload>()
        certificateList.forEach {
            certificateFileList.add(
                FileUpload(
                    "*/*", it
                )
            )
        }

        if (certificateFileList.isNotEmpty()) certificatesDataEvent.postValue(certificateFileList)
        if (!hasError) {

            // No request is made while compressing; onSuccess calls this method again once the
            // output fits the limit.
            if(isCompressionOnProgress){
                saveWhenCompressionIsDone = true
            }else {


                showProgress()

                viewModelScope.launch(Dispatchers.IO) {

                    val context = view.context
                    try {

                        // Both values are non-blank here, otherwise hasError would be set. toInt
                        // throws on non-numeric text, and the catch then hides progress and passes
                        // the error to handleOnError.
                        val response =
                            AuthenticationRepository.completeInstructorProfileStep2(
                                context,
                                description!!,
                                yearsOfExperience!!.toInt()
                            )
                        withContext(Dispatchers.Main) {

                            hideProgress()
                        }
                        // A missing status is handed to handleResponseError, whose token-refresh
                        // callback reruns the whole submit with the same view.
                        if (response.data?.personEdit?.status?.fragments?.status == null) {

                            MyApolloClient.handleResponseError(
                                context, response,
                                object : ResponseErrorInterface {
                                    override fun tokenRefreshed() {
                                        continueEditing(view)
                                    }
                                })
                        } else if (response.data!!.personEdit.status!!.fragments.status.check) {

                            withContext(Dispatchers.Main) {

                                LoginSession.setUserData(
                                    context,
                                    subInstructor = response.data!!.personEdit.subInstructor?.fragments?.subInstructor
                                )
                                view.findNavController().navigate(
                                    Step2InstructorProfileFragmentDirections.step2ToStep3()
                                )
                            }
                        } else {

                            withContext(Dispatchers.Main) {

                                Utilities.showSnackbar(
                                    view,
                                    response.data!!.personEdit.status!!.fragments.status.message
                                )
                            }
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            hideProgress()
                            MyApolloClient.handleOnError(context, e)
                        }
                    }
                }
            }

        }
    }

    /**
     * Writes with value, so callers must be on the main thread; continueEditing calls it before
     * launching the IO work.
     */
    private fun showProgress() {
        showAlertEvent.value = true
    }

    fun hideProgress() {
        showAlertEvent.value = false
    }

    override fun onCleared() {
        // Drops the reference to the bar, whose view belongs to the screen.
        snackbar = null
        super.onCleared()
    }
}
