/*
 * Fills a student dashboard screen through data-binding observables, using the stored student
 * record and three network loads. `init` reads the cached record first, then starts the
 * instructor, week-count and today loads on the IO dispatcher. Results go into lists that the
 * adapters share, on the main thread where the code switches to it. When a session is cancelled
 * through the today adapter's callback, it is removed from the local list, the counters are
 * re-read from stored data, and today's calendar dot is decremented. Click handlers open other
 * screens or fire a one-time event for the upcoming sessions view.
 */
package com.garvalix.academy.ui.student.home

import android.app.Application
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garvalix.academy.R
import com.garvalix.academy.fragment.MiniInstructor
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.InstructorRepo
import com.garvalix.academy.repository.StudentRepository
import com.garvalix.academy.type.SessionsRepeat
import com.garvalix.academy.ui.search.search.SearchActivity
import com.garvalix.academy.ui.sessions.SessionInterface
import com.garvalix.academy.ui.sessions.SessionUtils
import com.garvalix.academy.ui.sessions.today.TodaySessionAdapter
import com.garvalix.academy.ui.sessions.week.WeekSessionsActivity
import com.garvalix.academy.ui.subscription.plans.PlansActivity
import com.garvalix.academy.utils.DotEventDecorator
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardViewModel(application: Application) : AndroidViewModel(application) {

    val isSubscribedToPlan = ObservableBoolean(false)
    /**
     * Percentage of plan hours already used, set only when the stored record has a plan.
     */
    val subscriptionUsage = ObservableInt(0)
    val totalSubscriptionHours = ObservableField<String>("0")
    val totalHoursSpentLearningCounter = ObservableField<String>("0")
    val upcomingSessionsCounter = ObservableField<String>("0")
    val scheduledSessionsCounter = ObservableField<String>("0")
    val weekSessionsCounter = ObservableField<String>("0")
    /**
     * Holds the same list instance as weekSessions, so every update must call notifyChange.
     * ObservableField.set does not notify when it is given the value it already holds.
     */
    val weekSessionsEvents = ObservableField<ArrayList<DotEventDecorator>>()
    val hasSessionsToday = ObservableBoolean(false)
    val todaySessionsCounter = ObservableField<String>("0")

    /**
     * The adapter below reads this list directly, so each change to it must be followed by an
     * adapter notification.
     */
    internal val topRatedInstructors: ArrayList<MiniInstructor> = ArrayList()
    val topRatedInstructorsAdapter: TopRatedInstructorsAdapter = TopRatedInstructorsAdapter(topRatedInstructors)

    internal val weekSessions: ArrayList<DotEventDecorator> = ArrayList()
    internal val todaySessions: ArrayList<Session> = ArrayList()
    /**
     * A single live event, so an observer handles each "view all" tap only once.
     */
    val viewAllUpcomingLiveData = SingleLiveEvent<Boolean>()

    /**
     * Assigned in the init block right below, which is why the cancel callback can use !! on it.
     */
    var todaySessionAdapter: TodaySessionAdapter? = null

    init {
        todaySessionAdapter = TodaySessionAdapter(todaySessions, sessionInterface = object : SessionInterface {
            override fun cancelSession(session: Session) {
                // The index is taken before removal so that notifyItemRemoved gets the position
                // the row had on screen.
                val sessionIndex = todaySessions.indexOf(session)
                todaySessions.remove(session)
                todaySessionAdapter!!.notifyItemRemoved(sessionIndex)
                todaySessionsCounter.set(todaySessions.size.toString())
                hasSessionsToday.set(todaySessions.isNotEmpty())
                // These counters are not recomputed locally. They are read again from the stored
                // student record.
                val studentData = LoginSession.getStudentData(application)
                totalHoursSpentLearningCounter.set(if (studentData.countThisWeekStudyHours != null) studentData.countThisWeekStudyHours else "0")
                upcomingSessionsCounter.set(if (studentData.countThisWeekSession != null) studentData.countThisWeekSession.toString() else "0")
                scheduledSessionsCounter.set(if (studentData.countThisWeekSessionSchedule != null) studentData.countThisWeekSessionSchedule.toString() else "0")
                // Take one session off today's calendar marker
                for (i in weekSessions.indices) {
                    val event = weekSessions[i]
                    // Only the first marker whose calendar day is today is changed, then the
                    // method returns. For example, a marker of size 3 becomes 2 and a week counter
                    // of "5" becomes "4".
                    if (Utilities.toCalendarDay(event.date) == Utilities.toCalendarDay(Date())) {
                        event.size = event.size - 1
                        // A null or non-numeric counter counts as 0, and the result never drops
                        // below 0, so "0" stays "0".
                        weekSessionsCounter.set(((weekSessionsCounter.get()?.toIntOrNull() ?: 0) - 1).coerceAtLeast(0).toString())
                        weekSessions[i] = event
                        // Setting the same list reference does not notify, so notifyChange forces
                        // the calendar to redraw.
                        weekSessionsEvents.set(weekSessions)
                        weekSessionsEvents.notifyChange()
                        return
                    }
                }
            }
        })
    }

    fun init(context: Context) {
        val studentData = LoginSession.getStudentData(context)
        // The flag is derived from whether the stored record has a plan. The null check below
        // guards the plan value read afterwards.
        isSubscribedToPlan.set(studentData.planSubscription != null)
        if (isSubscribedToPlan.get()) {
            val plan = studentData.planSubscription
            if (plan == null) {
                isSubscribedToPlan.set(false)
            } else {
                // Usage is 100 minus the remaining percentage. With a limit of 10 and 4 remaining,
                // that is 4*100/10 = 40, so usage is 60 and the total reads "6/10" followed by the
                // hours string.
                subscriptionUsage.set(100 - (plan.plan_hours_remaining * 100 / plan.plan_hours_limitation).toInt())
                totalSubscriptionHours.set(
                    (plan.plan_hours_limitation - plan.plan_hours_remaining).toString() + "/"  + plan.plan_hours_limitation + context.getString(
                        R.string.hours
                    )
                )
            }
        }
        // A null count falls back to "0" so the bound text never shows null.
        totalHoursSpentLearningCounter.set(if (studentData.countThisWeekStudyHours != null) studentData.countThisWeekStudyHours else "0")
        upcomingSessionsCounter.set(if (studentData.countThisWeekSession != null) studentData.countThisWeekSession.toString() else "0")
        scheduledSessionsCounter.set(if (studentData.countThisWeekSessionSchedule != null) studentData.countThisWeekSessionSchedule.toString() else "0")
        // The three loads run independently, so their results may arrive in any order.
        getTopRatedInstructors(context)
        getWeekSessionsCount(context)
        getTodaySessions(context)
    }

    internal fun getTopRatedInstructors(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = InstructorRepo.topRatedInstructors(context, 3, 1)
                withContext(Dispatchers.Main) {
                    // The list is cleared and the adapter notified before the data is checked. A
                    // response without data therefore leaves the list empty.
                    topRatedInstructors.clear()
                    topRatedInstructorsAdapter.notifyDataSetChanged()
                }
                // When the data is missing, the error handler gets a callback that reruns this
                // whole load once a token refresh succeeds.
                response.data?.instructorTopRated?.data?.let { instructors ->
                    withContext(Dispatchers.Main) {
                        topRatedInstructors.addAll(instructors.map { it.fragments.miniInstructor })
                        topRatedInstructorsAdapter.notifyDataSetChanged()
                    }
                } ?: MyApolloClient.handleResponseError(context, response, object:
                    ResponseErrorInterface {
                    override fun tokenRefreshed() {
                        getTopRatedInstructors(context)
                    }
                })
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // Network exceptions are handed to the shared error handler on the main
                    // thread.
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    internal fun getWeekSessionsCount(context: Context) {
        // Asks for 7 daily units starting at the beginning of the current week.
        val date: Date = Utilities.getStartOfWeek()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    StudentRepository.sessionsCount(
                        context,
                        Utilities.getDate(date),
                        7,
                        SessionsRepeat.DAYLY
                    )
                var sessionsCount = 0
                // The marker list is rebuilt from scratch on each load.
                weekSessions.clear()
                response.data?.meStudents?.sessionsByUnits?.let { data ->
                    for (unit in data) {
                        // Units without a confirmed counter are skipped. Each confirmed counter
                        // adds to the week total, but only positive counts with a date become
                        // dots. For example, counts 0, 2 and 1 give a total of 3 and two markers.
                        if (unit == null || unit.status?.counterConfirmed == null) {
                            continue
                        }
                        sessionsCount += unit.status.counterConfirmed.toInt()

                        if (unit.status.counterConfirmed.toInt() > 0 && unit.status.date != null) {
                            weekSessions.add(
                                DotEventDecorator(unit.status.date, unit.status.counterConfirmed.toInt())
                            )
                        }
                    }
                }?: MyApolloClient.handleResponseError(context, response, object :
                    ResponseErrorInterface {
                    override fun tokenRefreshed() {
                        getWeekSessionsCount(context)
                    }
                })
                // This runs even when the response had no data, so the counter then shows 0 and
                // the calendar shows no dots.
                weekSessionsCounter.set(sessionsCount.toString())
                weekSessionsEvents.set(weekSessions)
                weekSessionsEvents.notifyChange()
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    internal fun getTodaySessions(context: Context) {
        // The today flag is reset, and a loading dialog is shown before the request starts. The
        // dialog is dismissed when the response arrives or in the exception path.
        hasSessionsToday.set(false)
        val loadingDialog = Utilities.showLoading(context)
        val date = Date()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = StudentRepository.sessionsByDay(context, Utilities.getDate(date))
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(loadingDialog)
                }
                val loadedSessions = ArrayList<Session>()
                // Only the first unit is read, since the request covers a single day.
                response.data?.meStudents?.sessionsByUnits?.get(0)?.sessions?.let { data ->
                    for (session in data) {
                        if (session?.fragments?.session == null) {
                            continue
                        }
                        val sessionFragment: com.garvalix.academy.fragment.Session =
                            session.fragments.session
                        // Only running or upcoming sessions are kept. Sessions with any other
                        // status are dropped from the dashboard.
                        when (SessionUtils.getSessionStatus(
                            sessionFragment.dateTime,
                            sessionFragment.rate_minutes_type.id
                        )) {
                            SessionUtils.Companion.SessionStatus.RUNNING_SESSION, SessionUtils.Companion.SessionStatus.UPCOMING_SESSION -> loadedSessions.add(
                                sessionFragment
                            )
                            else -> {}
                        }
                    }
                }?: MyApolloClient.handleResponseError(context, response, object :
                    ResponseErrorInterface {
                    override fun tokenRefreshed() {
                        getTodaySessions(context)
                    }
                })
                // The list is replaced and the adapter notified in one step on the main thread,
                // then the counter and flag are updated to match.
                withContext(Dispatchers.Main) {
                    todaySessions.clear()
                    todaySessions.addAll(loadedSessions)
                    todaySessionAdapter?.notifyDataSetChanged()
                    todaySessionsCounter.set(todaySessions.size.toString())
                    hasSessionsToday.set(todaySessions.isNotEmpty())
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(loadingDialog)
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    fun plans(view: View) {
        IntentClass.goToActivity(view.context, PlansActivity::class.java)
    }

    fun viewAllInstructors(view: View) {
        IntentClass.goToActivity(view.context, SearchActivity::class.java)
    }

    fun viewAllWeekSessions(view: View) {
        IntentClass.goToActivity(view.context, WeekSessionsActivity::class.java)
    }

    fun viewAllTodaySessions(view: View) {
        // The fragment observes this event and decides how to show all upcoming sessions.
        viewAllUpcomingLiveData.setValue(true)
    }

    /**
     * Reruns the full init, so returning to the screen reloads the stored record and all three
     * network loads.
     */
    fun onResume(context: Context) {
        init(context)
    }
}
