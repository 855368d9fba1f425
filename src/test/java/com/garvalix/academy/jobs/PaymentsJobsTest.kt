/*
 * Covers an instructor's earnings, balance activity and payout requests under Robolectric.
 * instructor seeds an instructor and a student in the backend and books sessions that have already
 * ended. It does this by winding the backend clock back three days around the booking, so past
 * start times are accepted. Tests open EarningsActivity from the instructor home. payout walks
 * through the request form, fills it, reaches the summary and presses Payout. Outcomes are read
 * from screen texts, the backend's outbox, the snackbar and whether a next activity was started.
 */
package com.garvalix.academy.jobs

import android.app.Activity
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.newEmail
import com.garvalix.academy.AppDriver.all
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.R
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.ui.payments.EarningsActivity
import com.garvalix.academy.ui.payments.payouts.history.PayoutsActivity
import com.garvalix.academy.ui.payments.payouts.request.PayoutRequestActivity
import com.garvalix.academy.ui.payments.payouts.summary.PayoutRequestSummaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Role
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class PaymentsJobsTest {

    /** An instructor with [sessions] booked 30-minute sessions (20 each) that are already over. */
    private fun instructor(sessions: Int): String {
        // newEmail gives fresh addresses, so each call seeds its own pair of accounts.
        val teacher = newEmail("earner")
        val student = newEmail("payer")
        backend.addInstructor(teacher, "secret123", "Omar", "Tutor")
        backend.addAccount(Role.STUDENT, student, "secret123", "Sara", "Student")
        // Start is one day before now, truncated to the minute. Sessions are an hour apart, so 2
        // sessions start at now-24h and now-23h.
        val start = LocalDateTime.now(ZoneOffset.UTC).withSecond(0).withNano(0).minusDays(1)
        // The stand-in only adds future slots: past ones are added with its clock turned back.
        backend.advanceClock(Duration.ofDays(3).negated())
        // finally undoes the three-day rewind even if a booking throws, so the net clock shift is
        // zero.
        try {
            repeat(sessions) { backend.bookSession(backend.addSession(teacher, start.plusHours(it.toLong())), student) }
        } finally {
            backend.advanceClock(Duration.ofDays(3))
        }
        return teacher
    }

    /**
     * Hands the screen that InstructorUser.account returns for teacher to the overload below.
     */
    private fun earnings(teacher: String): EarningsActivity = earnings(InstructorUser.account(teacher))

    private fun earnings(main: InstructorMainActivity): EarningsActivity {
        click(InstructorUser.item(main, "Earnings"))
        val earnings = AppDriver.next(main) as EarningsActivity
        // Earnings load after the screen opens.
        AppDriver.settle(1500)
        return earnings
    }

    private fun field(screen: Activity, id: Int) = screen.findViewById<TextInputLayout>(id)

    private fun pick(screen: Activity, id: Int, position: Int) {
        val list = screen.findViewById<AutoCompleteTextView>(id)
        // The short settle lets the dropdown fill before a position is chosen. performCompletion
        // then commits that item into the field.
        list.showDropDown(); AppDriver.settle(200)
        list.listSelection = position
        list.performCompletion()
    }

    private fun requestForm(earnings: EarningsActivity): PayoutRequestActivity {
        click(findByText(earnings.window.decorView, "Request payout")!!)
        val form = AppDriver.next(earnings) as PayoutRequestActivity
        AppDriver.settle(1000)
        return form
    }

    /**
     * Every field gets a value; only the account number varies between tests. Account type takes
     * list position 1 and country position 0.
     */
    private fun fill(form: Activity, accountNumber: String) {
        field(form, R.id.account_holder_name_text_input).editText!!.setText("Omar Tutor")
        pick(form, R.id.account_type_autocomplete_text, 1)
        field(form, R.id.account_number_text_input).editText!!.setText(accountNumber)
        field(form, R.id.postal_code_text_input).editText!!.setText("10001")
        field(form, R.id.ach_routing_number_text_input).editText!!.setText("021000021")
        field(form, R.id.address_text_input).editText!!.setText("Main street")
        pick(form, R.id.country_autocomplete_text, 0)
        field(form, R.id.city_text_input).editText!!.setText("Boston")
    }

    /** Earnings -> request -> filled form -> summary, whose "Payout" is clicked. */
    private fun payout(earnings: EarningsActivity, accountNumber: String): PayoutRequestSummaryActivity {
        val form = requestForm(earnings)
        fill(form, accountNumber)
        click(form.findViewById(R.id.continue_button))
        val summary = AppDriver.next(form) as PayoutRequestSummaryActivity
        AppDriver.settle(300)
        // Payout is clicked, but its outcome is left to the caller, which checks either the next
        // screen or a snackbar.
        click(summary.findViewById(R.id.payout_button))
        return summary
    }

    /**
     * Only session_price views that are shown, with all ancestors visible, are counted.
     */
    private fun prices(screen: Activity) = all(screen.window.decorView, TextView::class.java)
        .filter { it.id == R.id.session_price && it.isShown }.map { it.text.toString() }

    /**
     * The texts of the first snackbar layout in the window, or null when none is showing.
     */
    private fun snackbar(screen: Activity): String? =
        all(screen.window.decorView, Snackbar.SnackbarLayout::class.java).firstOrNull()
            ?.let { texts(it).firstOrNull() }

    @Test
    fun j49_earningsAndBalanceActivity() {
        val earnings = earnings(instructor(2))
        // Two sessions at 20 each make the total 40.
        waitFor { texts(earnings.window.decorView).contains("40") }
        val pager = earnings.findViewById<ViewPager2>(R.id.view_pager)
        // Page 1 of the pager is the balance activity.
        pager.currentItem = 1
        AppDriver.settle(1500)
        // Each past booked session is a line of the balance activity, at its rate.
        waitFor { prices(earnings).size == 2 }
        assertEquals(listOf("$20", "$20"), prices(earnings))
    }

    @Test
    fun j51_requestAPayout() {
        val teacher = instructor(1)
        // A 12-digit account number is valid, and the mail sent to the instructor contains its
        // last four digits, 9012.
        val summary = payout(earnings(teacher), "123456789012")
        // A successful payout leads back to the instructor home.
        val home = AppDriver.next(summary)
        assertTrue(home is InstructorMainActivity)
        assertTrue(backend.outbox.any { it.to == teacher && it.body.contains("9012") })
    }

    @Test
    fun j50_payoutHistoryListsTheRequest() {
        val teacher = instructor(1)
        val home = AppDriver.next(payout(earnings(teacher), "123456789012")) as InstructorMainActivity
        AppDriver.settle(500)
        // Switches to the account tab before opening earnings again.
        StudentUser.tab(home, home.getString(R.string.fragment_account))
        val earnings = earnings(home)
        // The balance is expected to read 0 once the single session's 20 is paid out, and the
        // history then shows it.
        waitFor { texts(earnings.window.decorView).contains("0") }
        click(findByText(earnings.window.decorView, "More")!!)
        val payouts = AppDriver.next(earnings) as PayoutsActivity
        waitFor { texts(payouts.window.decorView).any { it.contains("20") } }
    }

    @Test
    fun j51_noMoneyNoPayoutScreen() {
        // With no sessions there is nothing to pay, so the button shows no_money_for_payout and
        // starts no screen.
        val earnings = earnings(instructor(0))
        click(findByText(earnings.window.decorView, "Request payout")!!)
        assertEquals(earnings.getString(R.string.no_money_for_payout), snackbar(earnings))
        assertNull(shadowOf(earnings).nextStartedActivity)
    }

    @Test
    fun j51_formRefusesAnEmptyAccountNumber() {
        val form = requestForm(earnings(instructor(1)))
        // Only the account number is left empty. The required error must appear on that field
        // alone, which is checked against the postal code field.
        fill(form, "")
        click(form.findViewById(R.id.continue_button))
        assertEquals(form.getString(R.string.field_required), field(form, R.id.account_number_text_input).error?.toString())
        assertNull(field(form, R.id.postal_code_text_input).error)
        assertNull(shadowOf(form).nextStartedActivity)
    }

    @Test
    fun j51_refusedPayoutStaysOnTheSummary() {
        val teacher = instructor(1)
        // 18 digits pass the form but the stand-in takes 4 to 17.
        val summary = payout(earnings(teacher), "123456789012345678")
        waitFor { snackbar(summary) != null }
        // The backend's refusal text is shown as is in the snackbar, and the summary starts no
        // other screen.
        assertEquals("The account number must have 4 to 17 digits.", snackbar(summary))
        assertNull(shadowOf(summary).nextStartedActivity)
    }
}
