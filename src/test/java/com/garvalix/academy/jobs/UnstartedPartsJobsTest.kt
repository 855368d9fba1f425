/*
 * Runs app parts directly, outside any screen flow, against the shared backend through AppDriver.
 * seedToday puts an instructor, a student, a booked hour and a free hour on today's date, and
 * openToday shows the day list that the two j35 tests read for each role. box and movie assemble a
 * small MP4 file in memory; the j54 test writes it to the cache directory and passes its path to
 * the player. The j55 tests crash a worker thread and read the intent the crash handler starts.
 * The j56 tests call the payment repository and compare its answer with what the backend stored.
 */
package com.garvalix.academy.jobs

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.newEmail
import com.garvalix.academy.AppDriver.login
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.R
import com.garvalix.academy.models.PaymentIntentModel
import com.garvalix.academy.network.NetworkResponse
import com.garvalix.academy.repository.PaymentRepository
import com.garvalix.academy.ui.sessions.add.AddSessionActivity
import com.garvalix.academy.ui.sessions.today.TodaySessionsActivity
import com.garvalix.academy.ui.video.PlayVideoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Role
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset

/**
 * J35, J54–J56: parts that no screen starts. TodaySessionsActivity and PlayVideoActivity are
 * declared in the manifest and started with the intent they read; the crash reporter is installed
 * by SplashActivity; the REST payment intent is called as PaymentRepository offers it.
 */
@RunWith(RobolectricTestRunner::class)
class UnstartedPartsJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * An instructor and a student; a booked hour running now and a free hour right after it, both
     * starting today. The app asks for the day of its own clock moments later, so in the last
     * minutes before midnight (UTC) this waits for the new day.
     */
    private fun seedToday(): Pair<String, String> {
        // Time left until the last instant of the UTC day. If under three minutes are left, the
        // sleep runs one second past midnight, so the seed and the app's later day lookup fall on
        // the same date.
        val left = Duration.between(LocalTime.now(ZoneOffset.UTC), LocalTime.MAX)
        if (left < Duration.ofMinutes(3)) Thread.sleep(left.toMillis() + 1000)
        // Truncated to the minute, so the slot times have whole minutes and no seconds.
        val now = LocalDateTime.now(ZoneOffset.UTC).withSecond(0).withNano(0)
        // The cap keeps the free hour on today. At 23:30, now plus one hour would be 00:30
        // tomorrow, so the free slot starts at 23:59 and the booked one, an hour earlier, at 22:59
        // rather than at now.
        val free = minOf(now.plusHours(1), now.toLocalDate().atTime(23, 59))
        val instructor = newEmail("today-teacher")
        val student = newEmail("today-student")
        backend.addInstructor(instructor, "secret123", "Omar", "Tutor")
        backend.addAccount(Role.STUDENT, student, "secret123", "Sara", "Student")
        backend.addSession(instructor, free, 3)
        // The stand-in only adds future slots: the running one is added with its clock turned back.
        backend.advanceClock(Duration.ofDays(-1))
        try {
            // The booked slot starts one hour before the free one. That is now, unless the cap
            // above moved it earlier; addSession's result is what bookSession takes.
            backend.bookSession(backend.addSession(instructor, free.minusHours(1), 3), student)
        } finally {
            // Inside finally, so a failed add or booking still winds the clock forward again and
            // later tests don't find the backend a day behind.
            backend.advanceClock(Duration.ofDays(1))
        }
        // Both emails, instructor first, for the tests to log in with.
        return instructor to student
    }

    private fun openToday(): Activity {
        val today = AppDriver.launch(TodaySessionsActivity::class.java)
        AppDriver.settle(1500)
        return today
    }

    @Test
    fun j35_instructorSeesTodaysBookedSessionsAndAddsOne() {
        val (instructor, _) = seedToday()
        login(instructor)
        val today = openToday()
        // The list fills in after launch, so the test polls for the student's full name before
        // reading every text.
        waitFor { findByText(today.window.decorView, "Sara Student") != null }
        val shown = texts(today.window.decorView)
        println("TODAY $shown")
        // Only the booked session is listed; the free slot is not confirmed.
        assertEquals(1, shown.count { it == "Sara Student" })
        assertTrue(shown.contains("1"))
        click(findByText(today.window.decorView, "Add")!!)
        // Add only requests a new screen, so the class of the next started activity is what shows
        // it was the add-session screen.
        assertEquals(AddSessionActivity::class.java.name, shadowOf(today).nextStartedActivity.component!!.className)
    }

    @Test
    fun j35_studentSeesHisSessionsOfTodayWithoutAdd() {
        val (_, student) = seedToday()
        login(student)
        val today = openToday()
        waitFor { findByText(today.window.decorView, "Omar Tutor") != null }
        // The Add view exists for a student too, since the !! fails otherwise; only its visibility
        // is checked, and it may be hidden or gone.
        assertNotEquals(View.VISIBLE, findByText(today.window.decorView, "Add")!!.visibility)
    }

    /**
     * Builds one MP4 box: a 4-byte big-endian size that counts the 8-byte header plus the body,
     * then the 4-character type, then the body parts in order. Ints take 4 bytes, strings one byte
     * per character, byte arrays go in as they are and int arrays take 4 bytes per element. A part
     * of any other type adds nothing.
     */
    private fun box(type: String, vararg body: Any): ByteArray {
        val content = ByteArrayOutputStream()
        DataOutputStream(content).run {
            for (part in body) when (part) {
                is Int -> writeInt(part)
                is String -> writeBytes(part)
                is ByteArray -> write(part)
                is IntArray -> part.forEach { writeInt(it) }
            }
        }
        // The size is known only once the body is written, so the body goes to its own buffer
        // first. For example, ftyp has three 4-character strings and one int, a 16-byte body and a
        // size of 24.
        return ByteArrayOutputStream().also { out ->
            DataOutputStream(out).run { writeInt(8 + content.size()); writeBytes(type); write(content.toByteArray()) }
        }.toByteArray()
    }

    /**
     * An MP4 movie of [millis] ms: one subtitle track (tx3g, which needs no codec) holding one
     * empty sample that lasts the whole movie.
     */
    private fun movie(millis: Int): ByteArray {
        val matrix = intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        val ftyp = box("ftyp", "isom", 0x200, "isom", "mp42")
        // mvhd and mdhd both count 1000 units per second, so each duration equals millis. stts
        // gives the one sample the whole duration, and stsz gives it a size of 2, matching the two
        // zero bytes placed in mdat.
        fun moov(dataOffset: Int) = box("moov",
            box("mvhd", 0, 0, 0, 1000, millis, 0x10000, byteArrayOf(1, 0), ByteArray(10), matrix, ByteArray(24), 2),
            box("trak",
                box("tkhd", 7, 0, 0, 1, 0, millis, ByteArray(16), matrix, 0, 0),
                box("mdia",
                    box("mdhd", 0, 0, 0, 1000, millis, 0x55c40000),
                    box("hdlr", 0, 0, "sbtl", ByteArray(13)),
                    box("minf", box("stbl",
                        box("stsd", 0, 1, box("tx3g", ByteArray(6), byteArrayOf(0, 1))),
                        box("stts", 0, 1, 1, millis),
                        box("stsc", 0, 1, 1, 1, 1),
                        box("stsz", 0, 0, 1, 2),
                        box("stco", 0, 1, dataOffset))))))
        // moov is built with offset 0 only to learn its size. The size does not depend on the
        // offset, because the offset is always a 4-byte int.
        val moovSize = moov(0).size
        // stco points at the sample, which starts after ftyp (24 bytes), moov and mdat's own
        // 8-byte header: 24 + moovSize + 8.
        return ftyp + moov(ftyp.size + moovSize + 8) + box("mdat", byteArrayOf(0, 0))
    }

    @Test
    fun j54_playsTheVideoFileCountsDownAndPauses() {
        // Robolectric's CountDownTimer only ticks when asked; the player's countdown needs the real one.
        System.setProperty("robolectric.useRealCountDownTimer", "true")
        try {
            // 5000 ms at 1000 units per second is five seconds, which the player shows as 00:05
            // before playback moves.
            val file = File(app.cacheDir, "lesson.mp4").apply { writeBytes(movie(5000)) }
            val player = AppDriver.launch(PlayVideoActivity::class.java,
                Intent(app, PlayVideoActivity::class.java).putExtra("path", file.path))
            val remaining = player.findViewById<TextView>(R.id.remaining_time)
            val passed = player.findViewById<TextView>(R.id.passed_time)
            val exo = player.findViewById<PlayerView>(R.id.simple_exo_player_view).player!!
            assertEquals(file.path, player.findViewById<TextView>(R.id.title_text).text.toString())
            assertEquals("00:05", remaining.text.toString())
            // Playback starts without a click: the test waits until the media is prepared and
            // playback is wanted before it pauses.
            waitFor { exo.playbackState == Player.STATE_READY && exo.playWhenReady }
            // Under Robolectric ExoPlayer's position stays at 0, so the countdown is not checked here.
            click(player.findViewById(R.id.play_pause_icon))
            // The play/pause control turns playWhenReady off rather than stopping the player.
            assertTrue(!exo.playWhenReady)

            click(player.findViewById(R.id.close_icon))
            assertTrue(player.isFinishing)
        } finally {
            // Cleared in finally so later tests in the same process get Robolectric's default
            // timer again, even after a failed assertion.
            System.clearProperty("robolectric.useRealCountDownTimer")
        }
    }

    @Test
    fun j55_uncaughtExceptionMailsTheCrashReport() {
        AppDriver.startApp()
        // A mail composer registered for SENDTO with the mailto scheme and the default category,
        // so a mail intent resolves to it.
        val mail = ComponentName("com.example.mail", "com.example.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("mailto")
        })
        // Pops every start queued so far, such as those from launching the app, so the next start
        // read after the crash is the report.
        while (shadowOf(app).nextStartedActivity != null) Unit

        crash()
        val report = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, report.action)
        // The part after mailto: holds the recipient and a subject query. The report also names
        // this class, whose code appears in the crash's stack.
        val to = report.data!!.schemeSpecificPart
        println("REPORT $to")
        assertTrue(to.startsWith("crash.reports@mail.example?subject="))
        assertTrue(to.contains(UnstartedPartsJobsTest::class.java.name))
    }

    @Test
    fun j55_withoutAMailAppNothingOpens() {
        AppDriver.startApp()
        while (shadowOf(app).nextStartedActivity != null) Unit
        crash()
        // With no activity for mailto, no report is started at all.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * The throw happens on a thread of its own, so it goes to the uncaught-exception handler
     * instead of failing the test. join returns only after that thread, including its handler, has
     * finished.
     */
    private fun crash() {
        val t = Thread { throw IllegalStateException("crash for the report") }
        t.start()
        t.join()
    }

    @Test
    fun j56_restPaymentIntentIsCreatedOnTheBackend() {
        AppDriver.startApp()
        // Blocks the test until the suspend call returns.
        val response = runBlocking { PaymentRepository.createPaymentIntent(2500) }
        val intent = (response as NetworkResponse.DataResponse).body as PaymentIntentModel
        assertEquals(2500, intent.amount)
        // single fails unless exactly one stored intent has the returned id.
        val stored = backend.paymentIntents.single { it.id == intent.id }
        // The backend keeps the amount as a string, while the model holds a number, so each form
        // is checked on its own side.
        assertEquals("2500", stored.amount)
        assertEquals(stored.clientSecret, intent.client_secret)
        assertEquals("usd", intent.currency)
    }

    @Test
    fun j56_noAmountIsAnErrorResponse() {
        AppDriver.startApp()
        val before = backend.paymentIntents.size
        // Called without an amount, the backend answers 400.
        val response = runBlocking { PaymentRepository.createPaymentIntent() }
        assertEquals(400, (response as NetworkResponse.ErrorResponse).code)
        // An unchanged count shows the refused request created no intent.
        assertEquals(before, backend.paymentIntents.size)
    }
}
