/*
 * Shows a video file whose path arrives as the "path" intent extra, and binds the view model into
 * the layout. Playback is set up only once write permission is held, either at creation or in the
 * permission-result callback. videoInitialised records that setup, so pause and destroy touch the
 * player only after init has created it. Close clicks published by the view model are routed to
 * back navigation.
 */
package com.garvalix.academy.ui.video

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityPlayVideoBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.PermissionUtil
import com.garvalix.academy.utils.Utilities

class PlayVideoActivity : BaseActivity() {

    private lateinit var playVideoViewModel: PlayVideoViewModel

    /**
     * Set to true right after init runs; onPause and onDestroy check it because the player exists
     * only after init.
     */
    private var videoInitialised = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = Utilities.getBinding(this, R.layout.activity_play_video) as ActivityPlayVideoBinding

        playVideoViewModel = Utilities.createViewModel(this.application, PlayVideoViewModel::class.java)
        binding.pvvm = playVideoViewModel

        // A true result initialises playback immediately; otherwise setup waits for
        // onRequestPermissionsResult with request code 125.
        if (PermissionUtil.requestWritePermission(this, 125)) {
            playVideoViewModel.init(this, intent.getStringExtra("path")!!)
            videoInitialised = true
        }

        playVideoViewModel.closeClick.observe(this, Observer {
            onBackPressed()
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty grantResults array is treated as a denial, so the toast shows and setup is
        // skipped unless the retry below returns true.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            val message = getString(R.string.check_permission)
            Utilities.showToast(this, message)
            // Asks again only when the system says a rationale should be shown, and initialises
            // only if that repeated request returns true.
            if (permissions.isNotEmpty() && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]) &&
                PermissionUtil.requestWritePermission(this, 125)) {
                playVideoViewModel.init(this, intent.getStringExtra("path")!!)
                videoInitialised = true
            }
        } else {
            // A grant for any request code other than 125 does nothing here.
            when (requestCode) {
                125 -> {
                    playVideoViewModel.init(this, intent.getStringExtra("path")!!)
                    videoInitialised = true
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        if (videoInitialised) {
            playVideoViewModel.stopVideo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (videoInitialised) {
            playVideoViewModel.release()
        }
    }

}
