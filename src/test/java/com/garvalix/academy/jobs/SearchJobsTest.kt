/*
 * Covers finding instructors. One helper opens the search screen from the dashboard's top-rated
 * link and searches; another polls the result list for names. Each test seeds instructors under a
 * fresh family name from StudentJobs.name() and searches for it. It then checks the results, the
 * profile screen with its photo, video frame and playable video, and the filter screen's price and
 * date limits. Those checks include that a reopened filter keeps what it sent and that a
 * from-value above the to-value is refused.
 */
package com.garvalix.academy.jobs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.field
import com.garvalix.academy.AppDriver.pickDate
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.newEmail
import com.garvalix.academy.AppDriver.loggedIn
import com.garvalix.academy.AppDriver.all
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityInstructorDetailsBinding
import com.bumptech.glide.request.Request
import com.makeramen.roundedimageview.RoundedDrawable
import com.garvalix.academy.ui.instructor.details.InstructorDetailsActivity
import com.garvalix.academy.ui.search.search.SearchActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import stubs.backend.Upload
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    /** Dashboard "view all" top-rated -> SearchActivity, then a search for [text]. */
    private fun search(text: String): SearchActivity {
        val main = loggedIn()
        click(main.findViewById(R.id.top_rated_view_all))
        val search = AppDriver.next(main) as SearchActivity
        // Setting the text and firing the IME search action runs the search as the keyboard's
        // search key would; the settle lets the first results load.
        val field = search.findViewById<android.widget.AutoCompleteTextView>(R.id.search_autocomplete_text)
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppDriver.settle(1000)
        return search
    }

    /** The names listed once the list shows [count] results, all of the family [family]. */
    private fun resultNames(search: Activity, family: String, count: Int): List<String> {
        // The first RecyclerView in the window is taken as the result list.
        val list = all(search.window.decorView, RecyclerView::class.java).first()
        var names = emptyList<String>()
        // Names are re-read on every poll and kept in the outer var, so the list returned is the
        // one from the poll that passed. A poll passes only with exactly [count] rows, all ending
        // in [family]. For example, for count 2, rows ending in the family pass, while a page
        // still showing other names keeps the wait going.
        AppDriver.waitFor {
            names = StudentJobs.rows(list).map { it.findViewById<android.widget.TextView>(R.id.user_name).text.toString() }
            names.size == count && names.all { it.endsWith(family) }
        }
        return names
    }

    @Test
    fun j20_j22_searchByNameThenOpenTheProfile_itsPhotoVideoFrameAndVideo() {
        // A fresh family name keeps these instructors apart from any others the backend holds,
        // since both the search and the name check go by it.
        val family = StudentJobs.name()
        val email = newEmail("t")
        backend.addInstructor(email, "secret123", "Ann", family, courseTypeId = 2, rate30 = 20)
        // A 4×4 PNG encoded here is uploaded as the profile photo. The video is 3,000 bytes
        // counting up and wrapping through Byte, so index 300 holds 300.toByte() = 44, and the
        // later byte-for-byte check catches any truncation or reordering.
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val video = ByteArray(3000) { it.toByte() }
        backend.addProfileFiles(email, Upload("ann.png", "image/png", photo), Upload("intro.mp4", "video/mp4", video))
        // the device's decoder gives this frame for the stored video's address
        val frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // The solid blue 8×8 frame is registered for a data source built from the stored video's
        // URL, so a blue frame on screen means the app asked the retriever for that URL.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(backend.user(email)!!.videoUrl!!, HashMap()), 1000, frame)
        val search = search(family)
        // A single row with the first name plus the family shows that the search matched by family
        // name.
        assertEquals(listOf("Ann $family"), resultNames(search, family, 1))

        // Opens the profile by clicking the first clickable view in the first result row.
        click(StudentJobs.firstClickable(all(search.findViewById<View>(android.R.id.content), RecyclerView::class.java).first().getChildAt(0))!!)
        val details = AppDriver.next(search) as InstructorDetailsActivity
        // The course-type name appears once the details load; the settle gives the images time to
        // start.
        AppDriver.waitFor { texts(details).contains("Mathematics") }
        AppDriver.settle(1000)
        val shown = texts(details)
        println("J22 $shown")
        // The seeded course type and the rate30 of 20 must show, the rate as 20 USD, with the
        // reserve button visible.
        assertTrue(shown.containsAll(listOf("Ann $family", "Mathematics", "20 USD")))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.reserve_session_button).visibility)

        // the stored photo (not the placeholder) and the video's frame show; play opens the stored video
        val binding = DataBindingUtil.getBinding<ActivityInstructorDetailsBinding>(details.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Glide's request for the photo completes only with an image it loaded and decoded
        AppDriver.waitFor { (binding.userImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request).isComplete }
        // Pixel (4, 4) sits in the middle of the 8×8 frame; the safe cast keeps polling while the
        // view still holds another kind of drawable.
        AppDriver.waitFor { (binding.videoImage.drawable as? RoundedDrawable)?.sourceBitmap?.getPixel(4, 4) == Color.BLUE }
        click(StudentJobs.bound(details, "playVideoLayout"))
        // The play click starts an activity whose data is the video URL. Fetching that URL over
        // HTTP must give status 200 and exactly the uploaded bytes.
        val played = URL(shadowOf(details).nextStartedActivity.data.toString()).openConnection() as HttpURLConnection
        assertEquals(200, played.responseCode)
        assertArrayEquals(video, played.inputStream.readBytes())
    }

    @Test
    fun j21_filterByPriceAndReopenKeepsThePrices() {
        val family = StudentJobs.name()
        // Rates of 20 and 35 against a 25-to-40 filter: 20 is below the floor and 35 fits, so only
        // Dear should remain.
        backend.addInstructor(newEmail("t"), "secret123", "Cheap", family, rate30 = 20)
        backend.addInstructor(newEmail("t"), "secret123", "Dear", family, rate30 = 35)
        val search = search(family)
        assertEquals(2, resultNames(search, family, 2).size)

        // The bound view mboundView3 is what opens the filter; the block then works the filter
        // screen that the click opens.
        click(StudentJobs.bound(search, "mboundView3"))
        StudentJobs.answerForResult(search) { filter ->
            field(filter.window.decorView, R.id.from_price_text_input).setText("25")
            field(filter.window.decorView, R.id.to_price_text_input).setText("40")
            click(findByText(filter.window.decorView, "Apply filters")!!)
        }
        assertEquals(listOf("Dear $family"), resultNames(search, family, 1))

        // reopening the filter shows the prices it sent; cleared, they bound the search no more
        click(StudentJobs.bound(search, "mboundView3"))
        StudentJobs.answerForResult(search) { filter ->
            assertEquals("25", field(filter.window.decorView, R.id.from_price_text_input).text.toString())
            assertEquals("40", field(filter.window.decorView, R.id.to_price_text_input).text.toString())
            field(filter.window.decorView, R.id.from_price_text_input).setText("")
            field(filter.window.decorView, R.id.to_price_text_input).setText("")
            click(findByText(filter.window.decorView, "Apply filters")!!)
        }
        assertEquals(2, resultNames(search, family, 2).size)
    }

    @Test
    fun j21_filterByDateAndReopenKeepsTheDate() {
        val family = StudentJobs.name()
        val busy = newEmail("t")
        backend.addInstructor(busy, "secret123", "Busy", family)
        backend.addInstructor(newEmail("t"), "secret123", "Idle", family)
        // Only Busy gets a session, three days ahead, and the test expects a from-date of tomorrow
        // to leave only Busy in the results.
        backend.addSession(busy, LocalDate.now().plusDays(3).atTime(10, 0))
        val search = search(family)
        assertEquals(2, resultNames(search, family, 2).size)

        click(StudentJobs.bound(search, "mboundView3"))
        StudentJobs.answerForResult(search) { filter ->
            pickDate(field(filter.window.decorView, R.id.from_date_text_input), LocalDate.now().plusDays(1))
            click(findByText(filter.window.decorView, "Apply filters")!!)
        }
        assertEquals(listOf("Busy $family"), resultNames(search, family, 1))

        // reopened, the filter shows the date it sent and applies it again
        click(StudentJobs.bound(search, "mboundView3"))
        StudentJobs.answerForResult(search) { filter ->
            assertTrue(field(filter.window.decorView, R.id.from_date_text_input).text.isNotEmpty())
            click(findByText(filter.window.decorView, "Apply filters")!!)
        }
        assertEquals(listOf("Busy $family"), resultNames(search, family, 1))
    }

    @Test
    fun j21_fromAboveToIsRefusedForPricesAndDates() {
        // No search runs first, because the filter screen is checked on its own.
        val main = loggedIn()
        click(main.findViewById(R.id.top_rated_view_all))
        val search = AppDriver.next(main) as SearchActivity
        click(StudentJobs.bound(search, "mboundView3"))
        // The filter screen is returned from the block so that it can be checked after the block
        // runs.
        val filter = StudentJobs.answerForResult(search) { filter ->
            field(filter.window.decorView, R.id.from_price_text_input).setText("50")
            field(filter.window.decorView, R.id.to_price_text_input).setText("10")
            pickDate(field(filter.window.decorView, R.id.from_date_text_input), LocalDate.now().plusDays(5))
            pickDate(field(filter.window.decorView, R.id.to_date_text_input), LocalDate.now().plusDays(2))
            click(findByText(filter.window.decorView, "Apply filters")!!)
            // Each input of a pair shows its own error: from 50 against to 10, and a from-date
            // five days ahead against a to-date two days ahead.
            for ((input, error) in listOf(R.id.from_price_text_input to R.string.from_cant_be_larger_than_to,
                R.id.to_price_text_input to R.string.to_cant_be_less_than_from,
                R.id.from_date_text_input to R.string.from_cant_be_after_to,
                R.id.to_date_text_input to R.string.to_cant_be_before_from))
                assertEquals(filter.getString(error), filter.findViewById<TextInputLayout>(input).error?.toString())
            // a price past the integer range is compared too, not a crash
            field(filter.window.decorView, R.id.from_price_text_input).setText("3000000000")
            click(findByText(filter.window.decorView, "Apply filters")!!)
            assertEquals(filter.getString(R.string.from_cant_be_larger_than_to),
                filter.findViewById<TextInputLayout>(R.id.from_price_text_input).error?.toString())
        }
        // While errors show, the filter stays open and sends no result.
        assertFalse(filter.isFinishing)
    }
}
