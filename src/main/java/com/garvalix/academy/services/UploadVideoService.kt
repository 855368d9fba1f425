package com.garvalix.academy.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.apollographql.apollo.api.FileUpload
import com.garvalix.academy.R
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadVideoService : Service() {

    /**
     * Lazy because a service has no base context until after construction, so getString can't run
     * in a plain initializer.
     */
    val channelId by lazy { getString(R.string.default_notification_channel_id) }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Only a start intent carrying a "path" extra begins an upload. START_NOT_STICKY stops the
     * system from recreating the service after it is killed, so an interrupted upload is not
     * resumed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val videoPath = intent?.getStringExtra("path")
        if (videoPath != null) {
            // On API 26+ the channel must exist before the notification is posted to it.
            createNotificationChannel()
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                Intent(this, InstructorMainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )
            val notification = NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.uploading_profile_video))
                .setSmallIcon(R.drawable.ic_stat_notification_icon)
                .setContentIntent(pendingIntent)
                .setProgress(100, 50, true)
                .build()
            // The foreground notification id must be non-zero.
            startForeground(1, notification)
            uploadVideo(videoPath)
        }
        return START_NOT_STICKY
    }

    fun uploadVideo(videoPath: String) {
        val upload = FileUpload("video", videoPath)

        // The upload runs off the main thread, so onStartCommand returns at once.
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                AuthenticationRepository.uploadProfileVideo(this@UploadVideoService, upload)
            } catch (e: Exception) {
                // A failed request is shown and ends the upload and the service.
                MyApolloClient.handleOnError(this@UploadVideoService, e)
                stopForeground(true)
                stopSelf()
                return@launch
            }
            // Cached instructor data is refreshed before the notification is removed and the
            // service stops.
            response.data?.let { data ->
                LoginSession.setUserData(
                    this@UploadVideoService,
                    instructor = data.personEdit.instructor?.fragments?.instructor
                )
                stopForeground(true)
                stopSelf()
            } ?: run {
                // A null data field hands the response to the shared error handler. A token
                // refresh retries with the same path; any other error ends the service.
                MyApolloClient.handleResponseError(
                    this@UploadVideoService,
                    response,
                    object : ResponseErrorInterface {
                        // Retry the upload once the token has been refreshed
                        override fun tokenRefreshed() {
                            uploadVideo(videoPath)
                        }

                        override fun onError(message: String) {
                            stopForeground(true)
                            stopSelf()
                        }
                    })
            }
        }
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, getString(R.string.default_notification_channel_name), importance)
            channel.lightColor = getColor(R.color.colorAccent)
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

}
