/*
 * Runs the second step of the instructor profile form. It binds the layout to its view model and
 * turns the view model's LiveData events into loading dialogs, a compress snackbar, and system
 * pickers for a certificate document or a profile video. A permission request comes back through
 * onRequestPermissionsResult, which posts true to the matching select event so its observer runs
 * again. A picked file comes back through onActivityResult, which resolves certificates on the
 * main thread and videos on an IO coroutine before handing the path to the view model. Certificate
 * and video data that the view model emits are copied onto the hosting activity's
 * registerInstructor.
 */
package com.garvalix.academy.ui.instructor.profile.completeProfile

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentStep2InstructorProfileBinding
import com.garvalix.academy.utils.PathUtils
import com.garvalix.academy.utils.PermissionUtil
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Step2InstructorProfileFragment : Fragment() {
    private val step2InstructorProfileViewModel by viewModels<Step2InstructorProfileViewModel>()
    /**
     * Holds the dialog opened when showAlertEvent is true, so a later false event or onDestroy can
     * dismiss it.
     */
    var alert: AlertDialog? = null
    /**
     * Together with videoLoading, tracks the background path lookup for a picked video so that
     * onDestroyView can cancel it and close its dialog.
     */
    private var videoJob: Job? = null
    private var videoLoading: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            Utilities.getBinding<FragmentStep2InstructorProfileBinding>(
                this,
                inflater,
                R.layout.fragment_step2_instructor_profile,
                container
            )
        binding.sipvm = step2InstructorProfileViewModel
        step2InstructorProfileViewModel.init(requireContext())
        step2InstructorProfileViewModel.showAlertEvent.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    alert = Utilities.showLoading(requireContext())
                } else
                    alert?.let { alert -> Utilities.dismissLoading(alert) }
            }
        )
        // The chooser opens only if select is true and requestReadPermission returns true;
        // otherwise a later grant reposts true here and the observer runs again.
        step2InstructorProfileViewModel.selectCertificateEvent.observe(
            viewLifecycleOwner,
            { select ->
                if (select && PermissionUtil.requestReadPermission(
                        this,
                        READ_DOCUMENT_REQUEST_CODE
                    )
                ) {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    // Filter to only show results that can be "opened", such as a
                    // file (as opposed to a list of contacts or timezones)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Filter to all documents
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, Utilities.documentMimeType)
                    startActivityForResult(
                        Intent.createChooser(intent, "select file"),
                        READ_DOCUMENT_REQUEST_CODE
                    )
                }
            }
        )
        step2InstructorProfileViewModel.selectVideoEvent.observe(
            viewLifecycleOwner,
            { select ->
                if (select && PermissionUtil.requestReadPermission(
                        this,
                        READ_VIDEO_REQUEST_CODE
                    )
                ) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "video/*"
                    startActivityForResult(
                        Intent.createChooser(intent, "select video"),
                        READ_VIDEO_REQUEST_CODE
                    )
                }
            }
        )
        step2InstructorProfileViewModel.certificatesDataEvent.observe(viewLifecycleOwner,
            {
                // The data is copied only when the host is CompleteInstructorProfileActivity, and
                // under any other activity the event is ignored.
                if (activity is CompleteInstructorProfileActivity) {
                    (activity as CompleteInstructorProfileActivity).registerInstructor.certificates =
                        it
                }
            })
        step2InstructorProfileViewModel.videoDataEvent.observe(viewLifecycleOwner,
            {
                if (activity is CompleteInstructorProfileActivity) {
                    (activity as CompleteInstructorProfileActivity).registerInstructor.profile_video =
                        it
                }
            })
        step2InstructorProfileViewModel.showSnackbarEvent.observe(
            viewLifecycleOwner,
            Observer {
                // The event's value is ignored, and each emission anchors the compressing snackbar
                // to the video browse button with a freshly inflated custom view.
                step2InstructorProfileViewModel.showCompressSnackbar(
                    requireView().findViewById<MaterialButton>(R.id.browse_introduction_video_button),
                    layoutInflater.inflate(R.layout.snackbar_compressing, null)
                )
            }
        )
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            // Only the first grant result is checked, and an empty array, as from an interrupted
            // request, counts as denial and shows the toast whatever the request code.
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                when (requestCode) {
                    READ_DOCUMENT_REQUEST_CODE -> {
                        step2InstructorProfileViewModel.selectCertificateEvent.postValue(true)
                    }
                    READ_VIDEO_REQUEST_CODE -> {
                        step2InstructorProfileViewModel.selectVideoEvent.postValue(true)
                    }
                }
            }
            else -> Utilities.showToast(requireContext(), "No permission!")
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns a result other than RESULT_OK and is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == READ_DOCUMENT_REQUEST_CODE) {
                // Below Android 10 the URI is resolved straight to a file path, and from Q on the
                // content is copied into the cache directory and the copy's path is used, for
                // example a 2 MB PDF is stored once more in cache.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val path = PathUtils.getPath(
                        requireContext(),
                        data!!.data!!
                    )
                    if (path != null) {
                        step2InstructorProfileViewModel.addCertificate(
                            requireView().findViewById<MaterialButton>(R.id.browse_certificates_button),
                            path
                        )
                    } else Utilities.showToast(requireContext(), "Invalid file")
                } else {
                    // A result with no URI is skipped silently, while a failed copy that returns
                    // null shows "Invalid file".
                    data?.data?.let { returnUri ->
                        Utilities.makeFileCopyInCacheDir(requireContext(), returnUri)
                            ?.let { path ->
                                step2InstructorProfileViewModel.addCertificate(
                                    requireView().findViewById<MaterialButton>(R.id.browse_certificates_button),
                                    path
                                )
                            } ?: Utilities.showToast(requireContext(), "Invalid file")
                    }
                }
            } else if (requestCode == READ_VIDEO_REQUEST_CODE) {
                // The dialog is opened on the main thread before the coroutine starts, and it is
                // stored so onDestroyView can close it if the view goes away first.
                val loading = Utilities.showLoading(requireContext())
                videoLoading = loading
                // The context is captured here because requireContext inside the IO block could
                // throw once the fragment has detached.
                val context = requireContext()
                videoJob = CoroutineScope(Dispatchers.IO).launch {
                    val path = PathUtils.getPath(
                        context,
                        data!!.data!!
                    )
                    // Switching back to Main is required because the dialog and the view lookup
                    // must be touched on the UI thread, and a null path closes the dialog with no
                    // message.
                    withContext(Dispatchers.Main) {
                        Utilities.dismissLoading(loading)
                        if (path != null) {
                            step2InstructorProfileViewModel.setVideo(
                                requireView().findViewById<MaterialButton>(
                                    R.id.browse_introduction_video_button
                                ),
                                path
                            )
                        }
                    }
                }

            }
        }
    }

    override fun onDestroyView() {
        // Cancelling the job keeps its Main block from calling requireView after the view is gone.
        videoJob?.cancel()
        videoLoading?.let { Utilities.dismissLoading(it) }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // alert is dismissed here in onDestroy, later than the video dialog, which closes in
        // onDestroyView.
        alert?.let { Utilities.dismissLoading(it) }
        super.onDestroy()
    }

    companion object {
        /**
         * Each code is used both for the permission request and for the picker result, which lets
         * both callbacks tell certificates from videos.
         */
        private const val READ_DOCUMENT_REQUEST_CODE = 4567
        private const val READ_VIDEO_REQUEST_CODE = 4568
    }
}
