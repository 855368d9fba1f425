/*
 * Shows the details of one past session and keeps its message count current. The session arrives
 * as a JSON string in the "data" bundle and is decoded into a Session, which is passed to the view
 * model; its id is kept for matching broadcasts. Uploads follow a fixed order: an upload click,
 * then a read-permission check, then a document picker with code 4567, then a file path, then
 * addDocument with the upload_button. When permission is granted, the click is posted again. A
 * receiver for "new_message" is registered in onCreate and unregistered in onDestroy. While
 * registered, it asks the view model to update the count only for broadcasts about this session.
 */
package com.garvalix.academy.ui.sessions.past.info

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityPastSessionInfoBinding
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.PathUtils
import com.garvalix.academy.utils.PermissionUtil
import com.garvalix.academy.utils.Utilities

class PastSessionInfoActivity : BaseActivity() {
    private val pastSessionInfoViewModel: PastSessionInfoViewModel by viewModels()
    /**
     * Stays null until a session is decoded; null never equals the Int read from a broadcast, so
     * no broadcast then updates the count.
     */
    private var sessionId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPastSessionInfoBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_past_session_info
        )
        binding.psivm = pastSessionInfoViewModel
        val intentData = intent.getBundleExtra("data")
        if (intentData != null) {
            // The JSON text is turned into a Session by Utilities.toObjectFromJson.
            val session = intentData.getString("session")
                    ?.let { Utilities.toObjectFromJson(it, Session::class.java) }
                    as Session
            pastSessionInfoViewModel.init(this, session)
            // Stored so the receiver can tell which "new_message" broadcasts belong to this
            // screen.
            sessionId = session.id
        }
        pastSessionInfoViewModel.backClick.observe(this, { edit: Boolean ->
            if (edit) {
                onBackPressed()
            }
        })

        // The picker opens only when upload is true and requestReadPermission returns true; code
        // 4567 links this request to onActivityResult and onRequestPermissionsResult.
        pastSessionInfoViewModel.uploadClick.observe(this, { upload: Boolean ->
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
        // broadcastReceiver is declared lower in the class, but as a property it is initialised
        // when the activity is constructed, before onCreate runs.
        registerReceiver(
                broadcastReceiver,
                IntentFilter("new_message")
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4567 && resultCode == Activity.RESULT_OK) {
            // Below API 29 the URI is resolved to a path, and from API 29 a cache copy is made;
            // both pass the upload_button to addDocument or show "Invalid file".
            if (Build.VERSION.SDK_INT < 29) {
                val uri: Uri = data!!.data!!
                PathUtils.getPath(this, uri)?.let {
                    val documentField = findViewById<MaterialButton>(R.id.upload_button)
                    pastSessionInfoViewModel.addDocument(documentField, it)
                } ?: run {
                    Utilities.showToast(this, "Invalid file")
                }
            } else {
                // A result without a URI ends the method with no toast.
                val fileUri = data?.data ?: return
                Utilities.makeFileCopyInCacheDir(this, fileUri)?.let {
                    val documentField = findViewById<MaterialButton>(R.id.upload_button)
                    pastSessionInfoViewModel.addDocument(documentField, it)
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
        // An empty grant array, as on a cancelled request, counts as denied and shows the
        // check_permission toast.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            when (requestCode) {
                4567 -> {
                    // Reposting true reruns the uploadClick observer, which now passes the
                    // permission check and opens the picker.
                    pastSessionInfoViewModel.uploadClick.postValue(true)
                }
            }
        } else {
            Utilities.showToast(this, getString(R.string.check_permission))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first display.
        pastSessionInfoViewModel.onResume(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the receiver is active only while the
        // activity exists.
        unregisterReceiver(broadcastReceiver)
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let { intentData ->
                when (intentData.action) {
                    "new_message" -> {
                        intentData.getBundleExtra("data")?.let {
                            // getInt gives 0 when "session_id" is missing; with sessionId 12, a
                            // bundle holding 12 triggers updateCount, while a bundle holding 7 or
                            // no key does not.
                            if (sessionId == it.getInt("session_id")) {
                                pastSessionInfoViewModel.updateCount()
                            }
                        }
                    }
                }
            }
        }
    }
}
