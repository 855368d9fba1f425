package com.garvalix.academy.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.newEmail
import com.garvalix.academy.AppDriver.login
import com.garvalix.academy.AppDriver.all
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.R
import com.garvalix.academy.ui.student.home.StudentMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Role
import java.time.Duration
import java.util.UUID

/** Student-area helpers: views are found as a user sees them. */
object StudentJobs {
    /** A unique family name made of letters (the search matches on names). */
    fun name() = "Zed" + UUID.randomUUID().toString().filter { it.isLetter() }.take(8)

    /** A view that has no id (mboundViewN) of the activity's data binding, or of the one holding [inside]. */
    fun bound(activity: Activity, field: String, inside: View? = null): View {
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding: ViewDataBinding = inside?.let { DataBindingUtil.findBinding(it) } ?: DataBindingUtil.getBinding(content)!!
        var c: Class<*>? = binding.javaClass
        while (c != null) {
            try {
                return c.getDeclaredField(field).apply { isAccessible = true }.get(binding) as View
            } catch (e: NoSuchFieldException) {
                c = c.superclass
            }
        }
        throw AssertionError("no $field")
    }

    /** The rows a recycler shows, once it shows at least [min]. */
    fun rows(recycler: RecyclerView, min: Int = 1): List<View> {
        waitFor { recycler.measure(0, 0); recycler.layout(0, 0, 1080, 4000); recycler.childCount >= min }
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    fun firstClickable(v: View): View? {
        if (v.hasOnClickListeners()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstClickable(v.getChildAt(i))?.let { return it }
        return null
    }

    /** An activity started for a result by [from] (PaymentSheet, filter): built, then its result is handed back. */
    fun answerForResult(from: Activity, run: (Activity) -> Unit = {}): Activity {
        var req: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor { req = shadowOf(from).nextStartedActivityForResult; req != null }
        shadowOf(from).nextStartedActivity
        val cls = Class.forName(req!!.intent.component!!.className).asSubclass(Activity::class.java)
        val act = Robolectric.buildActivity(cls, req!!.intent).setup().get()
        run(act)
        AppDriver.settle(300)
        shadowOf(from).receiveResult(req!!.intent, shadowOf(act).resultCode, shadowOf(act).resultIntent ?: Intent())
        AppDriver.settle(800)
        return act
    }
}

@RunWith(RobolectricTestRunner::class)
class StudentHomeJobsTest {

    @Test
    fun j19_dashboardShowsTodaysSessionWeekDotPlanUsageAndTopRated() {
        val student = newEmail("home")
        val teacher = newEmail("teacher")
        val family = StudentJobs.name()
        backend.addAccount(Role.STUDENT, student, "secret123", "Sara", "Student")
        backend.addInstructor(teacher, "secret123", "Tom", family)
        val start = AppDriver.laterToday(Duration.ofHours(1))
        // a session on the Saturday that starts this week, booked before the plan so it takes none of its hours
        val saturday = AnyUser.saturday(start.toLocalDate())
        AnyUser.book(student, teacher, saturday)
        // the Starter plan's 4 hours, one of them used by today's 60-minute session
        AppDriver.gql("mutation { subscriptionPlan(data: {plan_id: 1}) { Status { check } } }", AppDriver.accessToken(student))
        backend.bookSession(backend.addSession(teacher, start, 3), student)

        val main = login(student) as StudentMainActivity
        val dottedDays = listOf(saturday.toLocalDate(), start.toLocalDate()).distinct()
        // on a Saturday, both sessions are today's
        val todays = if (dottedDays.size == 1) 2 else 1
        AppDriver.waitFor { main.findViewById<RecyclerView>(R.id.sessions_recycler).adapter!!.itemCount == todays }
        AppDriver.settle(500)
        val shown = texts(main)
        println("J19 " + shown)
        // today's session row is listed, the week strip (7 days from Saturday) puts a dot on Saturday
        // and today alone, "This week" counts both, the plan bar shows the used quarter, top rated
        // lists instructors
        val strip = main.findViewById<View>(R.id.this_week_calendar)
        val days = all(strip, CheckedTextView::class.java)
        assertEquals(7, days.size)
        val dotted = days.filter { AppDriver.dotted(it) }
        assertEquals(dottedDays.map { it.toString() }, dotted.map { it.contentDescription.toString() })
        assertEquals(saturday.toLocalDate().toString(), days[0].contentDescription.toString())
        assertEquals("2", (StudentJobs.bound(main, "mboundView8", strip) as TextView).text.toString())
        val usage = main.findViewById<ProgressBar>(R.id.subscription_progress)
        assertTrue(usage.isShown && !usage.isIndeterminate)
        assertEquals(25, usage.progress)
        assertTrue(main.findViewById<RecyclerView>(R.id.top_rated_recycler).adapter!!.itemCount > 0)
    }
}
