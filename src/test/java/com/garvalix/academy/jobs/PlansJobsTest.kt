/*
 * Covers a student browsing subscription plans, listing a plan's instructors, and paying for a
 * plan under Robolectric. choose signs in as this instance's student and opens PlansActivity from
 * the dashboard. It then taps a package row and a period row, each found by its text. Payment is
 * driven by answering the payment sheet in advance. Results are read from the summary price, the
 * toast, the backend user's plan and the last payment intent.
 */
package com.garvalix.academy.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.newEmail
import com.garvalix.academy.AppDriver.loggedIn
import com.garvalix.academy.AppDriver.all
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.R
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.subscription.instructors.PlanInstructorsActivity
import com.garvalix.academy.ui.subscription.plans.PlansActivity
import com.garvalix.academy.ui.subscription.subscribe.DoneSubscribePlanActivity
import com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryActivity
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Role
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlansJobsTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own student address.
     */
    private val student = newEmail("subscriber")

    /** Dashboard "View plans" -> PlansActivity, then [choose]. */
    private fun choose(pkg: String?, period: String?): PlansActivity {
        val main = loggedIn(Role.STUDENT, student)
        click(findByText(main.window.decorView, "View plans")!!)
        // also runs the overload below on the opened screen before returning it.
        return (AppDriver.next(main) as PlansActivity).also { choose(it, pkg, period) }
    }

    /** Taps the package [pkg] and then its period [period]. */
    private fun choose(plans: PlansActivity, pkg: String?, period: String?) {
        val lists = { all(plans.window.decorView, RecyclerView::class.java) }
        // Waits until some list has rows. With pkg null, only the loaded screen is wanted.
        waitFor { lists().any { (it.adapter?.itemCount ?: 0) > 0 } }
        if (pkg == null) return
        // The package row is the first row containing pkg in the first non-empty list.
        val pkgRow = StudentJobs.rows(lists().first { it.adapter!!.itemCount > 0 }).first { texts(it).contains(pkg) }
        click(StudentJobs.firstClickable(pkgRow)!!)
        if (period != null) {
            // After the package tap, the period list is whichever RecyclerView contains the period
            // text.
            val periods = lists().first { texts(it).contains(period) }
            click(StudentJobs.firstClickable(StudentJobs.rows(periods).first { texts(it).contains(period) })!!)
        }
    }

    @Test
    fun j25_aPlansInstructorsAreListed() {
        // A unique family name makes the added instructor recognisable in the list.
        val family = StudentJobs.name()
        backend.addInstructor(newEmail("t"), "secret123", "Pia", family)
        val plans = choose("Monthly", "Starter")
        click(plans.findViewById(R.id.view_available_instructors_button))
        val instructors = AppDriver.next(plans) as PlanInstructorsActivity
        val list = all(instructors.window.decorView, RecyclerView::class.java).first()
        // Passes when either the added instructor appears or the list holds at least 10 rows.
        waitFor { StudentJobs.rows(list).any { texts(it).contains("Pia $family") } || list.adapter!!.itemCount >= 10 }
        assertTrue(StudentJobs.rows(list).any { texts(it).contains("Pia $family") } || list.adapter!!.itemCount >= 10)
    }

    @Test
    fun j26_subscribeAndPay() {
        val plans = choose("Monthly", "Starter")
        click(plans.findViewById(R.id.continue_to_payment_button))
        val summary = AppDriver.next(plans) as ReservationSummaryActivity
        AppDriver.settle(500)
        // Monthly Starter totals $60. The payment intent below carries 6000, the same amount in
        // the smallest currency unit.
        assertEquals("$60", summary.findViewById<TextView>(R.id.total_price_value).text.toString())

        // unpaid: no subscription
        click(summary.findViewById(R.id.checkout_button))
        // No payment sheet result is queued for this first attempt, and the test expects a cancel
        // toast and no plan.
        StudentJobs.answerForResult(summary)
        assertEquals("Payment Canceled", ShadowToast.getTextOfLatestToast())
        assertNull(backend.user(student)!!.plan?.planId)

        // Queues Completed for the next time the payment sheet is shown.
        PaymentSheet.answerNext(PaymentSheetResult.Completed)
        click(summary.findViewById(R.id.checkout_button))
        StudentJobs.answerForResult(summary)
        val done = AppDriver.next(summary)
        assertTrue(done is DoneSubscribePlanActivity)
        // The backend, the stored login data and the done screen all reflect plan 1.
        assertEquals(1, backend.user(student)!!.plan?.planId)
        assertEquals(1, LoginSession.getStudentData(done).planSubscription?.plan_id)
        assertEquals("6000", backend.paymentIntents.last().amount)
    }
}
