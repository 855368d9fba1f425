/*
 * Loads the signed-in user's sessions for the current date and keeps only the running or upcoming
 * ones for a list screen. init records whether the user is an instructor and starts
 * getTodaySessions. getTodaySessions picks the instructor or student repository by login role,
 * runs the query on the IO dispatcher and filters each session through
 * SessionUtils.getSessionStatus. The filtered result replaces todaySessions on the main thread,
 * and then the adapter and the counter string are refreshed. Cancelling a session through the
 * adapter callback removes it locally, and once the list is empty backClick is posted.
 */
package com.garvalix.academy.ui.sessions.today

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvalix.academy.InstructorSessionsByDayQuery
import com.garvalix.academy.StudentSessionsByDayQuery
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.InstructorRepo
import com.garvalix.academy.repository.StudentRepository
import com.garvalix.academy.ui.sessions.SessionInterface
import com.garvalix.academy.ui.sessions.SessionUtils
import com.garvalix.academy.ui.sessions.SessionUtils.Companion.SessionStatus
import com.garvalix.academy.ui.sessions.add.AddSessionActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TodaySessionsViewModel : ViewModel() {

    val isInstructorObservable = ObservableBoolean(false)
    /**
     * Holds the count as text, set after every load and every cancellation.
     */
    val todaySessionsCounter = ObservableField("0")

    /**
     * The adapter holds this same list instance, so every change to it must be followed by an
     * adapter notify call.
     */
    internal val todaySessions = arrayListOf<Session>()
    val backClick = SingleLiveEvent<Boolean>()

    /**
     * Built at construction around the todaySessions instance, which is why loads clear and refill
     * that list instead of assigning a new one.
     */
    var todaySessionAdapter: TodaySessionAdapter? = TodaySessionAdapter(todaySessions,
        false,
        object : SessionInterface {
            override fun cancelSession(session: Session) {
                // The index is read before removal so that notifyItemRemoved receives the position
                // the row had while still shown.
                val index = todaySessions.indexOf(session)
                todaySessions.remove(session)
                todaySessionAdapter!!.notifyItemRemoved(index)
                todaySessionsCounter.set(todaySessions.size.toString())
                // Cancelling the last remaining session posts backClick, the same as a back press.
                if (todaySessions.isEmpty()) back()
            }
        })

    fun init(context: Context) {
        isInstructorObservable.set(LoginSession.isInstructorUser(context))
        getTodaySessions(context)
    }

    /**
     * The view parameter is optional so a layout can bind this as a click handler and code can
     * call back() with no argument; postValue allows posting from any thread.
     */
    fun back(view: View? = null) {
        backClick.postValue(true)
    }

    fun add(view: View) {
        IntentClass.goToActivity(view.context, AddSessionActivity::class.java)
    }

    /**
     * The loading dialog is shown before the role check, and every branch dismisses it: on
     * success, on an exception, or at once when the user has neither role.
     */
    internal fun getTodaySessions(context: Context) {
        val dialog= Utilities.showLoading(context)
        val date = Date()
        if (LoginSession.isInstructorUser(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val query = InstructorRepo.sessionsByDay(context,
                        Utilities.getDate(date),
                        true)

                    withContext(Dispatchers.Main) {
                        Utilities.dismissLoading(dialog)
                    }

                    // Collected into a fresh list that replaces the shown one, so a repeat fetch
                    // after a token refresh replaces the list instead of appending to it.
                    val loaded = arrayListOf<Session>()
                    query.data?.let {
                        val dataResponse =
                            it as InstructorSessionsByDayQuery.Data
                        // Only the first entry of sessionsByUnits is read; a null at any step
                        // yields no sessions, while an empty list makes get(0) throw into the
                        // catch below.
                        dataResponse.meInstructors?.sessionsByUnits?.get(0)?.sessions?.let {
                            for (session in it) {
                                session?.fragments?.session?.let { fragment ->
                                    val status = SessionUtils.getSessionStatus(
                                        fragment.dateTime,
                                        fragment.rate_minutes_type.id)
                                    // A session whose status is RUNNING_SESSION or
                                    // UPCOMING_SESSION is kept; a session with any other status is
                                    // dropped.
                                    when (status) {
                                        SessionStatus.RUNNING_SESSION -> {
                                            loaded.add(fragment)
                                        }
                                        SessionStatus.UPCOMING_SESSION -> {
                                            loaded.add(fragment)
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                    } ?: MyApolloClient.handleResponseError(context,
                        query,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                getTodaySessions(context)
                            }
                        })

                    // Runs on Main because the adapter reads this same list while drawing rows.
                    withContext(Dispatchers.Main) {
                        todaySessions.clear()
                        todaySessions.addAll(loaded)
                        todaySessionAdapter?.notifyDataSetChanged()
                    }
                    // Set after the list update, so it reports the number just loaded, for example
                    // "2" when one running and one upcoming session were kept.
                    todaySessionsCounter.set(todaySessions.size.toString())
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        Utilities.dismissLoading(dialog)
                        MyApolloClient.handleOnError(context, e)
                    }
                }
            }
        } else if (LoginSession.isStudentUser(context)) {
            // Mirrors the instructor branch, but queries StudentRepository without the extra flag
            // and reads the meStudents path.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val query = StudentRepository.sessionsByDay(context,
                        Utilities.getDate(date))

                    withContext(Dispatchers.Main) {
                        Utilities.dismissLoading(dialog)
                    }

                    // Collected into a fresh list that replaces the shown one, so a repeat fetch
                    // after a token refresh replaces the list instead of appending to it.
                    val loaded = arrayListOf<Session>()
                    query.data?.let {
                        val dataResponse =
                            it as StudentSessionsByDayQuery.Data
                        dataResponse.meStudents?.sessionsByUnits?.get(0)?.sessions?.let {
                            for (session in it) {
                                session?.fragments?.session?.let { fragment ->
                                    val status = SessionUtils.getSessionStatus(
                                        fragment.dateTime,
                                        fragment.rate_minutes_type.id)
                                    when (status) {
                                        SessionStatus.RUNNING_SESSION -> {
                                            loaded.add(fragment)
                                        }
                                        SessionStatus.UPCOMING_SESSION -> {
                                            loaded.add(fragment)
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                    } ?: MyApolloClient.handleResponseError(context,
                        query,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                getTodaySessions(context)
                            }
                        })

                    withContext(Dispatchers.Main) {
                        todaySessions.clear()
                        todaySessions.addAll(loaded)
                        todaySessionAdapter?.notifyDataSetChanged()
                    }
                    todaySessionsCounter.set(todaySessions.size.toString())
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        Utilities.dismissLoading(dialog)
                        MyApolloClient.handleOnError(context, e)
                    }
                }
            }
        } else {
            // A user who is neither instructor nor student gets no query, and the list and counter
            // stay unchanged.
            Utilities.dismissLoading(dialog)
        }
    }
}
