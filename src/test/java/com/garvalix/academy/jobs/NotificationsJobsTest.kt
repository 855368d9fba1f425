/*
 * Exercises the notification list and the push-message service under Robolectric. The list tests
 * sign in through AppDriver and open the list from the home screen or the notifications tab. They
 * then check the unread badge, the count LoginSession keeps, and the screen a tapped row starts.
 * The push tests build a RemoteMessage with push and hand it to a newly created
 * MyFirebaseMessagingService. posting then isolates the one system notification that push adds,
 * and the test reads that notification's content intent to see which screen a tap would open. The
 * shadowed NotificationManager keeps everything posted earlier in the test, which is why posting
 * compares before and after.
 */
package com.garvalix.academy.jobs

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.RemoteMessage
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.clickable
import com.garvalix.academy.AppDriver.login
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.R
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.services.MyFirebaseMessagingService
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.ui.notifications.NotificationsActivity
import com.garvalix.academy.ui.notifications.NotificationsFragment
import com.garvalix.academy.ui.notifications.NotificationsViewModel
import com.garvalix.academy.ui.questions.messages.SessionQuestionsActivity
import com.garvalix.academy.ui.sessions.past.info.PastSessionInfoActivity
import com.garvalix.academy.ui.student.home.StudentMainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J52 (read notifications and follow one) and J53 (a push message and its tap). */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobsTest {

    /**
     * A getter, not a stored value, so each access asks RuntimeEnvironment for the current test's
     * application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every notification posted through the shadowed NotificationManager in this test. posting and
     * the routing test compare its contents or size before and after a push.
     */
    private fun posted() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** A push as the backend would send it, handed to the service the system would start. */
    private fun push(kind: Int, user: JSONObject?, other: JSONObject? = null, clickAction: String? = null) {
        // clickAction is the notification's third argument. The "Notification" entry carries the
        // kind twice: kind 6 gives "kind" = "k6" and "kind_number" = 6.
        val b = RemoteMessage.Builder()
            .setNotification(RemoteMessage.Notification("Academy", "Something new", clickAction))
            .addData("Notification", JSONObject().put("kind", "k$kind").put("kind_number", kind).toString())
        // The user counts are added only when given, and the routing test shows that a push
        // without them posts nothing.
        user?.let { b.addData("user", it.toString()) }
        // other_data carries what a kind refers to, such as session_id, message_id and sender_name
        // for the question push.
        other?.let { b.addData("other_data", it.toString()) }
        // Builds and creates the service as the system would, then calls onMessageReceived
        // directly on the test thread.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(b.build())
    }

    /** The system notification that [pushing] posts; ids are the post time in ms, so posts wait a ms apart. */
    private fun posting(pushing: () -> Unit): android.app.Notification {
        // A snapshot taken before the push, so the set difference below leaves only what pushing
        // added.
        val before = posted().toSet()
        // Because ids are the post time in ms, this 2 ms wait keeps back-to-back pushes, as in the
        // routing loop, from landing on the same id.
        Thread.sleep(2)
        pushing()
        // single() fails the test if the push posted nothing or more than one notification.
        return (posted() - before).single()
    }

    /**
     * The user JSON the service reads counts from. For example, counts(4, 1) is expected to leave
     * the notifications count at 4 and the questions count at 1.
     */
    private fun counts(notifications: Int, questions: Int) =
        JSONObject().put("count_notifications_un_read", notifications).put("total_sessions_asked_un_seen", questions)

    @Test
    fun j52_instructorReadsNotificationsBadgeClearsAndTapOpensSessions() {
        val chat = Chat(Duration.ofDays(1))
        val main = login(chat.instructor) as InstructorMainActivity
        // The badge must be visible right after login, because the INVISIBLE check further down
        // only means something against this state.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.notification_alert).visibility)
        click(main.findViewById(R.id.notification_background))
        val list = AppDriver.next(main) as NotificationsActivity
        // The list loads asynchronously, so the test polls for the booking row before relying on
        // the cleared count.
        waitFor { texts(list.window.decorView).any { it.startsWith("Sara Student booked your session") } }
        waitFor { LoginSession.getNotificationsCount(list) == 0 }
        // Gives the home screen time to react to the zeroed count before its badge is checked.
        AppDriver.settle(300)
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.notification_alert).visibility)
        val row = texts(list.window.decorView).first { it.startsWith("Sara Student booked") }
        click(clickable(findByText(list.window.decorView, row)!!))
        val opened = AppDriver.next(list) as InstructorMainActivity
        // A booking notification routes back to the instructor home with the sessions action, not
        // to a screen of its own.
        assertEquals("Instructor::SessionsAction", opened.intent.action)
    }

    @Test
    fun j52_studentTabShowsNewMessageAndOpensThePastSession() {
        val chat = Chat()
        // One message from the instructor makes the student's unread count 1 at login, as asserted
        // below.
        chat.send(chat.instructor, "Slides are up.")
        val main = login(chat.student) as StudentMainActivity
        assertEquals(1, LoginSession.getNotificationsCount(main))
        // The notifications tab is found by its label string, not by an id.
        click(findByText(main.window.decorView, main.getString(R.string.fragment_notifications))!!)
        waitFor { findByText(main.window.decorView, "Omar Tutor: Slides are up.") != null }
        waitFor { LoginSession.getNotificationsCount(main) == 0 }
        click(clickable(findByText(main.window.decorView, "Omar Tutor: Slides are up.")!!))
        val info = AppDriver.next(main) as PastSessionInfoActivity
        // The info screen fills in after it starts, so the test waits before reading the
        // counterpart's name.
        AppDriver.settle(1000)
        assertTrue(texts(info.window.decorView).contains("Omar Tutor"))
    }

    @Test
    fun j52_aFailedLoadIsShownAndAPullLoadsTheList() {
        val chat = Chat()
        chat.send(chat.instructor, "Slides are up.")
        val main = login(chat.student) as StudentMainActivity
        // outage makes the studentNotifications call fail, and the screen is expected to toast
        // text containing 503.
        AppDriver.backend.outage("studentNotifications")
        click(findByText(main.window.decorView, main.getString(R.string.fragment_notifications))!!)
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("503") == true }
        assertNull(findByText(main.window.decorView, "Omar Tutor: Slides are up."))
        // the load has ended, so a pull to refresh loads the list
        val fragment = AppDriver.all(main.window.decorView, SwipeRefreshLayout::class.java)
            .map { FragmentManager.findFragment<Fragment>(it) }.first { it is NotificationsFragment }
        // Calls the refresh listener directly instead of swiping. ViewModelProvider(fragment)
        // returns the view model already scoped to that fragment, so this is the instance the
        // fragment observes.
        ViewModelProvider(fragment)[NotificationsViewModel::class.java].swipeRefreshListener.onRefresh()
        waitFor { findByText(main.window.decorView, "Omar Tutor: Slides are up.") != null }
    }

    @Test
    fun j53_pushOfANewQuestionUpdatesCountsAndItsTapOpensTheChat() {
        val chat = Chat()
        // send returns the message id, which the push below passes as message_id.
        val asked = chat.send(chat.student, "Is there homework?")
        val main = login(chat.instructor) as InstructorMainActivity
        // Kind 6 with session_id, message_id and sender_name is the question push. Its tap must
        // open SessionQuestionsActivity for that session.
        val shown = posting {
            push(6, counts(4, 1), JSONObject().put("session_id", chat.session).put("message_id", asked)
                .put("sender_name", "Sara Student"))
        }
        AppDriver.settle(300)
        // The counts come from the push's user JSON, not from a fresh load.
        assertEquals(4, LoginSession.getNotificationsCount(main))
        assertEquals(1, LoginSession.getQuestionsCount(main))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.notification_alert).visibility)
        // savedIntent is the Intent wrapped in the PendingIntent, and launching it stands in for
        // the user's tap.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SessionQuestionsActivity::class.java.name, tap.component!!.className)
        val questions = AppDriver.launch(SessionQuestionsActivity::class.java, tap)
        waitFor { texts(questions.window.decorView).contains("Is there homework?") }
        assertTrue(texts(questions.window.decorView).contains("Sara Student"))
    }

    @Test
    fun j53_pushRoutesByKindAndNeedsItsCounts() {
        AppDriver.backend
        val before = posted().size
        // Kind 3 without the user JSON must post nothing, so the size stays at before.
        push(3, null)
        assertEquals("no notification without the user's counts", before, posted().size)
        // Each kind paired with the screen its tap opens: 3 opens the notification list, 1 the
        // instructor home, 13 the student home.
        val routes = listOf(3 to NotificationsActivity::class.java, 1 to InstructorMainActivity::class.java,
            13 to StudentMainActivity::class.java)
        for ((kind, screen) in routes) {
            // The click action becomes the tap intent's action. For example, kind 3 sends OPEN_3
            // and expects NotificationsActivity with action OPEN_3.
            val tap = shadowOf(posting { push(kind, counts(1, 0), clickAction = "OPEN_$kind") }.contentIntent).savedIntent
            assertEquals(screen.name, tap.component!!.className)
            assertEquals("OPEN_$kind", tap.action)
        }
        // One notification per routed kind and none for the user-less push, so before + 3.
        assertEquals(before + routes.size, posted().size)
    }
}
