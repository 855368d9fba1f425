/*
 * Drives a student's booking of an instructor's sessions through the app. openReserve reaches the
 * reserve screen by searching the instructor's family name, pickDay and pickSlot fill a day row,
 * and toSummary moves on to the summary, whose total each test reads. Sessions are seeded on the
 * test backend for tomorrow, and results are checked there: which student holds each session and
 * which payment intents were made. The tests cover paying, a plan that does not cover the
 * instructor, a cancelled payment, free sessions with a slot taken in the meantime, and promo
 * codes.
 */
package com.garvalix.academy.jobs

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.newEmail
import com.garvalix.academy.AppDriver.loggedIn
import com.garvalix.academy.AppDriver.all
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.R
import com.garvalix.academy.ui.sessions.reserve.DoneReserveSessionActivity
import com.garvalix.academy.ui.sessions.reserve.reservation.ReserveSessionActivity
import com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryActivity
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.PlanSub
import stubs.backend.Role
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {

    /**
     * JUnit builds a new instance for each test, so every test seeds its own accounts on the
     * shared backend.
     */
    private val student = newEmail("booker")
    private val teacher = newEmail("teacher")
    private val family = StudentJobs.name()
    /**
     * Tomorrow at 10:00 by the backend's clock, so seeded sessions lie ahead of it.
     */
    private val day: LocalDateTime = backend.now().toLocalDate().plusDays(1).atTime(10, 0)

    /** Logs in, searches the instructor by name, opens the profile and taps "Reserve session". */
    private fun openReserve(main: Activity = loggedIn(Role.STUDENT, student)): ReserveSessionActivity {
        click(main.findViewById(R.id.top_rated_view_all))
        val search = AppDriver.next(main)
        val field = search.findViewById<AutoCompleteTextView>(R.id.search_autocomplete_text)
        field.setText(family)
        // The test starts the search with the IME search action rather than relying on the text
        // change alone.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { all(search.window.decorView, RecyclerView::class.java).isNotEmpty() }
        val list = all(search.window.decorView, RecyclerView::class.java).first()
        var row: View? = null
        // Rows load after the list appears, so the test waits for one whose texts contain the
        // family name. Clicking its first clickable view opens the profile.
        waitFor { row = StudentJobs.rows(list).firstOrNull { texts(it).any { t -> t.contains(family) } }; row != null }
        click(StudentJobs.firstClickable(row!!)!!)
        val details = AppDriver.next(search)
        waitFor { details.findViewById<View>(R.id.reserve_session_button).isShown }
        click(details.findViewById(R.id.reserve_session_button))
        return AppDriver.next(details) as ReserveSessionActivity
    }

    /** Taps [date] on the month calendar once the free days are loaded; returns the new row. */
    private fun pickDay(reserve: Activity, date: LocalDate): View {
        // Gives the calendar time to load the free days before a cell is tapped. dayCell pages one
        // month forward when the date is not on the shown page.
        AppDriver.settle(1500)
        click(AppDriver.dayCell(reserve.findViewById(R.id.this_month_calendar), date))
        // The first list with items holds the day rows. Each tap adds a row, so the tapped day's
        // row is taken as the last one.
        return StudentJobs.rows(all(reserve.window.decorView, RecyclerView::class.java).first { it.adapter?.itemCount ?: 0 > 0 }).last()
    }

    /** Chooses the time slot at [index] in a day row's dropdown, as a tap on the dropdown item does. */
    private fun pickSlot(row: View, index: Int): String {
        val slots = row.findViewById<AutoCompleteTextView>(R.id.time_slot_autocomplete_text)
        // Calls the item-click listener directly with a null parent, so the listener must be set
        // and must not need the AdapterView. The returned text is the dropdown item at that index.
        slots.onItemClickListener!!.onItemClick(null, slots, index, index.toLong())
        AppDriver.settle(200)
        return slots.adapter.getItem(index).toString()
    }

    private fun toSummary(reserve: Activity): ReservationSummaryActivity {
        click(reserve.findViewById(R.id.reserve_button))
        val summary = AppDriver.next(reserve) as ReservationSummaryActivity
        AppDriver.settle(800)
        return summary
    }

    private fun total(summary: Activity) = summary.findViewById<TextView>(R.id.total_price_value).text.toString()

    @Test
    fun j23_bookThePickedSlotAndPay() {
        backend.addInstructor(teacher, "secret123", "Rita", family, rate30 = 20)
        val first = backend.addSession(teacher, day)
        val second = backend.addSession(teacher, day.plusHours(1))
        val reserve = openReserve()
        val slot = pickSlot(pickDay(reserve, day.toLocalDate()), 1)
        // The sessions lie at 10:00 and 11:00, so index 1 is the 11:00 slot, which is the second
        // session.
        assertTrue(slot, slot.startsWith("11:00"))
        // a configuration change keeps the one slot: neither the total nor the booking doubles
        val summary = AppDriver.recreate(toSummary(reserve))
        // With rate30 = 20, one slot totals $20.
        assertEquals("$20", total(summary))

        // The Completed result is set up before checkout, unlike j23_unpaidSheetBooksNothing,
        // where none is.
        PaymentSheet.answerNext(PaymentSheetResult.Completed)
        click(summary.findViewById(R.id.checkout_button))
        StudentJobs.answerForResult(summary)
        val done = AppDriver.next(summary)
        assertTrue(done.toString(), done is DoneReserveSessionActivity)
        // The intent amount is in cents, so $20 is 2000.
        assertEquals("2000", backend.paymentIntents.last().amount)
        assertEquals(backend.user(student)!!.id, backend.session(second)!!.studentId)
        // Only the picked 11:00 session is booked; the 10:00 one stays free.
        assertNull(backend.session(first)!!.studentId)
    }

    @Test
    fun j23_aPlansHoursPayOnlyForTheInstructorsItCovers() {
        // the Premium plan covers level 2 instructors; Rita is level 1, so her slot is paid in full
        backend.addInstructor(teacher, "secret123", "Rita", family, rate30 = 20)
        backend.addSession(teacher, day)
        // The account is added and its plan set before logging in. login is used rather than
        // loggedIn, which would add the same account again.
        backend.addAccount(Role.STUDENT, student, "secret123", "Ann", "Lee")
        backend.user(student)!!.plan = PlanSub(3, 30, 30.0)
        val reserve = openReserve(AppDriver.login(student, "secret123"))
        pickSlot(pickDay(reserve, day.toLocalDate()), 0)
        assertEquals("$20", total(toSummary(reserve)))
    }

    @Test
    fun j23_unpaidSheetBooksNothing() {
        backend.addInstructor(teacher, "secret123", "Rita", family, rate30 = 20)
        val slot = backend.addSession(teacher, day)
        val reserve = openReserve()
        pickSlot(pickDay(reserve, day.toLocalDate()), 0)
        val summary = toSummary(reserve)
        click(summary.findViewById(R.id.checkout_button))
        StudentJobs.answerForResult(summary)
        assertEquals("Payment Canceled", ShadowToast.getTextOfLatestToast())
        assertNull(backend.session(slot)!!.studentId)
        // No result is set up before this checkout, so the cancel toast shows, no session is
        // booked and no next screen starts.
        assertNull(shadowOf(summary).nextStartedActivity)
    }

    @Test
    fun j23_freeSessionsBookWithoutPaying_andATakenSlotIsRefused() {
        backend.addInstructor(teacher, "secret123", "Rita", family, rate30 = 0)
        val slot = backend.addSession(teacher, day)
        val taken = backend.addSession(teacher, day.plusDays(1))
        val reserve = openReserve()
        // a day with no free session can't be reserved
        val empty = if (day.dayOfMonth > 2) day.toLocalDate().minusDays(1) else day.toLocalDate().plusDays(2)
        pickDay(reserve, empty)
        click(reserve.findViewById(R.id.reserve_button))
        // Reserving with an empty row shows the fill-all message on the same screen instead of
        // moving on.
        assertTrue(texts(reserve).contains(reserve.getString(R.string.fill_all_selected_sessions)))
        // Deletes that empty row, the only one at this point, so the two rows added next are the
        // only ones.
        click(all(reserve.window.decorView, View::class.java).first { it.id == R.id.delete_icon })
        pickSlot(pickDay(reserve, day.toLocalDate()), 0)
        pickSlot(pickDay(reserve, day.toLocalDate().plusDays(1)), 0)
        val summary = toSummary(reserve)
        // With rate30 = 0 both slots are free, so the total is $0.
        assertEquals("$0", total(summary))

        // someone else books the second day first: the booking is refused and nothing is booked
        backend.bookSession(taken, newEmail("other").also { backend.addAccount(Role.STUDENT, it, "secret123", "O", "T") })
        click(summary.findViewById(R.id.checkout_button))
        AppDriver.settle(1500)
        assertEquals("One of the sessions you chose is no longer available.", ShadowToast.getTextOfLatestToast())
        assertNull(backend.session(slot)!!.studentId)
        // The refused checkout leaves no payment intent for this student.
        assertTrue(backend.paymentIntents.none { it.userId == backend.user(student)!!.id })
    }

    @Test
    fun j24_promoCodeAppliedAndRemoved_blankAndRefusedCodes() {
        backend.addInstructor(teacher, "secret123", "Rita", family, rate30 = 20)
        backend.addSession(teacher, day)
        val reserve = openReserve()
        pickSlot(pickDay(reserve, day.toLocalDate()), 0)
        val summary = toSummary(reserve)

        // Clicks the view StudentJobs.bound returns for that name and takes the latest dialog as
        // the promo sheet.
        fun promoSheet(): BottomSheetDialog {
            click(StudentJobs.bound(summary, "mboundView9"))
            return ShadowDialog.getLatestDialog() as BottomSheetDialog
        }
        var sheet = promoSheet()
        val code = sheet.findViewById<TextInputEditText>(R.id.promo_code_edit_text)!!
        click(sheet.findViewById(R.id.add_button)!!)
        // A blank code is refused on the field itself with the required-field error.
        assertEquals(summary.getString(R.string.field_required), code.error?.toString())
        code.setText("OLD2020")
        click(sheet.findViewById(R.id.add_button)!!)
        AppDriver.settle(1000)
        println("J24 refused: " + code.error)
        // A refused code shows some other error. Its text is printed, not asserted, and the total
        // stays $20.
        assertTrue(code.error != null && code.error.toString() != summary.getString(R.string.field_required))
        assertEquals("$20", total(summary))

        code.setText("WELCOME10")
        click(sheet.findViewById(R.id.add_button)!!)
        // Applying the code is waited on until the total drops from $20 to $18.
        waitFor { total(summary) == "$18" }
        println("J24 " + texts(summary))

        // The sheet is fetched again through promoSheet before the remove button is clicked.
        sheet = promoSheet()
        click(sheet.findViewById(R.id.remove_button)!!)
        // Only the click's own settle runs before the total is expected back at $20.
        assertEquals("$20", total(summary))
    }
}
