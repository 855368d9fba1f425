package com.garvalix.academy.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.newEmail
import com.garvalix.academy.AppDriver.login
import com.garvalix.academy.AppDriver.all
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.R
import com.garvalix.academy.ui.sessions.week.WeekSessionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Role
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters

/** Sessions seeded for either role. */
object AnyUser {
    /** A student, an instructor and the student's booked sessions starting [startsIn] from now (negative: over). */
    fun seed(vararg startsIn: Duration): Triple<String, String, List<Int>> {
        val student = newEmail("student")
        val instructor = newEmail("teacher")
        backend.addAccount(Role.STUDENT, student, "secret123", "Sara", "Student")
        backend.addInstructor(instructor, "secret123", "Omar", "Tutor")
        val now = LocalDateTime.now(ZoneOffset.UTC).withSecond(0).withNano(0)
        val ids = startsIn.map { d -> book(student, instructor, now.plus(d)) }
        return Triple(student, instructor, ids)
    }

    /** [student] booked into a new session of [instructor] at [start], past or future. */
    fun book(student: String, instructor: String, start: LocalDateTime): Int {
        // The stand-in only adds future slots: a past one is added with its clock turned back.
        val now = backend.now()
        val back = if (start.isAfter(now)) Duration.ZERO else Duration.between(start, now).plusDays(1)
        backend.advanceClock(back.negated())
        try {
            return backend.addSession(instructor, start).also { backend.bookSession(it, student) }
        } finally {
            backend.advanceClock(back)
        }
    }

    /** 00:30 on the Saturday that starts the app's week holding [day]. */
    fun saturday(day: LocalDate): LocalDateTime = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY)).atTime(0, 30)
}

/** J34: the week strip and month sheet of WeekSessionsActivity, reached by the dashboard's "view all". */
@RunWith(RobolectricTestRunner::class)
class CalendarJobsTest {

    private fun openWeek(email: String): WeekSessionsActivity {
        val main = login(email)
        click(main.findViewById(R.id.this_week_view_all))
        val week = AppDriver.next(main) as WeekSessionsActivity
        AppDriver.settle(1000)
        return week
    }

    private fun dayView(week: Activity): View = week.findViewById(R.id.day_view_calendar)

    /** The header row's views: back, day title, add, month title, month sheet. */
    private fun header(week: Activity, i: Int): View =
        ((week.findViewById<View>(R.id.this_week_calendar).parent) as ViewGroup).getChildAt(i)

    @Test
    fun j34_studentWeekShowsTodaysSessionAndItsSlot_andTheMonthSheetsDots() {
        val now = LocalDateTime.now(ZoneOffset.UTC)
        val start = AppDriver.laterToday(Duration.ofHours(2))
        val nextMonth = start.toLocalDate().plusMonths(1).withDayOfMonth(2).atTime(10, 0)
        val (student, _, _) = AnyUser.seed(Duration.between(now, start), Duration.between(now, nextMonth))
        val week = openWeek(student)
        assertEquals(7, all(week.findViewById(R.id.this_week_calendar), CheckedTextView::class.java).size)
        val title = "English ${week.getString(R.string.session)} - ${week.getString(R.string._30_min_task)}"
        waitFor { findByText(dayView(week), title) != null }
        assertEquals(View.GONE, header(week, 2).visibility)
        click(findByText(dayView(week), title)!!)
        val slot = ShadowDialog.getLatestDialog()
        assertTrue(slot.isShowing)
        assertTrue(texts(slot.window!!.decorView).contains("Omar Tutor"))
        slot.dismiss()

        // the month sheet marks this month's session, then next month's once paged, with no error
        val toasts = ShadowToast.shownToastCount()
        click(header(week, 4))
        val month = ShadowDialog.getLatestDialog().findViewById<MaterialCalendarView>(R.id.this_month_calendar)
        waitFor { AppDriver.dotted(month, start.toLocalDate()) }
        click(findByText(month, ">")!!)
        waitFor { AppDriver.dotted(month, nextMonth.toLocalDate()) }
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun j34_instructorPicksAnotherDayInTheMonthSheet() {
        // a booked session in another week, so it has a dot once that week is shown
        val (student, instructor, _) = AnyUser.seed()
        val day = LocalDateTime.now(ZoneOffset.UTC).plusDays(7).withHour(10).withMinute(0).withSecond(0).withNano(0)
        AnyUser.book(student, instructor, day)
        val week = openWeek(instructor)
        assertEquals(View.VISIBLE, header(week, 2).visibility)
        val title = "English ${week.getString(R.string.session)} - ${week.getString(R.string._30_min_task)}"
        assertTrue(findByText(dayView(week), title) == null)

        click(header(week, 4))
        val sheet = ShadowDialog.getLatestDialog()
        val month = sheet.findViewById<MaterialCalendarView>(R.id.this_month_calendar)
        click(AppDriver.dayCell(month, day.toLocalDate()))
        assertFalse(sheet.isShowing)
        waitFor { findByText(dayView(week), title) != null }
        val strip = week.findViewById<MaterialCalendarView>(R.id.this_week_calendar)
        assertEquals(day.dayOfMonth, strip.selectedDate!!.day)
        // the strip shows that week from its Saturday, with the session's day dotted
        waitFor { AppDriver.dotted(strip, day.toLocalDate()) }
        val cells = all(strip, CheckedTextView::class.java)
        assertEquals(AnyUser.saturday(day.toLocalDate()).toLocalDate().toString(), cells[0].contentDescription.toString())
    }
}
