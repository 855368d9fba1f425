/*
 * Shows the learning materials of one session through a data-bound layout and adds picked
 * documents to it. When the screen opens, the "data" bundle gives the view model a session id and
 * a list of materials. When the view model posts an upload click, the code checks read permission
 * and then opens the system document picker, using 4567 as the request code. The result becomes a
 * file path: below API 29 by resolving the URI, and from API 29 by copying the file into the
 * cache. That path goes to addDocument together with the upload_text view. When permission is
 * granted later, the upload click is posted again, which reopens the picker.
 */
package com.garvalix.academy.ui.sessions.past.info

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityLearningMaterialsBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.PathUtils
import com.garvalix.academy.utils.PermissionUtil
import com.garvalix.academy.utils.Utilities

class LearningMaterialsActivity : BaseActivity() {
    private val learningMaterialViewModel: LearningMaterialViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityLearningMaterialsBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_learning_materials
        )
        binding.lmvm = learningMaterialViewModel
        // The view model is initialised only when the "data" bundle exists; an intent without it
        // leaves init uncalled.
        val intentData = intent.getBundleExtra("data")
        if (intentData != null) {
            learningMaterialViewModel.init(
                this,
                intentData.getInt("session_id"),
                intentData.getStringArrayList("materials")
            )
        }
        // Only a true value navigates back; false emissions are ignored.
        learningMaterialViewModel.backClick.observe(this, { edit: Boolean ->
            if (edit) {
                onBackPressed()
            }
        })
        // The picker opens only when upload is true and requestReadPermission returns true; the
        // same code 4567 tags both the permission request and the picker result.
        learningMaterialViewModel.uploadClick.observe(this, { upload: Boolean ->
            if (upload && PermissionUtil.requestReadPermission(this, 4567)) {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.type = "*/*"
                intent.putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    Utilities.documentMimeType)
                startActivityForResult(Intent.createChooser(intent, "select file"), 4567)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4567 && resultCode == Activity.RESULT_OK) {
            // Below API 29 the URI is resolved to a real path; a null path shows "Invalid file"
            // instead of adding anything.
            if (Build.VERSION.SDK_INT < 29) {
                val uri: Uri = data!!.data!!
                PathUtils.getPath(this, uri)?.let {
                    val documentField = findViewById<TextView>(R.id.upload_text)
                    learningMaterialViewModel.addDocument(documentField, it)
                } ?: run {
                    Utilities.showToast(this, "Invalid file")
                }
            } else {
                // From API 29 the content is copied into the cache directory and the copy's path
                // is used; a result with no URI returns silently.
                val fileUri = data?.data ?: return
                Utilities.makeFileCopyInCacheDir(this, fileUri)?.let {
                    val documentField = findViewById<TextView>(R.id.upload_text)
                    learningMaterialViewModel.addDocument(documentField, it)
                } ?: run {
                    Utilities.showToast(this, "Invalid file")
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
        // A denial or an empty result array shows the check_permission toast whatever the request
        // code; only a grant for 4567 acts.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            when (requestCode) {
                4567 -> {
                    // Posting true again makes the uploadClick observer rerun, which now gets past
                    // the permission check and opens the picker.
                    learningMaterialViewModel.uploadClick.postValue(true)
                }
            }
        } else {
            Utilities.showToast(this, getString(R.string.check_permission))
        }
    }
}
