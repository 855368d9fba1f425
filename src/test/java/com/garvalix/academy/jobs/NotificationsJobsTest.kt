package com.garvalix.academy.jobs

import android.app.NotificationManager
import android.content.Context
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.R
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.services.MyFirebaseMessagingService
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.ui.notifications.NotificationsActivity
import com.garvalix.academy.ui.questions.messages.SessionQuestionsActivity
import com.garvalix.academy.ui.sessions.past.info.PastSessionInfoActivity
import com.garvalix.academy.ui.student.home.StudentMainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J52 (read notifications and follow one) and J53 (a push message and its tap). */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun posted() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** A push as the backend would send it, handed to the service the system would start. */
    private fun push(kind: Int, user: JSONObject?, other: JSONObject? = null, clickAction: String? = null) {
        val b = RemoteMessage.Builder()
            .setNotification(RemoteMessage.Notification("Academy", "Something new", clickAction))
            .addData("Notification", JSONObject().put("kind", "k$kind").put("kind_number", kind).toString())
        user?.let { b.addData("user", it.toString()) }
        other?.let { b.addData("other_data", it.toString()) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(b.build())
    }

    private fun counts(notifications: Int, questions: Int) =
        JSONObject().put("count_notifications_un_read", notifications).put("total_sessions_asked_un_seen", questions)

    @Test
    fun j53_pushRoutesByKindAndNeedsItsCounts() {
        AppDriver.backend
        val before = posted().size
        push(3, null)
        assertEquals("no notification without the user's counts", before, posted().size)
        val routes = listOf(3 to NotificationsActivity::class.java, 1 to InstructorMainActivity::class.java,
            13 to StudentMainActivity::class.java)
        for ((kind, screen) in routes) {
            push(kind, counts(1, 0), clickAction = "OPEN_$kind")
            val tap = shadowOf(posted().last().contentIntent).savedIntent
            assertEquals(screen.name, tap.component!!.className)
            assertEquals("OPEN_$kind", tap.action)
        }
        assertEquals(before + routes.size, posted().size)
    }
}
