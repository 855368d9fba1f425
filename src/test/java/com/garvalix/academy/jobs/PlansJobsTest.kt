package com.garvalix.academy.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.backend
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlansJobsTest {

    private val student = StudentJobs.email("subscriber")

    /** Dashboard "View plans" -> PlansActivity, then [choose]. */
    private fun choose(pkg: String?, period: String?): PlansActivity {
        val main = StudentJobs.login(student)
        click(findByText(StudentJobs.root(main), "View plans")!!)
        return (AppDriver.next(main) as PlansActivity).also { choose(it, pkg, period) }
    }

    /** Taps the package [pkg] and then its period [period]. */
    private fun choose(plans: PlansActivity, pkg: String?, period: String?) {
        val lists = { StudentJobs.all(StudentJobs.root(plans), RecyclerView::class.java) }
        waitFor { lists().any { (it.adapter?.itemCount ?: 0) > 0 } }
        if (pkg == null) return
        val pkgRow = StudentJobs.rows(lists().first { it.adapter!!.itemCount > 0 }).first { texts(it).contains(pkg) }
        click(StudentJobs.firstClickable(pkgRow)!!)
        if (period != null) {
            val periods = lists().first { texts(it).contains(period) }
            click(StudentJobs.firstClickable(StudentJobs.rows(periods).first { texts(it).contains(period) })!!)
        }
    }

    @Test
    fun j25_aPlansInstructorsAreListed() {
        val family = StudentJobs.name()
        backend.addInstructor(StudentJobs.email("t"), "secret123", "Pia", family)
        val plans = choose("Monthly", "Starter")
        click(plans.findViewById(R.id.view_available_instructors_button))
        val instructors = AppDriver.next(plans) as PlanInstructorsActivity
        val list = StudentJobs.all(StudentJobs.root(instructors), RecyclerView::class.java).first()
        waitFor { StudentJobs.rows(list).any { texts(it).contains("Pia $family") } || list.adapter!!.itemCount >= 10 }
        assertTrue(StudentJobs.rows(list).any { texts(it).contains("Pia $family") } || list.adapter!!.itemCount >= 10)
    }

    @Test
    fun j26_subscribeAndPay() {
        val plans = choose("Monthly", "Starter")
        click(plans.findViewById(R.id.continue_to_payment_button))
        val summary = AppDriver.next(plans) as ReservationSummaryActivity
        AppDriver.settle(500)
        assertEquals("$60", summary.findViewById<TextView>(R.id.total_price_value).text.toString())

        // unpaid: no subscription
        click(summary.findViewById(R.id.checkout_button))
        StudentJobs.answerForResult(summary)
        assertEquals("Payment Canceled", ShadowToast.getTextOfLatestToast())
        assertNull(BackendState.planOf(student))

        PaymentSheet.answerNext(PaymentSheetResult.Completed)
        click(summary.findViewById(R.id.checkout_button))
        StudentJobs.answerForResult(summary)
        val done = AppDriver.next(summary)
        assertTrue(done is DoneSubscribePlanActivity)
        assertEquals(1, BackendState.planOf(student))
        assertEquals(1, LoginSession.getStudentData(done).planSubscription?.plan_id)
        assertEquals("6000", backend.paymentIntents.last().amount)
    }
}
