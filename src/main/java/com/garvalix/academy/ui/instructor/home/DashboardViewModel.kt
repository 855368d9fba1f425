/*
 * Backs an instructor dashboard by exposing counters, a week calendar's dot events and today's
 * sessions as data-binding observables. init fills the counters from instructor data cached in
 * LoginSession and then starts the week-count and today-sessions loads; onResume refreshes the
 * counters from the network and writes them back to LoginSession. Each load runs on Dispatchers.IO
 * in viewModelScope. When the response data is missing, it goes to
 * MyApolloClient.handleResponseError, whose tokenRefreshed callback reruns the same load;
 * exceptions go to handleOnError on the main thread. The weekSessions and todaySessions lists are
 * shared by the loaders and the adapter's cancel callback, which updates both lists and their
 * counters.
 */
package com.garvalix.academy.ui.instructor.home

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.InstructorRepo
import com.garvalix.academy.type.SessionsRepeat
import com.garvalix.academy.ui.sessions.SessionInterface
import com.garvalix.academy.ui.sessions.SessionUtils
import com.garvalix.academy.ui.sessions.today.TodaySessionAdapter
import com.garvalix.academy.ui.sessions.week.WeekSessionsActivity
import com.garvalix.academy.utils.DotEventDecorator
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardViewModel : ViewModel() {

    val isInstructorObservable: ObservableField<Boolean> = ObservableField(false)
    val isApprovedObservable: ObservableField<Boolean> = ObservableField(false)
    /**
     * Counters are held as strings for direct binding and show "0" until cached or loaded values
     * arrive.
     */
    val profileViewsCounter: ObservableField<String> = ObservableField("0")
    val studentsCounter: ObservableField<String> = ObservableField("0")
    val earningsCounter: ObservableField<String> = ObservableField("0")

    val weekSessionsCounter: ObservableField<String> = ObservableField("0")
    /**
     * This field is always set to the same weekSessions instance. ObservableField.set does not
     * notify when the new value equals the current one, so in-place edits need an explicit
     * notifyChange.
     */
    val weekSessionsEvents = ObservableField<ArrayList<DotEventDecorator>>()
    private val weekSessions = ArrayList<DotEventDecorator>()

    val hasSessionsToday = ObservableBoolean(false)
    val todaySessionsCounter = ObservableField<String>("0")
    private val todaySessions = ArrayList<Session>()
    /**
     * The adapter is built over todaySessions itself, so that list is its backing data. Every
     * change to the list must be followed by a notify call on the adapter.
     */
    var todaySessionAdapter: TodaySessionAdapter? = TodaySessionAdapter(todaySessions,
        false, object : SessionInterface {
            override fun cancelSession(session: Session) {
                // The index is read before removal so that notifyItemRemoved gets the row's old
                // position.
                val index = todaySessions.indexOf(session)
                todaySessions.remove(session)
                todaySessionAdapter!!.notifyItemRemoved(index)

                todaySessionsCounter.set(todaySessions.size.toString())
                hasSessionsToday.set(todaySessions.isNotEmpty())

                // Decrease today's dot in the week calendar, if there is one
                for ((i, counts) in weekSessions.withIndex()) {
                    // Only the first decorator whose calendar day matches today is adjusted,
                    // because of the break below.
                    if (Utilities.toCalendarDay(counts.date) == Utilities.toCalendarDay(Date())) {

                        // The dot's count can drop to 0 while its decorator stays in the list.
                        val newCounter = counts.size - 1
                        counts.size = newCounter
                        // The new value comes from the displayed text. For example, "3" becomes
                        // "2"; null or non-numeric text counts as 0, and clamping keeps "0" at
                        // "0".
                        weekSessionsCounter.set(((weekSessionsCounter.get()?.toIntOrNull() ?: 0) - 1).coerceAtLeast(0).toString())
                        weekSessions[i] = counts
                        weekSessionsEvents.set(weekSessions)
                        weekSessionsEvents.notifyChange()
                        break
                    }
                }
            }
        })
    
    /**
     * Fired with true so that an observer can switch to the full upcoming list; a SingleLiveEvent
     * delivers each value once.
     */
    val viewAllUpcomingLiveData = SingleLiveEvent<Boolean>()

    /**
     * Does nothing for non-instructor users. Network loads start only when cached instructor data
     * exists, so the cached counters appear before any request returns.
     */
    fun init(context: Context) {
        if (LoginSession.isInstructorUser(context)) {
            isInstructorObservable.set(true)

            val instructor = LoginSession.getInstructorData(context)
            if (instructor != null) {
                isApprovedObservable.set(instructor.is_Approval)
                profileViewsCounter.set(instructor.total_profile_views_counter?.toString() ?: "0")
                studentsCounter.set(instructor.total_students_counter?.toString() ?: "0")
                earningsCounter.set(instructor.total_earning_counter?.toString() ?: "0")

                getWeekSessionsCount(context)
                getTodaySessions(context)
            }
        }
    }

    internal fun getInstructorCounters(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = InstructorRepo.instructorCounters(context)
                // A non-null meInstructors counts as success. Each counter still falls back to "0"
                // on its own.
                if (response.data?.meInstructors != null) {
                    profileViewsCounter.set(
                        response.data?.meInstructors?.total_profile_views_counter?.toString() ?: "0")
                    studentsCounter.set(
                        response.data?.meInstructors?.total_students_counter?.toString() ?: "0")
                    earningsCounter.set(
                        response.data?.meInstructors?.total_earning_counter?.toString() ?: "0")

                    // The fresh counters are saved so that the next init shows them from the
                    // cache.
                    LoginSession.updateInstructorCounters(
                        context,
                        response.data?.meInstructors?.total_profile_views_counter,
                        response.data?.meInstructors?.total_students_counter,
                        response.data?.meInstructors?.total_earning_counter
                    )

                } else {
                    // If the token gets refreshed, the whole request is retried by calling this
                    // method again.
                    MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            getInstructorCounters(context)
                        }
                    })
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    internal fun getWeekSessionsCount(context: Context) {
        // The week start is computed on the calling thread, before the coroutine starts.
        val startOfWeek = Utilities.getStartOfWeek()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Requests 7 daily units starting at the week's start, which should yield one
                // entry per day.
                val response = InstructorRepo.sessionsCount(
                    context, Utilities.getDate(startOfWeek), 7,
                    SessionsRepeat.DAYLY
                )

                var totalCounts = 0
                // The list is cleared before it is refilled so that repeated loads do not add
                // duplicate dots.
                weekSessions.clear()

                if (response.data?.meInstructors?.sessionsByUnits != null) {
                    val daySessions = response.data!!.meInstructors!!.sessionsByUnits!!
                    for (day in daySessions) {

                        val counterConfirmed = day?.status?.counterConfirmed
                        val date = day?.status?.date
                        if (counterConfirmed != null) {
                            // Every non-null count adds to the total, but only a positive count
                            // with a date makes a dot. For example, days with 2, 0 and 1 give a
                            // total of 3 and two dots.
                            totalCounts += counterConfirmed
                            if (counterConfirmed > 0 && date != null) {
                                weekSessions.add(
                                    DotEventDecorator(
                                        date,
                                        counterConfirmed
                                    )
                                )
                            }
                        }
                    }
                } else {
                    MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                getWeekSessionsCount(context)
                            }
                        })
                }

                // This also runs after the error branch, which publishes "0" and an empty list.
                weekSessionsCounter.set(totalCounts.toString())
                weekSessionsEvents.set(weekSessions)

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    internal fun getTodaySessions(context: Context) {
        // The flag is reset and a loading dialog is shown on the calling thread before the request
        // starts.
        hasSessionsToday.set(false)
        val alertDialog = Utilities.showLoading(context)

        val today = Date()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = InstructorRepo.sessionsByDay(
                    context, Utilities.getDate(today), true
                )

                // The dialog is dismissed as soon as the response arrives, before it is parsed.
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(alertDialog)
                }

                val loadedSessions = ArrayList<Session>()
                // Only the first unit is read, since the request covers a single day.
                if (response.data?.meInstructors?.sessionsByUnits?.get(0)?.sessions != null) {

                    val sessions = response.data?.meInstructors?.sessionsByUnits?.get(0)?.sessions!!
                    for (session in sessions) {

                        // Entries without a session fragment are skipped.
                        val sessionData = session?.fragments?.session  ?: continue

                        val sessionStatusType = SessionUtils.getSessionStatus(
                            sessionData.dateTime,
                            sessionData.rate_minutes_type.id
                        )

                        // Only running and upcoming sessions are kept; sessions with any other
                        // status are dropped.
                        when (sessionStatusType) {
                            SessionUtils.Companion.SessionStatus.RUNNING_SESSION,
                            SessionUtils.Companion.SessionStatus.UPCOMING_SESSION -> {
                                loadedSessions.add(sessionData)
                            }
                            else -> {

                            }
                        }
                    }

                } else {
                    MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            getTodaySessions(context)
                        }
                    })
                }

                // Sessions are first collected into a local list, then swapped in on the main
                // thread, so the adapter never reads a half-built list from the IO thread.
                withContext(Dispatchers.Main) {
                    todaySessions.clear()
                    todaySessions.addAll(loadedSessions)
                    todaySessionAdapter?.notifyDataSetChanged()
                }

                // Runs after the swap, so the counter and flag match the replaced list. An error
                // response leaves them at "0" and false.
                todaySessionsCounter.set(todaySessions.size.toString())
                hasSessionsToday.set(todaySessions.isNotEmpty())

            } catch (e: Exception) {
                // The dialog is also dismissed here because the exception may be thrown before the
                // dismissal after the request.
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(alertDialog)
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    /**
     * Opens the week view using the clicked view's context.
     */
    fun viewAllWeekSessions(view: View) {
        IntentClass.goToActivity(view.context, WeekSessionsActivity::class.java)
    }

    fun viewAllTodaySessions(view: View) {
        viewAllUpcomingLiveData.value = true
    }

    /**
     * Only the counters are refreshed on resume; session data keeps its values from init.
     */
    fun onResume(context: Context) {
        if (LoginSession.isInstructorUser(context)) {
            getInstructorCounters(context)
        }
    }


}
