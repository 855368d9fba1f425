/*
 * Lets a student choose a new profile photo. The view model's selectPhotoEvent opens the Pix
 * picker. The picked file goes to the image cropper at a square ratio, and the cropped file's path
 * goes back to the view model, which puts it in the user_image view. sourceUri carries the image
 * between the picker result and the crop result. Back navigation also comes from a view-model
 * event.
 */
package com.garvalix.academy.ui.student.profile

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.fxn.pix.Options
import com.fxn.pix.Pix
import com.makeramen.roundedimageview.RoundedImageView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityViewStudentProfileBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File

class ViewStudentProfileActivity : BaseActivity() {

    private val viewStudentProfileViewModel: ViewStudentProfileViewModel by viewModels()
    var sourceUri: Uri? = null

    /**
     * Request code 789 is the one matched in onActivityResult to start cropping. A count of 1
     * means only the first returned path is read there.
     */
    private val options: Options = Options.init()
        .setRequestCode(789) //set request code
        .setCount(1) //number of images to restrict selection count
        .setMode(Options.Mode.Picture) //option to select only pictures, videos or both
        .setFrontfacing(false) //Front Facing camera on start
        .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //Orientation
        .setPath("/quranAcademy/images") //Custom Path For media Storage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewstudentProfile : ActivityViewStudentProfileBinding =
            Utilities.getBinding(this, R.layout.activity_view_student_profile)
        viewstudentProfile.vspvm = viewStudentProfileViewModel
        // Both observers act only when the event value is true, so a false emission does nothing.
        viewStudentProfileViewModel.backClick.observe(this, Observer {
            if (it) {
                onBackPressed()
            }
        })

        viewStudentProfileViewModel.selectPhotoEvent.observe(this, Observer {
            if (it) {
                Pix.start(this, options)
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {

            when (requestCode) {
                // 203 is the request code whose result is read as a crop result. Its file path,
                // not the URI itself, is passed to the view model.
                203 -> {
                    val result = CropImage.getActivityResult(data)
                    sourceUri = result.uri
                    val user_image = findViewById<RoundedImageView>(R.id.user_image)
                    viewStudentProfileViewModel.setImage(user_image, sourceUri?.path)
                }
                789 -> {
                    val returnValue = data!!.getStringArrayListExtra(Pix.IMAGE_RESULTS)
                    // Only index 0 is used, because the picker allows a single image.
                    val filePath = returnValue!![0]
                    sourceUri = Uri.fromFile(File(filePath))
                    CropImage.activity(sourceUri)
                        .setAspectRatio(1, 1)
                        .start(this, CropImageActivity::class.java as Class<*>)
                }
            }
        } else if (requestCode == 203) {
            sourceUri = null
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {

            // When request 9921 is granted, the picker opens again. Otherwise a snackbar anchored
            // on user_image asks the user to check permissions.
            9921 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Pix.start(this, options)
                } else {
                    val user_image = findViewById<RoundedImageView>(R.id.user_image)
                    Utilities.showSnackbar(user_image, getString(R.string.check_permission))
                }
            }
        }
    }

}
