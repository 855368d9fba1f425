/*
 * Runs the first step of completing an instructor profile: it binds the view model to the layout
 * and reacts to three view-model events. Loading dialogs are shown or hidden, and uploaded photo
 * data is copied into the host activity's registration object. A photo request goes through a
 * read-permission check, then the Pix picker, then a square crop. The crop's file path is fed back
 * into the view model. Request codes 789 and 9921 tie each launch to its branch in the result
 * callbacks, so they must stay in sync.
 */
package com.garvalix.academy.ui.instructor.profile.completeProfile

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fxn.pix.Options
import com.fxn.pix.Pix
import com.makeramen.roundedimageview.RoundedImageView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentStep1InstructorProfileBinding
import com.garvalix.academy.utils.PermissionUtil
import com.garvalix.academy.utils.Utilities
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File

class Step1InstructorProfileFragment : Fragment() {

    private val step1InstructorProfileViewModel : Step1InstructorProfileViewModel by viewModels()
    /**
     * Holds the loading dialog from the last show event so a later hide event, or onDestroy, can
     * dismiss it.
     */
    var alert: AlertDialog? = null
    /**
     * First the picked file, then the cropped image; it is reset to null when cropping is
     * cancelled.
     */
    var sourceUri: Uri? = null
    /**
     * Request code 789 must match the picker branch in onActivityResult, and a count of 1 is why
     * only the first returned path is read.
     */
    val options : Options = Options.init()
        .setRequestCode(789)                                           //Request code for activity results
        .setCount(1)                                                   //Number of images to restict selection count
        .setFrontfacing(false)                                         //Front Facing camera on start
        .setMode(Options.Mode.Picture)
        .setScreenOrientation(Options.SCREEN_ORIENTATION_PORTRAIT)     //Orientaion
        .setPath("/quranAcademy/images")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = Utilities.getBinding(
            this,
            inflater,
            R.layout.fragment_step1_instructor_profile,
            container
        ) as FragmentStep1InstructorProfileBinding

        @Suppress("DEPRECATION")
        step1InstructorProfileViewModel.let {
            binding.sipvm = it
        }

        binding.genderAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)
        binding.countryAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)

        step1InstructorProfileViewModel.init(requireContext())
        step1InstructorProfileViewModel.showAlertEvent.observe(
            viewLifecycleOwner
        ) { show ->
            if (show) alert =  Utilities.showLoading(requireContext()) else
                alert?.let { it ->
                    Utilities.dismissLoading(it)
                }
        }

        step1InstructorProfileViewModel.selectPhotoEvent.observe(
            viewLifecycleOwner
        ) { photoIntent ->
            if (photoIntent) {
                // If the permission is already held, the picker opens at once; otherwise it opens
                // from onRequestPermissionsResult under the same code 9921.
                val check = PermissionUtil.requestReadPermission(
                    this,
                    9921
                )
                if (check) Pix.start(this,options)
            }
        }

        step1InstructorProfileViewModel.photoDataEvent.observe(
            viewLifecycleOwner
        ) { data ->
            if (activity is CompleteInstructorProfileActivity){
                (activity as CompleteInstructorProfileActivity).registerInstructor.profile_image = data
            }
        }

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Failed or cancelled results are ignored, except that a cancelled crop clears sourceUri.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                789 -> {
                    val returnValue: ArrayList<String> =
                        data!!.getStringArrayListExtra(Pix.IMAGE_RESULTS)!!
                    sourceUri = Uri.fromFile(File(returnValue[0]))
                    // Forces a 1:1 crop, and the result comes back to this fragment under
                    // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    CropImage.activity(sourceUri)
                        .setAspectRatio(1,1)
                        .start(requireContext(), this)
                }
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    val cropimage: CropImage.ActivityResult = CropImage.getActivityResult(data)
                    sourceUri = cropimage.uri
                    // Only the file path is handed to the view model; the photo-related events
                    // above start from there.
                    step1InstructorProfileViewModel.photoPathObservable.set(sourceUri?.path)
                }
            }
        } else {
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) sourceUri = null
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 9921) {
            // Only the first grant result is checked, since a single permission is requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Pix.start(this,options)
            } else {
                Utilities.showSnackbar(
                    requireView().findViewById<RoundedImageView>(R.id.user_image),
                    getString(R.string.check_permission),
                    null
                )
            }
        }
    }

    override fun onDestroy() {
        // Dismisses a dialog still showing so it is not left attached after the fragment is gone.
        alert?.let { Utilities.dismissLoading(it) }
        super.onDestroy()
    }
}
