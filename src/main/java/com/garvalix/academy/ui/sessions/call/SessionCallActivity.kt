/*
 * Runs a video call with Twilio Video. onCreate reads the session extras, starts the countdown and
 * wires the buttons. startCall runs only once camera and microphone are granted, either at once or
 * from onRequestPermissionsResult. startCall creates the local tracks and calls connect, which
 * fetches a token on the IO dispatcher and joins the room on the main thread. roomListener and
 * participantListener then drive the status text and the remote video, and for a non-student they
 * record the start time. Ending goes through room.disconnect, whose onDisconnected finishes the
 * activity.
 */
package com.garvalix.academy.ui.sessions.call

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivitySessionCallBinding
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.SessionRepository
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.PermissionUtil
import com.garvalix.academy.utils.Utilities
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The video call of one session, in the room named by the session id. The countdown runs to the
 * scheduled end (startedAt plus the session length) and ends the call at zero.
 */
class SessionCallActivity : BaseActivity() {

    private companion object {
        /**
         * Lets onRequestPermissionsResult tell this request apart from any other.
         */
        const val CALL_PERMISSIONS_REQUEST = 7301
    }

    private lateinit var binding: ActivitySessionCallBinding
    private lateinit var sessionId: String
    private var name: String? = null
    /**
     * Stays false unless the extras say otherwise; onConnected records the start time only when it
     * is false.
     */
    private var isStudent = false

    /**
     * Set by Video.connect and cleared in onDisconnected; endCall uses it to choose between
     * disconnecting and finishing.
     */
    private var room: Room? = null
    private var cameraCapturer: CameraCapturer? = null
    private var localAudioTrack: LocalAudioTrack? = null
    private var localVideoTrack: LocalVideoTrack? = null
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySessionCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives an empty Bundle, so sessionId becomes "". Then toInt in connect
        // throws, and its catch block handles the error.
        val data = intent.getBundleExtra("data") ?: Bundle()
        sessionId = data.getString("session_id") ?: ""
        name = data.getString("name")
        isStudent = data.getBoolean("isStudent")
        // The end time is startedAt plus the duration, both in milliseconds. Example: a duration
        // of 1,800,000 makes the call end 30 minutes after startedAt.
        startCountDown(data.getLong("startedAt") + Utilities.getDurationFromSessionId(data.getInt("sessionLength")))

        binding.endCallActionFab.setOnClickListener { endCall() }
        // The tracks are null until startCall, so taps before then do nothing. A disabled track
        // shows its button at half opacity.
        binding.muteActionFab.setOnClickListener { fab ->
            localAudioTrack?.let {
                it.enable(!it.isEnabled)
                fab.alpha = if (it.isEnabled) 1f else 0.5f
            }
        }
        binding.localVideoActionFab.setOnClickListener { fab ->
            localVideoTrack?.let {
                it.enable(!it.isEnabled)
                fab.alpha = if (it.isEnabled) 1f else 0.5f
                // INVISIBLE keeps the thumbnail's space in the layout.
                binding.thumbnailVideoView.visibility = if (it.isEnabled) View.VISIBLE else View.INVISIBLE
            }
        }
        binding.switchCameraActionFab.setOnClickListener {
            cameraCapturer?.let {
                it.switchCamera()
                binding.thumbnailVideoView.mirror = it.cameraSource == CameraCapturer.CameraSource.FRONT_CAMERA
            }
        }

        // The tracks need the camera and the microphone: without both the call can't start.
        if (PermissionUtil.requestCallPermissions(this, CALL_PERMISSIONS_REQUEST)) startCall()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != CALL_PERMISSIONS_REQUEST) return
        // An empty grantResults (an interrupted request) counts as a denial. Denial closes the
        // screen, since the call cannot run without both permissions.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startCall()
        } else {
            Toast.makeText(this, R.string.check_permission, Toast.LENGTH_LONG).show()
            finish()
        }
    }

    /** Makes the local tracks, shows the self-view and joins the room. */
    private fun startCall() {
        // Starts on the front camera, which matches mirror = true below.
        cameraCapturer = CameraCapturer(this, CameraCapturer.CameraSource.FRONT_CAMERA)
        localAudioTrack = LocalAudioTrack.create(this, true)
        localVideoTrack = LocalVideoTrack.create(this, true, cameraCapturer!!)
        binding.thumbnailVideoView.mirror = true
        localVideoTrack?.addSink(binding.thumbnailVideoView)

        binding.videoStatusTextView.setText(R.string.session_call_connecting)
        binding.reconnectingProgressBar.visibility = View.VISIBLE
        // The connecting text stays until onConnected or onConnectFailure replaces it.
        connect()
    }

    private fun startCountDown(endsAt: Long) {
        // The remaining time never goes below 0, so an end that has already passed finishes at
        // once and ends the call. Example: an end 5,000 ms away ticks once a second for about five
        // seconds.
        countDownTimer = object : CountDownTimer(maxOf(0L, endsAt - System.currentTimeMillis()), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCountDownTimer.text = Utilities.getTimeForCounter(millisUntilFinished)
            }

            override fun onFinish() {
                binding.tvCountDownTimer.text = Utilities.getTimeForCounter(0)
                endCall()
            }
        }.start()
    }

    /**
     * Fetches the room token, then joins the room with the local tracks.
     */
    private fun connect() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = SessionRepository.getTwilioToken(this@SessionCallActivity, sessionId.toInt())
                val token = response.data?.sessionGetToken?.token
                // A response without a token goes to handleResponseError, and a refreshed token
                // retries the whole connect.
                if (token == null) {
                    MyApolloClient.handleResponseError(this@SessionCallActivity, response, object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            connect()
                        }
                    })
                } else withContext(Dispatchers.Main) {
                    val options = ConnectOptions.Builder(token)
                        .roomName(sessionId)
                        .audioTracks(listOfNotNull(localAudioTrack))
                        .videoTracks(listOfNotNull(localVideoTrack))
                        .build()
                    room = Video.connect(this@SessionCallActivity, options, roomListener)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(this@SessionCallActivity, e)
                }
            }
        }
    }

    /**
     * The instructor's start of the call is recorded on the session.
     */
    private fun updateStartSessionTime() {
        // Date() is taken at the moment this runs, which is when an instructor's onConnected
        // fires. On a missing result it retries after a token refresh, as connect does.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = SessionRepository.updateStartSessionTime(this@SessionCallActivity, sessionId.toInt(), Date())
                if (response.data?.updateInstructorStartSessionTime == null) {
                    MyApolloClient.handleResponseError(this@SessionCallActivity, response, object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            updateStartSessionTime()
                        }
                    })
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(this@SessionCallActivity, e)
                }
            }
        }
    }

    private fun endCall() {
        // A local copy, so the null check holds for the call on the next line.
        val room = room
        // Without a room (before connecting) there is nothing to disconnect, so the screen just
        // closes.
        if (room != null) room.disconnect() else finish()
    }

    private fun showParticipant(participant: RemoteParticipant) {
        binding.videoStatusTextView.text = name
        participant.setListener(participantListener)
        // Only the first video track already listed is attached here; later subscriptions arrive
        // through participantListener.
        participant.remoteVideoTracks.firstOrNull()?.remoteVideoTrack?.addSink(binding.primaryVideoView)
    }

    private val roomListener = object : Room.Listener {
        override fun onConnected(room: Room) {
            binding.reconnectingProgressBar.visibility = View.GONE
            binding.videoStatusTextView.text = getString(R.string.session_call_waiting_for, name)
            // Shows a participant who was already in the room; ones who join later come through
            // onParticipantConnected.
            room.remoteParticipants.firstOrNull()?.let { showParticipant(it) }
            if (!isStudent) updateStartSessionTime()
        }

        override fun onConnectFailure(room: Room, e: TwilioException) {
            binding.reconnectingProgressBar.visibility = View.GONE
            binding.videoStatusTextView.text = e.message
        }

        override fun onReconnecting(room: Room, e: TwilioException) {
            binding.reconnectingProgressBar.visibility = View.VISIBLE
        }

        override fun onReconnected(room: Room) {
            binding.reconnectingProgressBar.visibility = View.GONE
        }

        override fun onDisconnected(room: Room, e: TwilioException?) {
            // Cleared before finish, so endCall and onDestroy do not disconnect this room again.
            this@SessionCallActivity.room = null
            finish()
        }

        override fun onParticipantConnected(room: Room, participant: RemoteParticipant) {
            showParticipant(participant)
        }

        override fun onParticipantDisconnected(room: Room, participant: RemoteParticipant) {
            // The call stays open when the other side leaves, and the status goes back to waiting.
            binding.videoStatusTextView.text = getString(R.string.session_call_waiting_for, name)
        }
    }

    private val participantListener = object : RemoteParticipant.Listener {
        override fun onVideoTrackSubscribed(
            participant: RemoteParticipant,
            publication: RemoteVideoTrackPublication,
            track: RemoteVideoTrack
        ) {
            track.addSink(binding.primaryVideoView)
        }

        override fun onVideoTrackUnsubscribed(
            participant: RemoteParticipant,
            publication: RemoteVideoTrackPublication,
            track: RemoteVideoTrack
        ) {
            track.removeSink(binding.primaryVideoView)
        }
    }

    override fun onDestroy() {
        // Cancelled first, so a late onFinish cannot call endCall during teardown. The tracks are
        // released after the room disconnects.
        countDownTimer?.cancel()
        room?.disconnect()
        localAudioTrack?.release()
        localVideoTrack?.release()
        super.onDestroy()
    }
}
