package com.garvalix.academy.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fxn.pix.Pix
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.launch
import com.garvalix.academy.AppDriver.next
import com.garvalix.academy.AppDriver.settle
import com.garvalix.academy.AppDriver.sheet
import com.garvalix.academy.AppDriver.startApp
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.R
import com.garvalix.academy.jobs.InstructorJobs.logIn
import com.garvalix.academy.jobs.InstructorJobs.all
import com.garvalix.academy.jobs.InstructorJobs.shown
import com.garvalix.academy.jobs.InstructorJobs.waitShown
import com.garvalix.academy.jobs.InstructorJobs.newEmail
import com.garvalix.academy.jobs.InstructorJobs.storedUser
import com.garvalix.academy.jobs.InstructorJobs.storeOf
import com.garvalix.academy.jobs.InstructorJobs.answer
import com.garvalix.academy.jobs.InstructorJobs.mp4
import com.garvalix.academy.jobs.InstructorJobs.image
import com.garvalix.academy.jobs.InstructorJobs.playerReadsMp4
import com.garvalix.academy.jobs.InstructorJobs.languages
import com.garvalix.academy.jobs.InstructorJobs.field
import com.garvalix.academy.jobs.InstructorJobs.rateField
import com.garvalix.academy.jobs.InstructorJobs.signUpSubInstructor
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.services.UploadVideoService
import com.garvalix.academy.ui.authentication.login.LoginBottomSheetDialogFragment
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
import stubs.backend.Store
import stubs.backend.User
import wseemann.media.FFmpegMediaMetadataRetriever
import java.io.DataOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.util.UUID

/** Helpers shared by the instructor job tests. */
object InstructorJobs {

    /** Logs in through the onboarding login sheet and returns the screen the app opens. */
    fun logIn(email: String, password: String = "secret1"): Activity {
        LoginSession.clearData(RuntimeEnvironment.getApplication())
        val onboarding = startApp() as FragmentActivity
        click(findByText(onboarding.window.decorView, "Login")!!)
        val root = sheet(onboarding, LoginBottomSheetDialogFragment::class.simpleName).requireView()
        val fields = all<EditText>(root)
        fields[0].setText(email)
        fields[1].setText(password)
        click(root.findViewById(R.id.login_button))
        return next(onboarding)
    }

    inline fun <reified T : View> all(root: View): List<T> = allOf(root, T::class.java)

    fun <T : View> allOf(root: View, cls: Class<T>): List<T> =
        (if (cls.isInstance(root)) listOf(cls.cast(root)) else emptyList()) +
            (if (root is ViewGroup) (0 until root.childCount).flatMap { allOf(root.getChildAt(it), cls) } else emptyList())

    fun shown(activity: Activity): List<String> = texts(activity.window.decorView)

    fun waitShown(activity: Activity, text: String) = try {
        waitFor { shown(activity).any { text in it } }
    } catch (e: AssertionError) {
        throw AssertionError("'$text' not in ${shown(activity)}")
    }

    fun newEmail() = "i-${UUID.randomUUID()}@mail.example"

    /** The backend stand-in's record of [email] (read straight from its store). */
    fun storedUser(email: String): User {
        val field = backend.javaClass.getDeclaredField("store").apply { isAccessible = true }
        return (field.get(backend) as Store).userByEmail(email)!!
    }

    fun storeOf(): Store =
        backend.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(backend) as Store

    /** Answers the activity [host] started for a result: with [data] (system pickers), or by running the started activity. */
    fun answer(host: Activity, data: Intent? = null) {
        var req: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor { req = shadowOf(host).nextStartedActivityForResult; req != null }
        if (data != null) {
            shadowOf(host).receiveResult(req!!.intent, Activity.RESULT_OK, data)
        } else {
            val cls = Class.forName(req!!.intent.component!!.className).asSubclass(Activity::class.java)
            val started = Robolectric.buildActivity(cls, req!!.intent).setup().get()
            shadowOf(host).receiveResult(req!!.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
        }
        settle()
    }

    private fun app(): Application = RuntimeEnvironment.getApplication()

    /** A real MP4 container (ftyp, then moov with its mvhd) lasting [seconds], padded to [size] bytes. */
    fun mp4(seconds: Int, size: Long = 0): File {
        val f = File(app().cacheDir, "video-${UUID.randomUUID()}.mp4")
        DataOutputStream(f.outputStream()).use { out ->
            out.writeInt(20); out.writeBytes("ftyp"); out.writeBytes("isom"); out.writeInt(512); out.writeBytes("isom")
            out.writeInt(8 + 108); out.writeBytes("moov")
            out.writeInt(108); out.writeBytes("mvhd"); out.writeInt(0); out.writeInt(0); out.writeInt(0)
            out.writeInt(1000); out.writeInt(seconds * 1000)
            out.write(ByteArray(108 - 28))
        }
        if (size > f.length()) RandomAccessFile(f, "rw").use { it.setLength(size) }
        return f
    }

    fun image(): File = File(app().cacheDir, "photo-${UUID.randomUUID()}.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }

    /** The player reads a video's length from its mvhd, as a device's would. */
    fun playerReadsMp4() = ShadowMediaPlayer.setMediaInfoProvider { source: DataSource ->
        val retriever = FFmpegMediaMetadataRetriever()
        val path = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String
        retriever.setDataSource(path, HashMap())
        ShadowMediaPlayer.MediaInfo(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION).toInt(), 0)
    }

    /** The spoken-language check boxes (the rows of a list), once they are shown. */
    fun languages(root: View): List<CheckBox> {
        var boxes = emptyList<CheckBox>()
        waitFor { boxes = all<RecyclerView>(root).flatMap { all<CheckBox>(it) }; boxes.isNotEmpty() }
        return boxes
    }

    fun field(root: View, inputLayout: Int): EditText = root.findViewById<TextInputLayout>(inputLayout).editText!!

    /** The price field that follows a rate's radio button. */
    fun rateField(root: View, radio: Int): EditText {
        val button = root.findViewById<View>(radio)
        val parent = button.parent as ViewGroup
        return parent.getChildAt(parent.indexOfChild(button) + 1) as EditText
    }

    fun signUpSubInstructor(): String {
        val email = newEmail()
        backend.addAccount(Role.SUB_INSTRUCTOR, email, "secret1", "Sami", "Nour")
        return email
    }
}

@RunWith(RobolectricTestRunner::class)
class InstructorProfileJobsTest {

    private fun openAccountTab(home: Activity) {
        click(findByText(home.window.decorView, home.getString(R.string.fragment_account))!!)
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
        Pix.pickNext(image().path)
        click(parent.getChildAt(parent.indexOfChild(image) + 1))
        answer(host) // Pix
        answer(host) // cropper
    }

    @Test
    fun `J41 an approved instructor's dashboard shows the week and opens the add-slot screen`() {
        val email = newEmail()
        backend.addInstructor(email, "secret1", "Amal", "Haddad")
        val home = logIn(email) as InstructorMainActivity
        waitShown(home, "Amal")
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.this_week_view_all).visibility)
        click(home.findViewById(R.id.add_fab_button))
        assertEquals("AddSessionActivity", next(home).javaClass.simpleName)
    }

    @Test
    fun `J41 gating - sub-instructor must complete the profile, an instructor waits for approval until the admin approves`() {
        val sub = signUpSubInstructor()
        val wizard = logIn(sub) as CompleteInstructorProfileActivity
        click(findByText(wizard.window.decorView, "Skip")!!)
        val subHome = next(wizard) as InstructorMainActivity
        click(subHome.findViewById(R.id.sessions_tab))
        waitShown(subHome, subHome.getString(R.string.complete_your_profile_to_add_sessions))
        assertEquals(View.GONE, subHome.findViewById<View>(R.id.this_week_view_all).visibility)

        val email = newEmail()
        backend.addAccount(Role.INSTRUCTOR, email, "secret1", "Lina", "Saad")
        val home = logIn(email) as InstructorMainActivity
        click(home.findViewById(R.id.add_fab_button))
        waitShown(home, home.getString(R.string.wait_for_account_approval))
        assertEquals(null, shadowOf(home).nextStartedActivity)

        assertTrue(backend.approveInstructor(email))
        val approved = logIn(email) as InstructorMainActivity
        click(approved.findViewById(R.id.add_fab_button))
        assertEquals("AddSessionActivity", next(approved).javaClass.simpleName)
    }

    @Test
    fun `J42 a sub-instructor completes the profile in three steps and becomes an instructor`() {
        val email = signUpSubInstructor()
        val wizard = logIn(email) as CompleteInstructorProfileActivity
        val root = wizard.window.decorView

        // Step 1: photo through the picker and the cropper; the names come filled in
        pickPhoto(wizard, root)
        click(root.findViewById(R.id.continue_button))
        waitFor { root.findViewById<View?>(R.id.browse_introduction_video_button) != null }

        // Step 2: a certificate, the intro video, description and years
        val certificate = File(wizard.cacheDir, "cert-${UUID.randomUUID()}.pdf").apply { writeText("%PDF-1.4 certificate") }
        click(root.findViewById(R.id.browse_certificates_button))
        answer(wizard, Intent().setData(Uri.fromFile(certificate)))
        val video = mp4(60)
        click(root.findViewById(R.id.browse_introduction_video_button))
        answer(wizard, Intent().setData(Uri.fromFile(video)))
        waitShown(wizard, video.name)
        field(root, R.id.description_text_input).setText("I teach recitation to beginners and adults.")
        field(root, R.id.years_of_experience_text_input).setText("4")
        click(root.findViewById(R.id.continue_button))
        waitFor { root.findViewById<View?>(R.id.save_changes_button) != null }

        // Step 3: a language, a 30-minute price shown publicly
        click(languages(root).first())
        click(root.findViewById(R.id.rate30_min_radio_button))
        rateField(root, R.id.rate30_min_radio_button).setText("25")
        click(root.findViewById(R.id.save_changes_button))

        // Done: the e-mail shows, back is blocked, next opens the instructor home
        waitShown(wizard, email)
        wizard.onBackPressed()
        assertTrue(!wizard.isFinishing)
        val user = storedUser(email)
        assertEquals(Role.INSTRUCTOR, user.role)
        assertEquals(25, user.rate30)
        assertEquals(1, user.certificates.size)
        assertNotNull(user.videoUrl)
        assertNotNull(user.profileImage)
        click(all<FloatingActionButton>(root).single())
        assertEquals(InstructorMainActivity::class.java, next(wizard).javaClass)
    }

    @Test
    fun `J42 each step refuses what is missing`() {
        val wizard = logIn(signUpSubInstructor()) as CompleteInstructorProfileActivity
        val root = wizard.window.decorView
        // Step 1 without a photo
        waitFor { root.findViewById<View>(R.id.continue_button).hasOnClickListeners() }
        click(root.findViewById(R.id.continue_button))
        waitShown(wizard, wizard.getString(R.string.must_upload_profile_photo))
        assertNotNull(findByText(root, "Sami"))
        pickPhoto(wizard, root)
        click(root.findViewById(R.id.continue_button))
        waitFor { root.findViewById<View?>(R.id.browse_introduction_video_button) != null }

        // Step 2: a video over two minutes is refused; continuing without one asks for it
        playerReadsMp4()
        click(root.findViewById(R.id.browse_introduction_video_button))
        answer(wizard, Intent().setData(Uri.fromFile(mp4(150))))
        waitShown(wizard, wizard.getString(R.string.invalid_video_length))
        field(root, R.id.description_text_input).setText("short")
        click(root.findViewById(R.id.continue_button))
        waitShown(wizard, wizard.getString(R.string.must_upload_profile_video))
        assertTrue(wizard.getString(R.string.invalid_description) in shown(wizard))
        assertTrue(wizard.getString(R.string.field_required) in shown(wizard))
    }

    @Test
    fun `J42 step 3 with nothing chosen names every missing choice, and a big video is compressed first`() {
        val wizard = logIn(signUpSubInstructor()) as CompleteInstructorProfileActivity
        val root = wizard.window.decorView
        pickPhoto(wizard, root)
        click(root.findViewById(R.id.continue_button))
        waitFor { root.findViewById<View?>(R.id.browse_introduction_video_button) != null }
        val big = mp4(30, 500_000_001L)
        click(root.findViewById(R.id.browse_introduction_video_button))
        answer(wizard, Intent().setData(Uri.fromFile(big)))
        waitFor(60) { shown(wizard).any { it == big.name } && File(wizard.getExternalFilesDir(null), "quranAcademy/videos/${big.name}").length() in 1..500_000_000L }
        big.delete()
        field(root, R.id.description_text_input).setText("I teach recitation to beginners and adults.")
        field(root, R.id.years_of_experience_text_input).setText("2")
        click(root.findViewById(R.id.continue_button))
        waitFor(60) { root.findViewById<View?>(R.id.save_changes_button) != null }
        File(wizard.getExternalFilesDir(null), "quranAcademy/videos/${big.name}").delete()

        click(root.findViewById(R.id.save_changes_button))
        for (msg in listOf(R.string.check_language, R.string.enter_at_least_one_price, R.string.choose_your_public_price))
            waitShown(wizard, wizard.getString(msg))
    }

    @Test
    fun `J43 an instructor views the stored profile`() {
        val email = newEmail()
        backend.addInstructor(email, "secret1", "Omar", "Khalil")
        val home = logIn(email)
        val profile = openViewProfile(home)
        waitShown(profile, "Omar Khalil")
        val screen = shown(profile)
        assertTrue(screen.toString(), screen.any { "Omar teaches" in it })
        assertTrue(screen.toString(), "20 USD" in screen)
    }

    @Test
    fun `J44 J45 an instructor edits the profile, the new video uploads in the background`() {
        val email = newEmail()
        backend.addInstructor(email, "secret1", "Huda", "Farah")
        val profile = openViewProfile(logIn(email))
        click(all<FloatingActionButton>(profile.window.decorView).single())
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
        assertEquals("Huda teaches memorisation, slowly and kindly.", storedUser(email).description)

        // J45: the save started the upload service; it runs in the foreground and stores the video
        val started = shadowOf(edit.application).nextStartedService
        assertEquals(UploadVideoService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(UploadVideoService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(edit.getString(R.string.uploading_profile_video),
            shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
        waitFor { storedUser(email).videoUrl?.isNotEmpty() == true && shadowOf(service).isForegroundStopped }

        // back on the profile, the stored edit shows
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivityForResult?.intent ?: Intent(profile, EditProfileActivity::class.java), Activity.RESULT_OK, null)
        waitShown(profile, "Huda teaches memorisation, slowly and kindly.")
    }

    @Test
    fun `J44 a sub-instructor fills the whole profile on the edit screen and becomes an instructor`() {
        val email = signUpSubInstructor()
        val wizard = logIn(email) as CompleteInstructorProfileActivity
        click(findByText(wizard.window.decorView, "Skip")!!)
        val profile = openViewProfile(next(wizard))
        click(all<FloatingActionButton>(profile.window.decorView).single())
        val edit = next(profile) as EditProfileActivity
        val root = edit.window.decorView

        // saving with nothing added names the photo, the video, the language and the prices
        click(findByText(root, edit.getString(R.string.save_changes))!!)
        waitShown(edit, edit.getString(R.string.must_upload_profile_photo))
        assertTrue(shown(edit).any { edit.getString(R.string.enter_at_least_one_price) in it })

        pickPhoto(edit, root)
        click(root.findViewById(R.id.browse_introduction_video_button))
        answer(edit, Intent().setData(Uri.fromFile(mp4(30))))
        click(languages(root).first())
        field(root, R.id.description_text_input).setText("Sami teaches reading for children.")
        field(root, R.id.years_of_experience_text_input).setText("6")
        click(root.findViewById(R.id.rate60_min_radio_button))
        rateField(root, R.id.rate60_min_radio_button).setText("40")
        click(findByText(root, edit.getString(R.string.save_changes))!!)
        waitFor { storedUser(email).role == Role.INSTRUCTOR }
        assertEquals(40, storedUser(email).rate60)
        assertEquals("Sami teaches reading for children.", storedUser(email).description)
    }
}
