/*
 * Covers a past session's info screen, deleting the session, and its learning materials under
 * Robolectric. Each test seeds a session 30 hours in the past through AnyUser.seed and reaches its
 * info screen with openPast. The info screen is read through Parts, which finds most views by
 * child position in the layout. Uploads and replacements go through pick, which answers the
 * chooser the screen started with a file URI. file writes a chosen number of bytes into the app's
 * files directory, so the tests can assert size refusals and downloaded lengths.
 */
package com.garvalix.academy.jobs

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.clickable
import com.garvalix.academy.AppDriver.login
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.R
import com.garvalix.academy.ui.sessions.past.info.LearningMaterialsActivity
import com.garvalix.academy.ui.sessions.past.info.PastSessionInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/** J36–J39: a past session's info, deleting it, and its learning materials, reached by the Sessions tab. */
@RunWith(RobolectricTestRunner::class)
class PastSessionJobsTest {

    /** Signs in as [email], opens the Sessions tab and the past session whose counterpart is [name]. */
    private fun openPast(email: String, name: String): PastSessionInfoActivity {
        // login returns the home activity whose Sessions tab holds the history.
        val main = login(email)
        click(main.findViewById(R.id.sessions_tab))
        // Both the history and the info screen load after they open, so each step settles before
        // its lookup.
        AppDriver.settle(1500)
        waitFor { findByText(main.window.decorView, name) != null }
        click(clickable(findByText(main.window.decorView, name)!!))
        val info = AppDriver.next(main) as PastSessionInfoActivity
        AppDriver.settle(1500)
        return info
    }

    /** The info screen's parts, in the order of its layout. */
    private class Parts(info: Activity) {
        /**
         * Views are taken by index from the upload button's parent. Adding or moving a view in
         * that layout shifts these indexes and breaks every lookup below.
         */
        private val all = info.findViewById<View>(R.id.upload_button).parent as ViewGroup
        val moreImage: View = all.getChildAt(1)
        val nameText = all.getChildAt(6) as TextView
        val materialsCountText = all.getChildAt(10) as TextView
        val viewAllMaterialsText: View = all.getChildAt(11)
        val materialsRecycler: View = all.getChildAt(13)
        /**
         * Only the title is found by id.
         */
        val sessionTitleText: TextView = info.findViewById(R.id.session_title_text)
    }

    /**
     * Builds a new Parts on each call, so every read looks at the views as they are now.
     */
    private fun binding(info: Activity) = Parts(info)

    /**
     * Fills the file with size bytes of 'a'. The 1200-byte file is later read back through the
     * download request.
     */
    private fun file(name: String, size: Int): File =
        File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(ByteArray(size) { 'a'.code.toByte() }) }

    /** Answers the system picker that [from] opened with [uri]. */
    private fun pick(from: Activity, uri: Uri) {
        // Takes the request the screen started for a result and fails unless it is a chooser.
        val req = shadowOf(from).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, req.intent.action)
        // Returns RESULT_OK with the URI as data, as a picker would.
        shadowOf(from).receiveResult(req.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** An instructor's past session with one uploaded material, seen on its info screen. */
    private fun uploaded(fileName: String): PastSessionInfoActivity {
        // -30 hours places the seeded session in the past. The instructor is the second member of
        // the triple.
        val (_, instructor, _) = AnyUser.seed(Duration.ofHours(-30))
        val info = openPast(instructor, "Sara Student")
        click(info.findViewById(R.id.upload_button))
        pick(info, Uri.fromFile(file(fileName, 1200)))
        // A count of "1" shows the upload finished and the material is listed.
        waitFor { binding(info).materialsCountText.text.toString() == "1" }
        return info
    }

    @Test
    fun j36_studentSeesPastSessionInfo() {
        val (student, _, _) = AnyUser.seed(Duration.ofHours(-30))
        val info = openPast(student, "Omar Tutor")
        waitFor { binding(info).nameText.text.toString() == "Omar Tutor" }
        assertTrue(binding(info).sessionTitleText.text.startsWith("English - "))
        assertEquals("0", binding(info).materialsCountText.text.toString())
        // A student sees no upload button and zero materials.
        assertEquals(View.GONE, info.findViewById<View>(R.id.upload_button).visibility)
    }

    @Test
    fun j37_deletePastSessionFromItsInfo() {
        val (student, _, _) = AnyUser.seed(Duration.ofHours(-30))
        val info = openPast(student, "Omar Tutor")
        // The more icon opens a dialog whose delete entry opens a second, confirmation dialog, so
        // getLatestDialog is read again after each click.
        click(binding(info).moreImage)
        click(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.delete_session_text))
        val confirm = ShadowDialog.getLatestDialog()
        click(confirm.findViewById<MaterialButton>(R.id.delete_reservation_button))
        // A confirmed delete finishes the info screen.
        waitFor { info.isFinishing }
        assertTrue(!confirm.isShowing)
        // The history, opened again, no longer lists it.
        val main = AppDriver.startApp()
        click(main.findViewById(R.id.sessions_tab))
        AppDriver.settle(2000)
        assertNull(findByText(main.window.decorView, "Omar Tutor"))
    }

    @Test
    fun j38_uploadReplaceAndDeleteMaterials() {
        val info = uploaded("notes.pdf")
        waitFor { findByText(binding(info).materialsRecycler, "notes.pdf") != null }
        click(binding(info).viewAllMaterialsText)
        // a configuration change lists each material once
        val all = AppDriver.recreate(AppDriver.next(info) as LearningMaterialsActivity)
        AppDriver.settle(500)
        assertEquals(1, texts(all.window.decorView).count { it == "notes.pdf" })
        // The more button is the third child of the row that holds a material's name.
        val more = { name: String -> (findByText(all.window.decorView, name)!!.parent as ViewGroup).getChildAt(2) }

        click(more("notes.pdf"))
        click(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.replace_material_text))
        // Replacing goes through the same chooser as uploading. The old name must disappear and
        // the new one appear.
        pick(all, Uri.fromFile(file("notes-v2.pdf", 900)))
        waitFor { findByText(all.window.decorView, "notes-v2.pdf") != null }
        assertNull(findByText(all.window.decorView, "notes.pdf"))

        click(more("notes-v2.pdf"))
        click(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.delete_material_text))
        waitFor { findByText(all.window.decorView, "notes-v2.pdf") == null }
        // After the last delete, a "0" is shown among the screen's texts.
        assertTrue(texts(all.window.decorView).contains("0"))
    }

    @Test
    fun j38_tooLargeOrUnreadableFileIsRefused() {
        val (_, instructor, _) = AnyUser.seed(Duration.ofHours(-30))
        val info = openPast(instructor, "Sara Student")
        click(info.findViewById(R.id.upload_button))
        // An 8,000,000-byte file is refused, and the invalid_file_size text appears on the info
        // screen.
        pick(info, Uri.fromFile(file("big.pdf", 8_000_000)))
        waitFor { findByText(info.window.decorView, info.getString(R.string.invalid_file_size)) != null }

        click(info.findViewById(R.id.upload_button))
        // No provider serves this content URI, so it cannot be read, and the toast is expected
        // right after the result is delivered.
        pick(info, Uri.parse("content://nowhere.example/document/7"))
        assertEquals("Invalid file", ShadowToast.getTextOfLatestToast())
        AppDriver.settle(500)
        // Neither refused file is counted.
        assertEquals("0", binding(info).materialsCountText.text.toString())
    }

    @Test
    fun j39_downloadAllMaterials() {
        val info = uploaded("notes.pdf")
        click(binding(info).viewAllMaterialsText)
        val all = AppDriver.next(info) as LearningMaterialsActivity
        AppDriver.settle(500)
        click(findByText(all.window.decorView, "Download all")!!)
        // Download all toasts start_downloading and enqueues one DownloadManager request for the
        // single material.
        assertEquals(all.getString(R.string.start_downloading), ShadowToast.getTextOfLatestToast())
        val manager = shadowOf(all.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, manager.requestCount)
        // Reads the last request, which is index requestCount - 1.
        val request = shadowOf(manager.getRequest(manager.requestCount - 1L))
        assertEquals("notes.pdf", request.title)
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.notificationVisibility)
        // Fetching the request's URI must return the 1200 bytes written at upload.
        assertEquals(1200, URL(request.uri.toString()).readBytes().size)
    }
}
