/*
 * Runs the instructor profile form on top of EditProfileViewModel, which holds the form state and
 * signals the screen through LiveData events. Option lists from the view model become radio
 * buttons, and the stored choices then check one of them. The select events open a photo picker, a
 * document picker or a video picker, each only once PermissionUtil reports read access; a later
 * grant reposts the event. Each pick comes back to onActivityResult, which turns it into a file
 * path for the view model, and photos go through a square crop first.
 */
package com.garvalix.academy.ui.instructor.profile.editProfile

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.fxn.pix.Options
import com.fxn.pix.Pix
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityEditProfileBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.PathUtils
import com.garvalix.academy.utils.PermissionUtil
import com.garvalix.academy.utils.RadioGridGroup
import com.garvalix.academy.utils.Utilities
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The instructor's (or sub-instructor's) profile form. A successful save returns RESULT_OK, so the
 * profile screen that started it reloads.
 */
class EditProfileActivity : BaseActivity() {

    private val editProfileViewModel by viewModels<EditProfileViewModel>()
    private lateinit var binding: ActivityEditProfileBinding

    /**
     * Pix picker settings: one picture, reported under PICK_PHOTO_REQUEST_CODE so onActivityResult
     * can pass it on to the crop step.
     */
    private val options: Options = Options.init()
        .setRequestCode(PICK_PHOTO_REQUEST_CODE)
        .setCount(1)
        .setMode(Options.Mode.Picture)
        .setFrontfacing(false)
        .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        .setPath("/quranAcademy/images")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set up before any observer below, since each of them reaches views
        // through it.
        binding = Utilities.getBinding(this, R.layout.activity_edit_profile)
        binding.lifecycleOwner = this
        binding.editVM = editProfileViewModel
        binding.genderAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)
        binding.countryAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)

        // The option lists come before the stored choices, so each group has its buttons by the
        // time check() runs: observers of one owner are served in the order they were added. Each
        // group starts on its first option, as the view model's checked ids do.
        editProfileViewModel.preferredStudentsGenderDataEvent.observe(this) { genders ->
            for (gender in genders) makeRadioButton(gender.id, gender.name.toString(), binding.preferredStudentsGenderRadioGroup)
            if (genders.isNotEmpty()) binding.preferredStudentsGenderRadioGroup.check(genders[0].id)
        }
        editProfileViewModel.preferredStudentsAgeDataEvent.observe(this) { ages ->
            for (age in ages) makeRadioButton(age.id, age.name.toString(), binding.preferredStudentsAgeRadioGroup)
            if (ages.isNotEmpty()) binding.preferredStudentsAgeRadioGroup.check(ages[0].id)
        }
        editProfileViewModel.coursesDataEvent.observe(this) { courses ->
            for (course in courses) makeRadioButton(course.id, course.name.toString(), binding.coursesRadioGroup)
            if (courses.isNotEmpty()) binding.coursesRadioGroup.check(courses[0].id)
        }
        // A null stored id leaves the group on its first option.
        editProfileViewModel.preferredStudentsGenderIdEvent.observe(this) { id ->
            id?.let { binding.preferredStudentsGenderRadioGroup.check(it) }
        }
        editProfileViewModel.preferredStudentsAgeIdEvent.observe(this) { id ->
            id?.let { binding.preferredStudentsAgeRadioGroup.check(it) }
        }
        editProfileViewModel.preferredCourseIdEvent.observe(this) { id ->
            id?.let { binding.coursesRadioGroup.check(it) }
        }

        // init appends to its lists, so it runs once per view model.
        if (lastNonConfigurationInstance == null) editProfileViewModel.init(this)

        // As with doneEvent and the select events below, only a true value acts; a posted false
        // does nothing.
        editProfileViewModel.onBackEvent.observe(this) {
            if (it) onBackPressed()
        }
        editProfileViewModel.doneEvent.observe(this) {
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // The picker opens here only when requestReadPermission returns true; otherwise the grant
        // in onRequestPermissionsResult posts this event again, and this observer opens the picker
        // then.
        editProfileViewModel.selectPhotoEvent.observe(this) {
            if (it && PermissionUtil.requestReadPermission(this, PICK_PHOTO_REQUEST_CODE))
                Pix.start(this, options)
        }
        editProfileViewModel.selectCertificateEvent.observe(this) {
            if (it && PermissionUtil.requestReadPermission(this, READ_DOCUMENT_REQUEST_CODE)) {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, Utilities.documentMimeType)
                startActivityForResult(Intent.createChooser(intent, "select file"), READ_DOCUMENT_REQUEST_CODE)
            }
        }
        editProfileViewModel.selectVideoEvent.observe(this) {
            if (it && PermissionUtil.requestReadPermission(this, READ_VIDEO_REQUEST_CODE)) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "video/*"
                startActivityForResult(Intent.createChooser(intent, "select video"), READ_VIDEO_REQUEST_CODE)
            }
        }
        // The view model keeps the snackbar and dismisses it when compression ends.
        editProfileViewModel.showSnackbarEvent.observe(this) {
            // Each emission inflates a fresh snackbar layout and hands it to the view model along
            // with the coordinator.
            editProfileViewModel.showCompressSnackbar(
                binding.coordinatorLayout,
                layoutInflater.inflate(R.layout.snackbar_compressing, null)
            )
        }
    }

    /**
     * Adds one option to a group. The minimum width is 160 dp converted to pixels for this screen,
     * with dark text and a green tint. The name is parsed as legacy HTML, so markup and entities
     * in names render rather than showing as raw text.
     */
    private fun makeRadioButton(id: Int, name: String, radioGroup: RadioGridGroup) {
        val radioButton = AppCompatRadioButton(this)
        // The item's own id, so check(id) selects an option by its data id.
        radioButton.id = id
        radioButton.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        radioButton.minWidth = Utilities.dpToPx(160, resources.displayMetrics)
        radioButton.text = HtmlCompat.fromHtml(name, HtmlCompat.FROM_HTML_MODE_LEGACY)
        radioButton.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorDarkText)))
        radioButton.textSize = 16.0f
        radioButton.typeface = ResourcesCompat.getFont(this, R.font.sfprotext_regular)
        radioButton.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorGreen))
        radioGroup.addView(radioButton)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or crop returns early, leaving the view model as it was.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            PICK_PHOTO_REQUEST_CODE -> {
                // Pix returns a list of file paths; with setCount(1) the first entry is the one
                // picture. A missing extra throws here.
                val path = data!!.getStringArrayListExtra(Pix.IMAGE_RESULTS)!![0]
                // The crop activity reports back under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE,
                // which the next branch handles.
                CropImage.activity(Uri.fromFile(File(path)))
                    .setAspectRatio(1, 1)
                    .start(this, CropImageActivity::class.java)
            }
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                // As with a new video, clearing the url makes onSave upload the picked photo.
                editProfileViewModel.photoUrlObservable.set(null)
                // The crop result's Uri may have no path, in which case null is stored as the
                // photo path.
                editProfileViewModel.photoPathObservable.set(CropImage.getActivityResult(data).uri?.path)
            }
            READ_DOCUMENT_REQUEST_CODE -> {
                // From Android 10 on, a picked document is read through a copy in the cache dir.
                val path = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                    data?.data?.let { PathUtils.getPath(this, it) }
                else
                    data?.data?.let { Utilities.makeFileCopyInCacheDir(this, it) }
                // A pick that resolves to no path shows a toast and adds nothing.
                if (path != null)
                    editProfileViewModel.addCertificate(binding.browseCertificatesButton, path)
                else
                    Utilities.showToast(this, "Invalid file")
            }
            READ_VIDEO_REQUEST_CODE -> {
                // The loading dialog is shown on the main thread and the path is resolved on the
                // IO dispatcher. The dismissal and setVideo both run back on Main, and a null path
                // only dismisses the dialog.
                val loading = Utilities.showLoading(this)
                lifecycleScope.launch(Dispatchers.IO) {
                    val path = data?.data?.let { PathUtils.getPath(this@EditProfileActivity, it) }
                    withContext(Dispatchers.Main) {
                        Utilities.dismissLoading(loading)
                        if (path != null)
                            editProfileViewModel.setVideo(binding.browseIntroductionVideoButton, path)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the request is interrupted, counts as denied and shows
        // the toast.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Reposting the event reruns its observer, which now finds the permission held.
            when (requestCode) {
                PICK_PHOTO_REQUEST_CODE -> editProfileViewModel.selectPhotoEvent.value = true
                READ_DOCUMENT_REQUEST_CODE -> editProfileViewModel.selectCertificateEvent.value = true
                READ_VIDEO_REQUEST_CODE -> editProfileViewModel.selectVideoEvent.value = true
            }
        } else {
            Utilities.showToast(this, getString(R.string.check_permission))
        }
    }

    companion object {
        /**
         * Each code is distinct, so onActivityResult and onRequestPermissionsResult can route by
         * code alone. Each flow uses the same code for both its permission request and its picker
         * result.
         */
        private const val PICK_PHOTO_REQUEST_CODE = 789
        private const val READ_DOCUMENT_REQUEST_CODE = 4567
        private const val READ_VIDEO_REQUEST_CODE = 4568
    }
}
