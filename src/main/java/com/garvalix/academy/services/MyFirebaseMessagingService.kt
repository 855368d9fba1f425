package com.garvalix.academy.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garvalix.academy.R
import com.garvalix.academy.models.NotificationDataModel
import com.garvalix.academy.models.NotificationKind
import com.garvalix.academy.models.NotificationNotificationModel
import com.garvalix.academy.models.NotificationUserModel
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.ui.notifications.NotificationsActivity
import com.garvalix.academy.ui.questions.messages.SessionQuestionsActivity
import com.garvalix.academy.ui.student.home.StudentMainActivity
import com.garvalix.academy.utils.Utilities

/**
 * Turns FCM data payloads into a system notification. It also updates the stored unread counters
 * and routes taps by notification kind.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val TAG = MyFirebaseMessagingService::class.simpleName

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(TAG, "FCM Message Id: " + remoteMessage?.getMessageId())
        Log.d(TAG, "FCM Notification Message: " + remoteMessage?.getNotification())
        Log.e(TAG, "FCM Data Message: " + remoteMessage?.getData())

        // The title falls back to the app name and the body to an empty string, so the
        // notification always has text to show.
        val notificationTitle = remoteMessage?.getNotification()?.getTitle() ?: getString(R.string.app_name)
        val notificationBody = remoteMessage?.getNotification()?.getBody() ?: ""
        val clickAction = remoteMessage?.getNotification()?.clickAction
        val otherDataStr = remoteMessage?.data?.get("other_data")
        val otherData = otherDataStr?.let { Utilities.toObjectFromJson(otherDataStr, NotificationDataModel::class.java) }
        val dataGmsString = remoteMessage?.data?.get("user")
        // The safe cast turns a parse result of any other type into null. A null here suppresses
        // the notification.
        val dataGms = dataGmsString?.let { Utilities.toObjectFromJson(dataGmsString, NotificationUserModel::class.java) } as? NotificationUserModel

        val dataFcmString = remoteMessage?.data?.get("Notification")
        val dataFcm =
            dataFcmString?.let {
                Utilities.toObjectFromJson(
                    dataFcmString,
                    NotificationNotificationModel::class.java
                )
            } as? NotificationNotificationModel

        // The "user" and "Notification" payloads are both required. "other_data" is optional and
        // only feeds the message routes.
        if (dataGms != null && dataFcm != null) {
            makeNotification(
                notificationTitle,
                notificationBody,
                clickAction,
                otherData,
                dataGms,
                dataFcm
            )
        }
    }

    private fun makeNotification(
        title: String,
        body: String,
        clickAction: String?,
        dataItem: NotificationDataModel?,
        userItem: NotificationUserModel,
        notificationInfo: NotificationNotificationModel
    ) {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val context = applicationContext
        val channelID = getString(R.string.default_notification_channel_id)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder = NotificationCompat.Builder(this, channelID)
        // The counters are saved before routing, so they update whatever kind arrives.
        LoginSession.setNotificationsCount(context,userItem.count_notifications_un_read)
        LoginSession.setQuestionsCount(context,userItem.total_sessions_asked_un_seen)

        val intent: Intent?
        when (notificationInfo.kind_number) {
            NotificationKind.Instructor_sessionFiveMinutesBeforeRemaining.ordinal,
            NotificationKind.Instructor_sessionOneHourBeforeRemaining.ordinal -> {
                intent = Intent(context, InstructorMainActivity::class.java)
            }
            NotificationKind.Instructor_sessionsNewBook.ordinal,
            NotificationKind.Instructor_sessionReplaced.ordinal,
            NotificationKind.Instructor_sessionCancel.ordinal,
            NotificationKind.Instructor_sessionsAcceptEdit.ordinal -> {
                intent = Intent(context, NotificationsActivity::class.java)
            }
            // A new message for an instructor opens its question thread. Without other_data no
            // intent is built.
            NotificationKind.Instructor_createNewMessage.ordinal -> {
                if (null != dataItem) {
                    val dataBundle = Bundle()
                    dataBundle.putInt("session_id", dataItem.session_id)
                    dataBundle.putString("image", dataItem.sender_image_url)
                    dataBundle.putString("title", dataItem.sender_name)
                    intent = Intent(context, SessionQuestionsActivity::class.java)
                    intent.putExtra("data", dataBundle)
                    // The "new_message" broadcast carries the session keys plus message_id for any
                    // receiver registered for that action.
                    val newMessageIntent = Intent("new_message")
                    dataBundle.putInt("message_id", dataItem.message_id)
                    newMessageIntent.putExtra("data", dataBundle)
                    sendBroadcast(newMessageIntent)
                } else {
                    intent = null
                }
            }
            NotificationKind.Instructor_interacting.ordinal -> {
                intent = Intent(context, InstructorMainActivity::class.java)
            }
            NotificationKind.Student_sessionFiveMinutesBeforeRemaining.ordinal,
            NotificationKind.Student_sessionOneHourBeforeRemaining.ordinal -> {
                intent = Intent(context, StudentMainActivity::class.java)
            }
            // A student always lands on the main screen. The broadcast is sent only when
            // other_data was parsed.
            NotificationKind.Student_createNewMessage.ordinal -> {
                intent = Intent(context, StudentMainActivity::class.java)
                if (null != dataItem) {
                    val newMessageIntent = Intent("new_message")
                    val dataBundle = Bundle()
                    dataBundle.putInt("session_id", dataItem.session_id)
                    dataBundle.putString("image", dataItem.sender_image_url)
                    dataBundle.putString("title", dataItem.sender_name)
                    dataBundle.putInt("message_id", dataItem.message_id)
                    newMessageIntent.putExtra("data", dataBundle)
                    sendBroadcast(newMessageIntent)
                }
            }
            NotificationKind.Student_sessionCancel.ordinal, NotificationKind.Student_sessionsEditRequest.ordinal -> {
                intent = Intent(context, StudentMainActivity::class.java)
            }
            else -> {
                intent = null
            }
        }
        intent?.action = clickAction
        intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The current time in milliseconds is truncated to Int and used as both the request code
        // and the notification id. Each message then gets its own PendingIntent and notification
        // instead of replacing the previous one.
        val pendingIntentRequestCode = System.currentTimeMillis().toInt()
        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
        val pendingIntent = if (Build.VERSION.SDK_INT >= 23) {
            PendingIntent.getActivity(
                context,
                pendingIntentRequestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context,
                pendingIntentRequestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_stat_notification_icon)
        // The large icon and accent colour are applied only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_notification_icon)
            notificationBuilder.setLargeIcon(bitmap)
            notificationBuilder.color = ContextCompat.getColor(context, R.color.colorGreen)
        } else {
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_notification_icon)
        }
        // The body is parsed as HTML, so tags render as styling rather than showing as literal
        // text.
        val descriptionString = HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(descriptionString)
        notificationBuilder.setContentTitle(title)
            .setContentText(descriptionString)
            .setContentIntent(pendingIntent)
            .setSound(defaultSoundUri)
            .setAutoCancel(true)
            .setStyle(bigTextStyle)
            .build()
        // From Android O a notification is shown only on an existing channel. Re-creating an
        // existing channel id updates its name only, so the light colour takes effect just on
        // first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelID,
                getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Configure the notification channel.
            channel.lightColor = getColor(R.color.colorAccent)
            manager.createNotificationChannel(channel)
        }
        manager.notify(pendingIntentRequestCode, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
