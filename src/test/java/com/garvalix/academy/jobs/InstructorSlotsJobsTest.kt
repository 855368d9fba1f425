/*
 * Robolectric tests of the add-slot screen, AddSessionActivity, for an approved instructor: adding
 * single and weekly slots, the errors for missing fields, and rescheduling from two entry points.
 * openAddSlot reaches the screen through the home FAB, and choose() fires an autocomplete's item
 * listener for a list position. created() waits for the screen to finish and returns the "session"
 * list from its result, and slotsOf reads what the backend stored for that instructor. The
 * reschedule helpers open a slot's bottom sheet either from the Sessions tab's Upcoming page or
 * from the week view, then tap reschedule.
 */
package com.garvalix.academy.jobs

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.field
import com.garvalix.academy.AppDriver.pickDate
import com.garvalix.academy.AppDriver.login
import com.garvalix.academy.AppDriver.newEmail
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.next
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.R
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.ui.sessions.add.AddSessionActivity
import com.garvalix.academy.ui.sessions.add.DoneAddSessionActivity
import com.garvalix.academy.ui.sessions.week.WeekSessionsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Role
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class InstructorSlotsJobsTest {

    /**
     * addInstructor makes an approved instructor, so the add FAB opens the screen.
     */
    private fun approvedInstructor(): String = newEmail().also { backend.addInstructor(it, "secret123", "Yusuf", "Amin") }

    private fun openAddSlot(email: String): AddSessionActivity {
        val home = login(email) as InstructorMainActivity
        click(home.findViewById(R.id.add_fab_button))
        return next(home) as AddSessionActivity
    }

    private fun choose(root: View, autocomplete: Int, position: Int) {
        val view = root.findViewById<AutoCompleteTextView>(autocomplete)
        // Calls the listener directly instead of opening the dropdown, with a null parent and the
        // position doubling as the id.
        view.onItemClickListener.onItemClick(null, view, position, position.toLong())
    }

    /**
     * Filters every backend session by the instructor's id.
     */
    private fun slotsOf(email: String) = backend.sessions.filter { it.instructorId == backend.user(email)!!.id }

    private fun created(add: Activity): List<*> {
        waitFor { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // The finished screen returns the created slots as a serializable "session" list extra.
        return shadowOf(add).resultIntent.getSerializableExtra("session") as List<*>
    }

    @Test
    fun `J46 an approved instructor adds one 30-minute slot`() {
        val email = approvedInstructor()
        val add = openAddSlot(email)
        val root = add.window.decorView
        // Duration position 1 is expected to store a slot whose rateTypeId is 2.
        choose(root, R.id.duration_autocomplete_text, 1)
        val day = LocalDate.now().plusDays(3)
        pickDate(field(root, R.id.date_text_input), day)
        click(root.findViewById(R.id.save_button))
        assertEquals(1, created(add).size)
        assertEquals(add.getString(R.string.done_add_session), ShadowToast.getTextOfLatestToast())
        val slot = slotsOf(email).single()
        assertEquals(day, slot.start.toLocalDate())
        assertEquals(2, slot.rateTypeId)
    }

    @Test
    fun `J46 a slot repeated weekly for three weeks makes three slots`() {
        val email = approvedInstructor()
        val add = openAddSlot(email)
        val root = add.window.decorView
        choose(root, R.id.duration_autocomplete_text, 0)
        val day = LocalDate.now().plusDays(1)
        pickDate(field(root, R.id.date_text_input), day)
        click(root.findViewById(R.id.repeat))
        // Repeat position 2 gives three slots: the day, one week later and two weeks later.
        choose(root, R.id.repeat_autocomplete_text, 2)
        click(root.findViewById(R.id.save_button))
        assertEquals(3, created(add).size)
        assertEquals(listOf(day, day.plusWeeks(1), day.plusWeeks(2)), slotsOf(email).map { it.start.toLocalDate() }.sorted())
    }

    @Test
    fun `J46 saving without a duration, a date or the weeks to repeat names each`() {
        val email = approvedInstructor()
        val add = openAddSlot(email)
        val root = add.window.decorView
        // Ticking repeat makes the number of weeks required as well.
        click(root.findViewById(R.id.repeat))
        click(root.findViewById(R.id.save_button))
        val screen = texts(add)
        // The time message is expected too, since no time is chosen.
        for (msg in listOf(R.string.duration_req, R.string.date_req, R.string.time_req, R.string.repeat_req))
            assertTrue(add.getString(msg) + " in " + screen, add.getString(msg) in screen)
        assertTrue(!add.isFinishing)
        assertTrue(slotsOf(email).isEmpty())
    }

    /** Opens my booked slot's sheet from the Sessions tab's Upcoming page and taps "reschedule". */
    private fun rescheduleFromSessions(email: String): AddSessionActivity {
        val home = login(email) as InstructorMainActivity
        click(home.findViewById(R.id.sessions_tab))
        var tab: View? = null
        waitFor { tab = findByText(home.window.decorView, home.getString(R.string.upcoming)); tab != null }
        // Climbs from the label to its first clickable ancestor, the tab itself.
        while (!tab!!.isClickable) tab = tab!!.parent as View
        click(tab!!)
        var item: View? = null
        // Waits until the booked item exists and is shown on the Upcoming page.
        waitFor { item = home.window.decorView.findViewById(R.id.user_layout); item != null && item!!.isShown }
        click(item!!)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        click(sheet.findViewById(R.id.reschedule_button)!!)
        return next(home) as AddSessionActivity
    }

    @Test
    fun `J47 rescheduling a booked slot ends on the done screen`() {
        val email = approvedInstructor()
        val student = newEmail()
        backend.addAccount(Role.STUDENT, student, "secret123", "Mona", "Adel")
        // A slot at 11:00 two days ahead by the backend clock, then booked by the student.
        val id = backend.addSession(email, backend.now().plusDays(2).withHour(11).withMinute(0).withSecond(0).withNano(0))
        backend.bookSession(id, student)
        val add = rescheduleFromSessions(email)
        val root = add.window.decorView
        assertTrue(texts(add).toString(), "This slot is reserved" in texts(add))
        val day = LocalDate.now().plusDays(6)
        pickDate(field(root, R.id.date_text_input), day)
        click(root.findViewById(R.id.save_button))
        assertEquals(DoneAddSessionActivity::class.java, next(add).javaClass)
        val s = backend.session(id)!!
        // A booked slot may keep its start and hold the new one as pendingStart, so either date
        // passes.
        assertTrue(day == s.start.toLocalDate() || day == s.pendingStart?.toLocalDate())
    }

    /** Opens my slots of today in the dashboard's week ("view all"), taps the slot and its "reschedule". */
    private fun rescheduleFromWeek(email: String): AddSessionActivity {
        val home = login(email) as InstructorMainActivity
        click(home.findViewById(R.id.this_week_view_all))
        val week = next(home) as WeekSessionsActivity
        // The slot is found by its title text in the day view.
        val title = "English ${week.getString(R.string.session)} - ${week.getString(R.string._30_min_task)}"
        var slot: View? = null
        waitFor { slot = findByText(week.findViewById(R.id.day_view_calendar), title); slot != null }
        click(slot!!)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        click(sheet.findViewById(R.id.reschedule_button)!!)
        return next(week) as AddSessionActivity
    }

    @Test
    fun `J47 rescheduling a free slot, even one starting within 3 hours, moves it and goes home`() {
        val email = approvedInstructor()
        // Free and starting two hours from now, which is within three hours.
        val id = backend.addSession(email, AppDriver.laterToday(Duration.ofHours(2)))
        val add = rescheduleFromWeek(email)
        assertTrue(texts(add).toString(), add.getString(R.string.reschedule) in texts(add) && "This slot is reserved" !in texts(add))
        val day = LocalDate.now().plusDays(4)
        pickDate(field(add.window.decorView, R.id.date_text_input), day)
        click(add.window.decorView.findViewById(R.id.save_button))
        // A free slot goes back to the home screen, not to the done screen.
        assertEquals(InstructorMainActivity::class.java, next(add).javaClass)
        assertEquals(day, backend.session(id)!!.start.toLocalDate())
    }
}
