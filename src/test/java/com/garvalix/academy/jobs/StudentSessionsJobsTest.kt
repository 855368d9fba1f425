/*
 * Drives sessions from the student's side: the lists on the Sessions tab, cancelling and
 * rescheduling, joining a call, rating a past session and accepting an instructor's new time. seed
 * creates a student and an instructor through AnyUser.seed, with sessions offset from now, and
 * saves the instructor's email for later token or login use, so it must run before
 * instructorToken. Screens are reached through sessionsTab, showUpcoming and openReservedSlot.
 * Results are checked on screen, in toasts, or by GraphQL queries sent with the instructor's
 * token. Times are built in UTC.
 */
package com.garvalix.academy.jobs

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.accessToken
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.gql
import com.garvalix.academy.AppDriver.clickable
import com.garvalix.academy.AppDriver.login
import com.garvalix.academy.AppDriver.all
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.R
import com.garvalix.academy.ui.sessions.call.SessionCallActivity
import com.garvalix.academy.ui.sessions.past.info.PastSessionInfoActivity
import com.garvalix.academy.ui.student.home.StudentMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.AutoCompleteTextView
import com.garvalix.academy.ui.sessions.reserve.DoneReserveSessionActivity
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset

/** J28–J33 from the student's side: sessions seeded on the backend stand-in, reached by the Sessions tab. */
@RunWith(RobolectricTestRunner::class)
class StudentSessionsJobsTest {

    /**
     * Session rows are found by the text "$teacher Tutor", so this must match the name seed gives
     * the instructor.
     */
    private val teacher = "Omar"
    /**
     * Empty until seed sets it; JUnit makes a new test instance for each test, so it never carries
     * over between tests.
     */
    private var instructor = ""

    /**
     * Valid only after seed has stored the instructor's email.
     */
    private fun instructorToken(): String = accessToken(instructor)

    /** A student and an instructor; the student's sessions start [startsIn] from now (negative: already over). */
    private fun seed(vararg startsIn: Duration): Pair<String, List<Int>> =
        AnyUser.seed(*startsIn).let { (student, email, ids) -> instructor = email; student to ids }

    /**
     * Logs in, opens the Sessions tab, then waits 1500 ms so the lists can load.
     */
    private fun sessionsTab(student: String): StudentMainActivity {
        val main = login(student) as StudentMainActivity
        click(main.findViewById(R.id.sessions_tab))
        AppDriver.settle(1500)
        return main
    }

    private fun showUpcoming(main: Activity) {
        // Tab 1 holds upcoming sessions and tab 0 past ones, as the badges in j31 show.
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        AppDriver.settle(1500)
    }

    /** The reserved-slot sheet of the first upcoming session. */
    private fun openReservedSlot(main: Activity): android.app.Dialog {
        showUpcoming(main)
        // The row must appear before it is tapped; the tap goes to the clickable view that
        // clickable returns for the row text.
        waitFor { findByText(main.window.decorView, "$teacher Tutor") != null }
        click(clickable(findByText(main.window.decorView, "$teacher Tutor")!!))
        val sheet = ShadowDialog.getLatestDialog()
        // Fails right away if tapping the row opened no sheet.
        assertTrue(sheet.isShowing)
        return sheet
    }

    @Test
    fun j31_sessionsTabListsPastAndUpcoming() {
        // One session 30 hours ago and two ahead, so the past badge reads 1 and the upcoming badge
        // reads 2.
        val (student, _) = seed(Duration.ofHours(-30), Duration.ofDays(1), Duration.ofDays(2))
        val main = sessionsTab(student)
        // Reads the badge_text inside a tab's custom view; customView!! fails if the tab has none.
        val badge = { tab: Int -> main.findViewById<TabLayout>(R.id.tabs).getTabAt(tab)!!.customView!!.findViewById<TextView>(R.id.badge_text).text.toString() }
        waitFor { badge(0) == "1" && findByText(main.window.decorView, "$teacher Tutor") != null }
        showUpcoming(main)
        waitFor { badge(1) == "2" }
        println("UPCOMING " + texts(main.window.decorView))
        // Exactly two rows: both upcoming sessions are with the same instructor.
        assertEquals(2, texts(main.window.decorView).count { it == "$teacher Tutor" })
        // a configuration change restores both pages
        val again = AppDriver.recreate(main)
        // The recreated activity is waited on by itself, because its pages fill again after
        // recreation.
        waitFor { texts(again.window.decorView).count { it == "$teacher Tutor" } == 2 }
    }

    @Test
    fun j32_cancelBookedSlotFromReservedSheet() {
        // A day ahead, early enough to cancel, unlike the one-hour case below.
        val (student, _) = seed(Duration.ofDays(1))
        val main = sessionsTab(student)
        val slot = openReservedSlot(main)
        println("SLOT " + texts(slot.window!!.decorView))
        assertTrue(texts(slot.window!!.decorView).contains(main.getString(R.string.join_session)))
        click(slot.findViewById<MaterialButton>(R.id.cancel_reservation_button))
        val confirm = ShadowDialog.getLatestDialog()
        // The confirmation dialog uses the same button id as the sheet, so the lookup has to go
        // through confirm.
        click(confirm.findViewById<MaterialButton>(R.id.cancel_reservation_button))
        waitFor { !confirm.isShowing }
        // The row disappearing shows the cancellation reached the list.
        waitFor { findByText(main.window.decorView, "$teacher Tutor") == null }
    }

    @Test
    fun j32_tooLateToCancelOrReschedule() {
        // One hour ahead is too close: cancel and reschedule are each refused with a toast, and
        // the sheet stays open.
        val (student, _) = seed(Duration.ofHours(1))
        val main = sessionsTab(student)
        val slot = openReservedSlot(main)
        click(slot.findViewById<MaterialButton>(R.id.cancel_reservation_button))
        assertEquals(main.getString(R.string.cant_cancel_session_time), ShadowToast.getTextOfLatestToast())
        click(slot.findViewById<MaterialButton>(R.id.reschedule_button))
        assertEquals(main.getString(R.string.cant_reschedule_session_time), ShadowToast.getTextOfLatestToast())
        assertTrue(slot.isShowing)
    }

    @Test
    fun j33_joinOpensTheCallWithItsToken() {
        // Both permissions are granted before joining, so this test checks only the session id and
        // the waiting text; the next test covers the permission request.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val (student, ids) = seed(Duration.ofMinutes(5))
        val main = sessionsTab(student)
        val slot = openReservedSlot(main)
        click(slot.findViewById<TextView>(R.id.start_join_button))
        val call = AppDriver.next(main) as SessionCallActivity
        // The session id travels as a string in the "data" bundle extra; ids[0] is the only seeded
        // session.
        assertEquals(ids[0].toString(), call.intent.getBundleExtra("data")!!.getString("session_id"))
        // The expected waiting text is built from the resource with the instructor's shown name.
        val waiting = call.getString(R.string.session_call_waiting_for, "$teacher Tutor")
        waitFor { texts(call.window.decorView).contains(waiting) }
    }

    @Test
    fun j33_theCallAsksForCameraAndMicrophone_refusedCloses_grantedMakesTheSelfViewAndMute() {
        // Five minutes ahead is close enough to join; a day ahead is refused in
        // j33_cantJoinBeforeItsTime.
        val (student, _) = seed(Duration.ofMinutes(5))
        val main = sessionsTab(student)
        click(openReservedSlot(main).findViewById<TextView>(R.id.start_join_button))
        val call = AppDriver.next(main) as SessionCallActivity
        // Nothing was granted in this test, so the call has asked for camera and microphone.
        val asked = shadowOf(call).lastRequestedPermission
        assertEquals(setOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toSet())
        // IntArray(2) holds one result for each of the two requested permissions; a refusal must
        // show the check_permission toast and finish the call.
        call.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        assertEquals(call.getString(R.string.check_permission), ShadowToast.getTextOfLatestToast())
        assertTrue(call.isFinishing)

        // Relaunches with the same intent; the shadow application grants the permissions before
        // the granted result is delivered, so later permission checks in the call also pass.
        val again = AppDriver.launch(SessionCallActivity::class.java, call.intent)
        val ask = shadowOf(again).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*ask.requestedPermissions)
        again.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        // the camera track feeds the self-view (turning it off hides the view); the microphone mutes
        click(again.findViewById(R.id.localVideoActionFab))
        assertEquals(View.INVISIBLE, again.findViewById<View>(R.id.thumbnail_video_view).visibility)
        val mute = again.findViewById<View>(R.id.muteActionFab)
        click(mute)
        // The mute state shows as half alpha on the button.
        assertEquals(0.5f, mute.alpha)
    }

    @Test
    fun j33_cantJoinBeforeItsTime() {
        // A day ahead is too early: joining shows a toast and no activity starts.
        val (student, _) = seed(Duration.ofDays(1))
        val main = sessionsTab(student)
        val slot = openReservedSlot(main)
        click(slot.findViewById<TextView>(R.id.start_join_button))
        waitFor { ShadowToast.getTextOfLatestToast() == main.getString(R.string.cant_start_session_time) }
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    /** Past sessions tab → the session's info → more → rate session. */
    private fun openRateSheet(student: String): Pair<Activity, android.app.Dialog> {
        val main = sessionsTab(student)
        waitFor { findByText(main.window.decorView, "$teacher Tutor") != null }
        click(clickable(findByText(main.window.decorView, "$teacher Tutor")!!))
        val info = AppDriver.next(main) as PastSessionInfoActivity
        AppDriver.settle(1500)
        // The second ImageView on the info screen opens the more menu; the index depends on the
        // layout order.
        click(all(info.window.decorView, android.widget.ImageView::class.java)[1])
        val more = ShadowDialog.getLatestDialog()
        click(more.findViewById<TextView>(R.id.rate_session_text))
        // The info activity is returned as well, because j30 opens its menu again.
        return info to ShadowDialog.getLatestDialog()
    }

    @Test
    fun j30_ratePastSession() {
        // A session 30 hours ago, the only past one, so its row is the first match.
        val (student, _) = seed(Duration.ofHours(-30))
        val (info, rate) = openRateSheet(student)
        // Four stars and a comment, both read back later on the instructor's side.
        rate.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        rate.findViewById<TextInputEditText>(R.id.rate_comment).setText("Clear and patient")
        click(rate.findViewById<MaterialButton>(R.id.rate_button))
        waitFor { !rate.isShowing }
        // Opening the menu again must show the rate option gone once the session is rated.
        click(all(info.window.decorView, android.widget.ImageView::class.java)[1])
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.rate_session_text).visibility)

        // the instructor opens the rating from the session's info, in its sheet
        val home = login(instructor)
        // On the instructor's side the session row shows the student's name, not the teacher's.
        click(home.findViewById(R.id.sessions_tab))
        waitFor { findByText(home.window.decorView, "Sara Student") != null }
        click(clickable(findByText(home.window.decorView, "Sara Student")!!))
        val seen = AppDriver.next(home) as PastSessionInfoActivity
        val stars = seen.findViewById<RatingBar>(R.id.rating_bar)
        waitFor { stars.isShown }
        // The rating sheet opens from the stars' parent view, not the stars themselves.
        click(stars.parent as View)
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Sara Student", sheet.findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals(4f, sheet.findViewById<RatingBar>(R.id.rating_bar).rating)
        assertEquals("Clear and patient", sheet.findViewById<TextView>(R.id.rate_review).text.toString())
    }

    @Test
    fun j30_ratingWithoutStarsIsRefused() {
        val (student, _) = seed(Duration.ofHours(-30))
        val (_, rate) = openRateSheet(student)
        // Saving with the rating left at zero.
        click(rate.findViewById<MaterialButton>(R.id.rate_button))
        // The refusal is a literal text, not a string resource.
        waitFor { ShadowToast.getTextOfLatestToast() == "Please give 1 to 5 stars." }
        assertTrue(rate.isShowing)
    }

    @Test
    fun j29_acceptInstructorsNewTimeFromNotification() {
        val (student, ids) = seed(Duration.ofDays(1))
        val token = instructorToken()
        // Three days ahead at 10:00 UTC, seconds and nanos zeroed, to match the "10:00" sent
        // below.
        val newStart = LocalDateTime.now(ZoneOffset.UTC).plusDays(3).withHour(10).withMinute(0).withSecond(0).withNano(0)
        // The instructor moves the session, which gives the student a notification to accept.
        gql("""mutation { sessionsEdit(data: {id: ${ids[0]}, date: "${newStart.toLocalDate()}", time: "10:00"}) { Status { check } } }""", token)
        val main = login(student) as StudentMainActivity
        StudentUser.tab(main, main.getString(R.string.fragment_notifications))
        waitFor { texts(main.window.decorView).any { it.contains("asks to move your session") } }
        // The notification text is read from the screen, then found again to tap it.
        val item = texts(main.window.decorView).first { it.contains("asks to move your session") }
        click(clickable(findByText(main.window.decorView, item)!!))
        val sheet = ShadowDialog.getLatestDialog()
        click(sheet.findViewById<MaterialButton>(R.id.reschedule_button))
        waitFor { !sheet.isShowing }
        val session = gql("""{ sessionGet(id: ${ids[0]}) { DateTime } }""", token)["sessionGet"] as Map<*, *>
        // LocalDateTime.toString leaves out zero seconds, giving "YYYY-MM-DDT10:00"; swapping T
        // for a space and adding ":00" gives "YYYY-MM-DD 10:00:00", the form the backend returns.
        assertEquals("$newStart".replace('T', ' ') + ":00", session["DateTime"])
    }

    @Test
    fun j28_rescheduleToAnotherSlotOfTheDay() {
        val tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1)
        val now = LocalDateTime.now(ZoneOffset.UTC).withSecond(0).withNano(0)
        // The seeded session starts tomorrow at 10:00 UTC, as a Duration from the current minute.
        val (student, ids) = seed(Duration.between(now, tomorrow.atTime(10, 0)))
        // A free 14:00 slot on the same day by the same instructor, the target of the move.
        val free = backend.addSession(instructor, tomorrow.atTime(14, 0))
        val main = sessionsTab(student)
        val slot = openReservedSlot(main)
        click(slot.findViewById<MaterialButton>(R.id.reschedule_button))
        val reserve = AppDriver.next(main)
        AppDriver.settle(1500)
        // The original day comes preselected: a tap unselects it, a second tap lists its free slots.
        repeat(2) { click(AppDriver.dayCell(reserve.findViewById(R.id.this_month_calendar), tomorrow)) }
        // with no time slot chosen yet, the reschedule asks for one
        click(reserve.findViewById<View>(R.id.reserve_button))
        // The prompt is looked for as text anywhere in the window.
        assertTrue(texts(reserve.window.decorView).contains(reserve.getString(R.string.fill_all_selected_sessions)))
        val times = reserve.findViewById<AutoCompleteTextView>(R.id.time_slot_autocomplete_text)
        times.showDropDown(); AppDriver.settle(200)
        // The first listed slot; the 14:00 one is the only free slot added.
        times.listSelection = 0
        times.performCompletion()
        click(reserve.findViewById<View>(R.id.reserve_button))
        assertEquals(DoneReserveSessionActivity::class.java, AppDriver.next(reserve).javaClass)
        val token = instructorToken()
        // The aliases a and b fetch both sessions in one query.
        val moved = gql("""{ a: sessionGet(id: ${ids[0]}) { student { id } } b: sessionGet(id: $free) { student { id } } }""", token)
        // After the move the old session has no student and the free one has one.
        assertEquals(null, (moved["a"] as Map<*, *>)["student"])
        assertTrue((moved["b"] as Map<*, *>)["student"] != null)
    }

    @Test
    fun j28_reserveWithoutAFreeSlotThatDay() {
        val tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1)
        val now = LocalDateTime.now(ZoneOffset.UTC).withSecond(0).withNano(0)
        // No free slot is added, so the day offers none and the reservation is refused with the
        // same prompt.
        val (student, _) = seed(Duration.between(now, tomorrow.atTime(10, 0)))
        val main = sessionsTab(student)
        click(openReservedSlot(main).findViewById<MaterialButton>(R.id.reschedule_button))
        val reserve = AppDriver.next(main)
        AppDriver.settle(1500)
        repeat(2) { click(AppDriver.dayCell(reserve.findViewById(R.id.this_month_calendar), tomorrow)) }
        click(reserve.findViewById<View>(R.id.reserve_button))
        assertTrue(texts(reserve.window.decorView).contains(reserve.getString(R.string.fill_all_selected_sessions)))
    }
}
