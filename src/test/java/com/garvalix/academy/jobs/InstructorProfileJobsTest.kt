/*
 * Robolectric tests that walk instructor accounts through the dashboard, role and approval gating,
 * the three-step profile wizard, the profile view and edit screens and the background video
 * upload. Each test seeds an account in AppDriver.backend, logs in, clicks through the screens,
 * and then checks both the shown text and the stored user record. The shared helpers make the
 * inputs: answer() completes any activity started for a result, mp4() and image() write real files
 * in the cache directory, and playerReadsMp4() lets the media player read a file's length. Step
 * order matters: pickPhoto must finish before step 1's continue, and playerReadsMp4 must be
 * installed before a video is picked.
 */
package com.garvalix.academy.jobs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fxn.pix.Pix
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.field
import com.garvalix.academy.AppDriver.newEmail
import com.garvalix.academy.AppDriver.login
import com.garvalix.academy.AppDriver.all
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.next
import com.garvalix.academy.AppDriver.settle
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.R
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.services.UploadVideoService
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.ui.instructor.profile.completeProfile.CompleteInstructorProfileActivity
import com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileActivity
import com.garvalix.academy.ui.instructor.profile.viewProfile.ViewInstructorProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubs.backend.Role
import wseemann.media.FFmpegMediaMetadataRetriever
import java.awt.image.BufferedImage
import java.io.DataOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import java.util.UUID
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class InstructorProfileJobsTest {

    /**
     * Polls until any shown text contains [text] as a substring. On timeout it rethrows with every
     * shown text, so a failure shows what the screen held.
     */
    private fun waitShown(activity: Activity, text: String) = try {
        waitFor { texts(activity).any { text in it } }
    } catch (e: AssertionError) {
        throw AssertionError("'$text' not in ${texts(activity)}")
    }

    /** Waits for the shown snackbar to time out: one queued behind it is held only weakly, and a GC loses it. */
    private fun snackbarGone(activity: Activity) =
        waitFor { all(activity.window.decorView, Snackbar.SnackbarLayout::class.java).isEmpty() }

    /** Answers the activity [host] started for a result: with [data] (system pickers), or by running the started activity. */
    private fun answer(host: Activity, data: Intent? = null) {
        // Kept outside the lambda so the polled request can be used after waitFor returns.
        var req: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Robolectric's nextStartedActivityForResult takes the request off the host's queue, so
        // each call answers a different started activity.
        waitFor { req = shadowOf(host).nextStartedActivityForResult; req != null }
        // System pickers are not run. Their result is delivered straight away as RESULT_OK with
        // the given data.
        if (data != null) {
            shadowOf(host).receiveResult(req!!.intent, Activity.RESULT_OK, data)
        } else {
            // The class is taken from the intent's component, so this branch needs an explicit
            // intent. An implicit one fails on the !!.
            val cls = Class.forName(req!!.intent.component!!.className).asSubclass(Activity::class.java)
            // The started activity runs through setup() with the same intent, and its own result
            // code and result intent are passed back to the host.
            val started = Robolectric.buildActivity(cls, req!!.intent).setup().get()
            shadowOf(host).receiveResult(req!!.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
        }
        // Lets the host act on the result it was just given before the caller goes on.
        settle()
    }

    private fun app(): Application = RuntimeEnvironment.getApplication()

    /** A real MP4 container (ftyp, then moov with its mvhd) lasting [seconds], padded to [size] bytes. */
    private fun mp4(seconds: Int, size: Long = 0): File {
        // A random name keeps the files from several calls and tests apart.
        val f = File(app().cacheDir, "video-${UUID.randomUUID()}.mp4")
        DataOutputStream(f.outputStream()).use { out ->
            out.writeInt(20); out.writeBytes("ftyp"); out.writeBytes("isom"); out.writeInt(512); out.writeBytes("isom")
            // The moov size counts its own 8-byte header plus the 108-byte mvhd inside it.
            out.writeInt(8 + 108); out.writeBytes("moov")
            // mvhd header, then version/flags, creation time and modification time, all zero.
            out.writeInt(108); out.writeBytes("mvhd"); out.writeInt(0); out.writeInt(0); out.writeInt(0)
            // A timescale of 1000 units per second makes the duration seconds * 1000. For example,
            // mp4(150) gives 150000 units, which is 150 s and over the two-minute limit tested
            // below.
            out.writeInt(1000); out.writeInt(seconds * 1000)
            // Pads mvhd to its stated 108 bytes: 8 header bytes and 5 ints (20) make 28 written
            // bytes, leaving 80 zero bytes.
            out.write(ByteArray(108 - 28))
        }
        // Only grows the file, filling it with zeros after the boxes. With the default size of 0
        // the file is left as written; 500_000_001 puts it one byte over 500,000,000.
        if (size > f.length()) RandomAccessFile(f, "rw").use { it.setLength(size) }
        return f
    }

    /** A real picture, as a picked photo is: the screens show it from its file. */
    private fun image(): File = File(app().cacheDir, "photo-${UUID.randomUUID()}.png").also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }

    /** The player reads a video's length from its mvhd, as a device's would. */
    private fun playerReadsMp4() = ShadowMediaPlayer.setMediaInfoProvider { source: DataSource ->
        val retriever = FFmpegMediaMetadataRetriever()
        // Reads the path from DataSource's private field "dataSource" by reflection, so this
        // depends on that field's name.
        val path = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String
        retriever.setDataSource(path, HashMap())
        // The duration comes back in milliseconds as text. It is parsed to Int and given to
        // MediaInfo with no preparation delay.
        ShadowMediaPlayer.MediaInfo(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION).toInt(), 0)
    }

    /** The spoken-language check boxes (the rows of a list), once they are shown. */
    private fun languages(root: View): List<CheckBox> {
        // Filled inside the waitFor lambda and returned once it holds at least one box.
        var boxes = emptyList<CheckBox>()
        // Looks only inside RecyclerViews under [root], so check boxes elsewhere on the screen are
        // not picked up.
        waitFor { boxes = all(root, RecyclerView::class.java).flatMap { all(it, CheckBox::class.java) }; boxes.isNotEmpty() }
        return boxes
    }

    /** The price field that follows a rate's radio button. */
    private fun rateField(root: View, radio: Int): EditText {
        val button = root.findViewById<View>(radio)
        val parent = button.parent as ViewGroup
        // Relies on the price EditText being the very next sibling of the radio button. Any other
        // view there makes the cast fail.
        return parent.getChildAt(parent.indexOfChild(button) + 1) as EditText
    }

    private fun signUpSubInstructor(): String {
        val email = newEmail()
        // An account with role SUB_INSTRUCTOR lands on CompleteInstructorProfileActivity at login,
        // as the tests below cast it.
        backend.addAccount(Role.SUB_INSTRUCTOR, email, "secret123", "Sami", "Nour")
        return email
    }

    private fun openAccountTab(home: Activity) {
        click(findByText(home.window.decorView, home.getString(R.string.fragment_account))!!)
        // The "View profile" entry appearing shows that the account tab has been bound.
        waitFor { findByText(home.window.decorView, "View profile") != null }
    }

    private fun openViewProfile(home: Activity): ViewInstructorProfileActivity {
        openAccountTab(home)
        click(findByText(home.window.decorView, "View profile")!!)
        return next(home) as ViewInstructorProfileActivity
    }

    /** The photo is chosen with the view next to the user image. */
    private fun pickPhoto(host: Activity, root: View) {
        val image = root.findViewById<View>(R.id.user_image)
        val parent = image.parent as ViewGroup
        // Queues the picture Pix will return before the control is clicked.
        Pix.pickNext(image().path)
        // The control that opens the picker is the sibling right after user_image.
        click(parent.getChildAt(parent.indexOfChild(image) + 1))
        // The order matters: the cropper is only started once Pix has returned.
        answer(host) // Pix
        answer(host) // cropper
    }

    @Test
    fun `J41 an approved instructor's dashboard shows the week and opens the add-slot screen`() {
        val email = newEmail()
        backend.addInstructor(email, "secret123", "Amal", "Haddad")
        val student = newEmail("student")
        backend.addAccount(Role.STUDENT, student, "secret123", "Sara", "Student")
        // The Saturday that starts this app week, at 00:30, taken from the date of laterToday(1h).
        // It may already be in the past.
        val saturday = AnyUser.saturday(AppDriver.laterToday(Duration.ofHours(1)).toLocalDate())
        // AnyUser.book can book past starts by turning the backend clock back while it adds the
        // session.
        AnyUser.book(student, email, saturday)
        val home = login(email) as InstructorMainActivity
        waitShown(home, "Amal")
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.this_week_view_all).visibility)
        // the week strip starts on the Saturday of this week, whose session is dotted and counted
        val strip = home.findViewById<View>(R.id.this_week_calendar)
        waitFor { AppDriver.dotted(strip, saturday.toLocalDate()) }
        // The first cell's content description is the ISO date, so the strip must begin on that
        // Saturday.
        assertEquals(saturday.toLocalDate().toString(), all(strip, CheckedTextView::class.java)[0].contentDescription.toString())
        // The week's count should be "1", matching the single booking made above.
        assertEquals("1", (StudentJobs.bound(home, "weekSessionsText", strip) as TextView).text.toString())
        click(home.findViewById(R.id.add_fab_button))
        assertEquals("AddSessionActivity", next(home).javaClass.simpleName)
    }

    @Test
    fun `J41 gating - sub-instructor must complete the profile, an instructor waits for approval until the admin approves`() {
        val sub = signUpSubInstructor()
        val wizard = login(sub) as CompleteInstructorProfileActivity
        // Skipping the wizard still opens the home screen; the sub-instructor is then gated inside
        // it.
        click(findByText(wizard.window.decorView, "Skip")!!)
        val subHome = next(wizard) as InstructorMainActivity
        click(subHome.findViewById(R.id.sessions_tab))
        waitShown(subHome, subHome.getString(R.string.complete_your_profile_to_add_sessions))
        assertEquals(View.GONE, subHome.findViewById<View>(R.id.this_week_view_all).visibility)

        val email = newEmail()
        // Added with the INSTRUCTOR role through addAccount rather than addInstructor. This
        // account is not approved until approveInstructor below.
        backend.addAccount(Role.INSTRUCTOR, email, "secret123", "Lina", "Saad")
        val home = login(email) as InstructorMainActivity
        click(home.findViewById(R.id.add_fab_button))
        waitShown(home, home.getString(R.string.wait_for_account_approval))
        // The FAB only shows the waiting message and starts no activity.
        assertEquals(null, shadowOf(home).nextStartedActivity)

        assertTrue(backend.approveInstructor(email))
        // A fresh login is needed for the home screen to pick up the approval.
        val approved = login(email) as InstructorMainActivity
        click(approved.findViewById(R.id.add_fab_button))
        assertEquals("AddSessionActivity", next(approved).javaClass.simpleName)
    }

    @Test
    fun `J42 a sub-instructor completes the profile in three steps and becomes an instructor`() {
        val email = signUpSubInstructor()
        val wizard = login(email) as CompleteInstructorProfileActivity
        val root = wizard.window.decorView

        // Step 1: photo through the picker and the cropper; the names come filled in
        pickPhoto(wizard, root)
        click(root.findViewById(R.id.continue_button))
        // The video button existing is the sign that step 2 is showing.
        waitFor { root.findViewById<View?>(R.id.browse_introduction_video_button) != null }

        // Step 2: a certificate, the intro video, description and years
        val certificate = File(wizard.cacheDir, "cert-${UUID.randomUUID()}.pdf").apply { writeText("%PDF-1.4 certificate") }
        click(root.findViewById(R.id.browse_certificates_button))
        // The certificate picker is answered with the file's URI, as a system picker would be.
        answer(wizard, Intent().setData(Uri.fromFile(certificate)))
        val video = mp4(60)
        click(root.findViewById(R.id.browse_introduction_video_button))
        answer(wizard, Intent().setData(Uri.fromFile(video)))
        // The file's name showing confirms the picked video was accepted.
        waitShown(wizard, video.name)
        field(root, R.id.description_text_input).setText("I teach recitation to beginners and adults.")
        field(root, R.id.years_of_experience_text_input).setText("4")
        click(root.findViewById(R.id.continue_button))
        // The save button only exists on step 3.
        waitFor { root.findViewById<View?>(R.id.save_changes_button) != null }

        // Step 3: a language, a 30-minute price shown publicly
        click(languages(root).first())
        click(root.findViewById(R.id.rate30_min_radio_button))
        // The radio button is chosen first, then its price is entered.
        rateField(root, R.id.rate30_min_radio_button).setText("25")
        click(root.findViewById(R.id.save_changes_button))

        // Done: the e-mail shows, back is blocked, next opens the instructor home
        waitShown(wizard, email)
        wizard.onBackPressed()
        // Back is swallowed on the done page, so the wizard keeps running.
        assertTrue(!wizard.isFinishing)
        val user = backend.user(email)!!
        assertEquals(Role.INSTRUCTOR, user.role)
        assertEquals(25, user.rate30)
        assertEquals(1, user.certificates.size)
        assertNotNull(user.videoUrl)
        assertNotNull(user.profileImage)
        // The done page has exactly one FAB; single() fails on zero or several.
        click(all(root, FloatingActionButton::class.java).single())
        assertEquals(InstructorMainActivity::class.java, next(wizard).javaClass)
    }

    @Test
    fun `J42 each step refuses what is missing`() {
        val wizard = login(signUpSubInstructor()) as CompleteInstructorProfileActivity
        val root = wizard.window.decorView
        // Step 1 without a photo
        waitFor { root.findViewById<View>(R.id.continue_button).hasOnClickListeners() }
        click(root.findViewById(R.id.continue_button))
        waitShown(wizard, wizard.getString(R.string.must_upload_profile_photo))
        // The name stays filled in while the photo is refused.
        assertNotNull(findByText(root, "Sami"))
        // Lets the first snackbar time out so the next one is not queued behind it and lost.
        snackbarGone(wizard)
        pickPhoto(wizard, root)
        click(root.findViewById(R.id.continue_button))
        waitFor { root.findViewById<View?>(R.id.browse_introduction_video_button) != null }

        // Step 2: a video over two minutes is refused; continuing without one asks for it
        playerReadsMp4()
        click(root.findViewById(R.id.browse_introduction_video_button))
        answer(wizard, Intent().setData(Uri.fromFile(mp4(150))))
        waitShown(wizard, wizard.getString(R.string.invalid_video_length))
        snackbarGone(wizard)
        field(root, R.id.description_text_input).setText("short")
        // A description of "short" with empty years should raise both field errors along with the
        // video message.
        click(root.findViewById(R.id.continue_button))
        waitShown(wizard, wizard.getString(R.string.must_upload_profile_video))
        assertTrue(wizard.getString(R.string.invalid_description) in texts(wizard))
        assertTrue(wizard.getString(R.string.field_required) in texts(wizard))
    }

    @Test
    fun `J42 step 3 with nothing chosen names every missing choice, and a big video is compressed first`() {
        val wizard = login(signUpSubInstructor()) as CompleteInstructorProfileActivity
        val root = wizard.window.decorView
        pickPhoto(wizard, root)
        click(root.findViewById(R.id.continue_button))
        waitFor { root.findViewById<View?>(R.id.browse_introduction_video_button) != null }
        // 30 seconds long, but one byte over the 500,000,000 limit, so it must be compressed.
        val big = mp4(30, 500_000_001L)
        click(root.findViewById(R.id.browse_introduction_video_button))
        answer(wizard, Intent().setData(Uri.fromFile(big)))
        // Waits up to 60 for the name to show and for the compressed copy under
        // quranAcademy/videos to hold between 1 and 500,000,000 bytes.
        waitFor(60) { texts(wizard).any { it == big.name } && File(wizard.getExternalFilesDir(null), "quranAcademy/videos/${big.name}").length() in 1..500_000_000L }
        big.delete()
        field(root, R.id.description_text_input).setText("I teach recitation to beginners and adults.")
        field(root, R.id.years_of_experience_text_input).setText("2")
        click(root.findViewById(R.id.continue_button))
        waitFor(60) { root.findViewById<View?>(R.id.save_changes_button) != null }
        // Removes the compressed copy once step 3 is reached.
        File(wizard.getExternalFilesDir(null), "quranAcademy/videos/${big.name}").delete()

        click(root.findViewById(R.id.save_changes_button))
        // With no language and no price chosen, all three messages must show.
        for (msg in listOf(R.string.check_language, R.string.enter_at_least_one_price, R.string.choose_your_public_price))
            waitShown(wizard, wizard.getString(msg))
    }

    @Test
    fun `J43 an instructor views the stored profile`() {
        val email = newEmail()
        backend.addInstructor(email, "secret123", "Omar", "Khalil")
        val home = login(email)
        val profile = openViewProfile(home)
        waitShown(profile, "Omar Khalil")
        val screen = texts(profile)
        assertTrue(screen.toString(), screen.any { "Omar teaches" in it })
        assertTrue(screen.toString(), "20 USD" in screen)
        // no date of birth: the line holds the country alone, also after the profile reloads
        val country = { texts(profile).filter { "United States" in it } }
        // Exactly one line holds the country, and it holds the country alone.
        assertEquals(listOf("United States"), country())
        click(all(profile.window.decorView, FloatingActionButton::class.java).single())
        // The edit screen is not run. It is answered with RESULT_OK and no data, which makes the
        // profile reload.
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        settle()
        assertEquals(listOf("United States"), country())
    }

    @Test
    fun `J44 J45 an instructor edits the profile, the new video uploads in the background`() {
        val email = newEmail()
        backend.addInstructor(email, "secret123", "Huda", "Farah")
        val profile = openViewProfile(login(email))
        click(all(profile.window.decorView, FloatingActionButton::class.java).single())
        val edit = next(profile) as EditProfileActivity
        val root = edit.window.decorView
        pickPhoto(edit, root)
        val video = mp4(45)
        click(root.findViewById(R.id.browse_introduction_video_button))
        answer(edit, Intent().setData(Uri.fromFile(video)))
        waitShown(edit, video.name)
        field(root, R.id.description_text_input).setText("Huda teaches memorisation, slowly and kindly.")
        click(findByText(root, edit.getString(R.string.save_changes))!!)
        waitFor { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("Huda teaches memorisation, slowly and kindly.", backend.user(email)!!.description)

        // J45: the save started the upload service; it runs in the foreground and stores the video
        val started = shadowOf(edit.application).nextStartedService
        assertEquals(UploadVideoService::class.java.name, started.component!!.className)
        // The service is run with the same intent; startCommand is given flags 0 and start id 1.
        val service = Robolectric.buildService(UploadVideoService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(edit.getString(R.string.uploading_profile_video),
            shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
        // Done once the stored URL is non-empty and the service has left the foreground and
        // stopped itself.
        waitFor { backend.user(email)!!.videoUrl?.isNotEmpty() == true && shadowOf(service).isForegroundStopped && shadowOf(service).isStoppedBySelf }

        // back on the profile, the stored edit shows
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivityForResult?.intent ?: Intent(profile, EditProfileActivity::class.java), Activity.RESULT_OK, null)
        waitShown(profile, "Huda teaches memorisation, slowly and kindly.")

        // an upload that fails, or that the server refuses, also ends the service
        backend.outage("uploadProfileVideo")
        val failed = Robolectric.buildService(UploadVideoService::class.java, started).create().startCommand(0, 2).get()
        waitFor { shadowOf(failed).isStoppedBySelf && shadowOf(failed).isForegroundStopped }
        // With the login session cleared, the third run must also stop itself and leave the
        // foreground.
        LoginSession.clearData(edit)
        val refused = Robolectric.buildService(UploadVideoService::class.java, started).create().startCommand(0, 3).get()
        waitFor { shadowOf(refused).isStoppedBySelf && shadowOf(refused).isForegroundStopped }
    }

    @Test
    fun `J44 a sub-instructor fills the whole profile on the edit screen and becomes an instructor`() {
        val email = signUpSubInstructor()
        val wizard = login(email) as CompleteInstructorProfileActivity
        click(findByText(wizard.window.decorView, "Skip")!!)
        val profile = openViewProfile(next(wizard))
        click(all(profile.window.decorView, FloatingActionButton::class.java).single())
        val edit = next(profile) as EditProfileActivity
        val root = edit.window.decorView

        // saving with nothing added names the photo, the video, the language and the prices
        click(findByText(root, edit.getString(R.string.save_changes))!!)
        waitShown(edit, edit.getString(R.string.must_upload_profile_photo))
        // The price message may sit inside a longer text, so a substring match is used.
        assertTrue(texts(edit).any { edit.getString(R.string.enter_at_least_one_price) in it })

        pickPhoto(edit, root)
        // The video picker is answered directly; no playerReadsMp4 is installed here.
        click(root.findViewById(R.id.browse_introduction_video_button))
        answer(edit, Intent().setData(Uri.fromFile(mp4(30))))
        click(languages(root).first())
        field(root, R.id.description_text_input).setText("Sami teaches reading for children.")
        field(root, R.id.years_of_experience_text_input).setText("6")
        click(root.findViewById(R.id.rate60_min_radio_button))
        rateField(root, R.id.rate60_min_radio_button).setText("40")
        click(findByText(root, edit.getString(R.string.save_changes))!!)
        // Saving on the edit screen turns the role into INSTRUCTOR in the backend.
        waitFor { backend.user(email)!!.role == Role.INSTRUCTOR }
        assertEquals(40, backend.user(email)!!.rate60)
        assertEquals("Sami teaches reading for children.", backend.user(email)!!.description)

        // the new instructor is stored and lands home, waiting for approval
        val home = next(edit) as InstructorMainActivity
        assertTrue(LoginSession.isInstructorUser(home))
        click(home.findViewById(R.id.add_fab_button))
        // A new instructor is not approved yet, so adding a session is still blocked.
        waitShown(home, home.getString(R.string.wait_for_account_approval))
    }
}
