/*
 * Backs a screen where a student picks calendar days for an instructor's sessions, either to book
 * new ones or to reschedule one existing session. init reads the bundle and fetches the current
 * month's available sessions on an IO coroutine. Back on the main thread it stores them per day in
 * allSessions and publishes the days that have sessions; swiping to another month fetches again.
 * Selecting or deselecting a day adds or removes a row in reservedSessions, which the adapter
 * shows by reference. reserveSession then either passes the chosen slots to the summary screen or
 * sends a change mutation, so init must run first.
 */
package com.garvalix.academy.ui.sessions.reserve.reservation

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.garvalix.academy.InstructorFindSessionsQuery
import com.garvalix.academy.R
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.InstructorRepo
import com.garvalix.academy.repository.StudentRepository
import com.garvalix.academy.type.SessionsByUnitsFilterInput
import com.garvalix.academy.type.SessionsRepeat
import com.garvalix.academy.ui.sessions.reserve.DoneReserveSessionActivity
import com.garvalix.academy.ui.sessions.reserve.ReserveSessionModel
import com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReserveSessionViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Filled by makeSelectedDatesText, which addToReserved calls only in booking mode while
     * removeFromReserved always calls it.
     */
    val selectedDatesObservable = ObservableField<String>()
    /**
     * Starts true and is reset after every add or remove to match whether reservedSessions is
     * empty.
     */
    val isEmptyObservable = ObservableBoolean(true)
    /**
     * Holds the same monthSessions instance after every fetch, so it is refreshed through
     * notifyChange rather than through a changed reference.
     */
    val monthSessionsEvents =
        ObservableField<ArrayList<CalendarDay>>()
    /**
     * Becomes true in init only when the bundle carries a "session" JSON string.
     */
    val isRescheduleObservable = ObservableBoolean(false)
    /**
     * The bundle given to init; reserveSession adds "sessions" to this same object and forwards
     * it.
     */
    lateinit var bundle: Bundle
    private var instructorId = 0
    /**
     * The session being rescheduled; it stays null in booking mode.
     */
    private var session: Session? = null
    /**
     * Days of the last fetched month that have at least one session; it is cleared before each
     * refill.
     */
    private val monthSessions =
        ArrayList<CalendarDay>()

    /**
     * Fetches sessions for the month the calendar moved to; nothing happens when the view or its
     * context is null.
     */
    var onMonthChangedListener =
        OnMonthChangedListener { view: MaterialCalendarView?, date: CalendarDay ->
            view?.context?.let { context ->
                getInstructorAvailableSessionsForMonth(context, date)
            }
        }
    /**
     * A selected day adds a row and a deselected day removes the row for that day.
     */
    var onDateChangedListener =
        OnDateSelectedListener { widget, date, selected ->
            if (selected) {
                addToReserved(
                    date
                )
            } else removeFromReserved(
                date
            )
        }
    /**
     * Keyed by day. Entries from earlier fetched months stay, and a later fetch overwrites an
     * existing key.
     */
    private val allSessions =
        HashMap<CalendarDay, List<InstructorFindSessionsQuery.Session?>>()
    /**
     * Shared with the adapter by reference, so each change here is followed by a notify call.
     */
    private val reservedSessions = ArrayList<ReserveSessionModel>()
    val reserveSessionAdapter = ReserveSessionAdapter(
        reservedSessions,
        object : ReserveSessionInterface {
            // The user deleted a row, so the row is removed and the day is posted so the view can
            // clear its calendar selection.
            override fun delete(calendarDay: CalendarDay) {
                removeFromReserved(calendarDay)
                removeDateSelection.postValue(calendarDay)
            }
        })
    val backClick = SingleLiveEvent<Boolean>()
    val removeDateSelection = SingleLiveEvent<CalendarDay>()
    /**
     * Posted once from init in reschedule mode so the view can preselect the original session's
     * day.
     */
    val selectedDateLiveData = SingleLiveEvent<CalendarDay>()

    fun init(context: Context, bundle: Bundle) {
        this.bundle = bundle

        // getInt gives 0 when the key is missing.
        instructorId = bundle.getInt("instructorId")

        // A "session" JSON string switches the screen into reschedule mode; without it the screen
        // books new sessions.
        session = bundle.getString("session")?.let {
            Utilities.toObjectFromJson(it, Session::class.java)
        }

        session?.let {
            isRescheduleObservable.set(true)
            reserveSessionAdapter.isReschedule = true
            selectedDateLiveData.postValue(Utilities.toCalendarDay(it.dateTime))
        }

        // Must come after session is set, because the reschedule filter reads session's fields.
        getInstructorAvailableSessionsForMonth(context, CalendarDay.today())
    }

    fun back(view: View) {
        backClick.value = true
    }

    fun reserveSession(it: View) {
        // One checkout entry per row, in row order; booking rows are kept sorted by date.
        val sessions = arrayListOf<SessionCheckoutModel?>()
        reservedSessions.forEach { reserveSessionModel ->
            if (reserveSessionModel.sessions.isEmpty()) {
                Utilities.showSnackbar(
                    it,
                    it.context.getString(R.string.fill_all_selected_sessions)
                )
                return
            }
            // The row's chosen slot is sent (its first session when none was chosen), as JSON.
            val sessionCheckoutModel = SessionCheckoutModel(
                (reserveSessionModel.selectedSession ?: reserveSessionModel.sessions[0])?.let { s -> Utilities.toJson(s) },
                reserveSessionModel.notes
            )
            sessions.add(sessionCheckoutModel)
        }
        // The checkout list built above is only forwarded in booking mode.
        if (isRescheduleObservable.get()) {
            // Reschedule mode holds exactly one row, and its selectedSession must already be
            // chosen, otherwise the user is asked to choose one.
            val selectedSession = reservedSessions[0].selectedSession
            if (selectedSession == null) {
                Utilities.showSnackbar(
                    it,
                    it.context.getString(R.string.fill_all_selected_sessions)
                )
                return
            }
            // Only the id of the slot chosen in the single row is sent.
            sessionReschedule(it, selectedSession.id)
        } else {
            // For example, two rows put two entries under "sessions", along with instructorId and
            // anything else init received.
            bundle.putParcelableArrayList("sessions", sessions)
            IntentClass.goToActivity(it.context, ReservationSummaryActivity::class.java, bundle)
        }
    }

    private fun getInstructorAvailableSessionsForMonth(
        context: Context,
        calendarDay: CalendarDay,
    ) {
        // The query window comes from calendarDay's month through these helpers, and the query
        // asks for DAYLY repeat.
        val from: Date = Utilities.getStartOfMonth(calendarDay)
        val noOfDayInAMonth: Int = Utilities.getNoOfDaysInMonth(calendarDay)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = InstructorRepo.instructorAvailableSessions(
                    context,
                    instructorId, from, noOfDayInAMonth, SessionsRepeat.DAYLY,
                    // When rescheduling, only sessions matching the original session's terms are requested
                    if (isRescheduleObservable.get()) SessionsByUnitsFilterInput(
                        Input.optional(session!!.rate_minutes_type.id),
                        Input.optional(session!!.course_type.fragments.courseType.id),
                        Input.optional(session!!.rate_salary),
                        Input.optional(session!!.currency_type.fragments.currency_type.id)
                    ) else null
                )
                // Both values are null when the response, its data or instructorFind is missing.
                val data = response?.data
                val sessionsByUnits = data?.instructorFind?.sessionsByUnits
                withContext(Dispatchers.Main) {
                    monthSessions.clear()
                    if (sessionsByUnits != null) {
                        sessionsByUnits.forEach {
                            val sessions = it?.sessions
                            if (it != null && !sessions.isNullOrEmpty()) {
                                // A group is filed under the day of its first session's dateTime.
                                // A null first session or dateTime throws here, and the catch
                                // below handles it.
                                val calendarDateInsurance = Utilities.toCalendarDay(sessions[0]?.dateTime!!)
                                allSessions[calendarDateInsurance] = sessions
                                monthSessions.add(calendarDateInsurance)
                            }
                        }

                        // In reschedule mode the original day is re-added with its freshly fetched
                        // sessions. addToReserved clears the list first, so later fetches replace
                        // the row instead of adding a second one.
                        session?.let {
                            addToReserved(Utilities.toCalendarDay(it.dateTime))
                        }
                    }
                }
                // If the error handler refreshes the token, the same month is fetched again from
                // the start.
                if (sessionsByUnits == null)
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                getInstructorAvailableSessionsForMonth(
                                    context,
                                    calendarDay
                                )
                            }
                        })

                // Also runs after an error response, which publishes an empty day list.
                withContext(Dispatchers.Main) {
                    monthSessionsEvents.set(monthSessions)
                    monthSessionsEvents.notifyChange()
                }
            } catch (e: Exception) {
                // Any exception from the request or the processing above is handled on the main
                // thread.
                withContext(Dispatchers.Main) { MyApolloClient.handleOnError(context, e) }
            }
        }
    }

    /**
     * A day that was never fetched, or had no sessions, gives an empty list, and reserveSession
     * rejects that row.
     */
    private fun getSessionsOfDate(date: CalendarDay?): List<InstructorFindSessionsQuery.Session?> {
        val sessions = allSessions[date]
        return sessions ?: ArrayList()
    }

    private fun addToReserved(calendarDay: CalendarDay) {
        // Reschedule mode keeps a single row and redraws the whole list, while booking mode
        // appends a row and notifies only its position.
        if (isRescheduleObservable.get()) {
            reservedSessions.clear()
        }

        val sessionsOfDate: List<InstructorFindSessionsQuery.Session?> =
            getSessionsOfDate(calendarDay)
        // The course type and notes come from the original session, so both are null in booking
        // mode.
        reservedSessions.add(
            ReserveSessionModel(
                calendarDay,
                sessionsOfDate,
                session?.course_type?.fragments?.courseType,
                notes = session?.note
            )
        )
        if (isRescheduleObservable.get()) {
            reserveSessionAdapter.notifyDataSetChanged()
        } else {
            reserveSessionAdapter.notifyItemInserted(reservedSessions.size - 1)
        }
        isEmptyObservable.set(reservedSessions.isEmpty())
        if (!isRescheduleObservable.get()) {
            makeSelectedDatesText()
        }
    }

    private fun removeFromReserved(calendarDay: CalendarDay) {
        // Removes only the first row for that day; the break stops the loop right after the list
        // is changed.
        for ((index, value) in reservedSessions.withIndex()) {
            if (value.calendarDay == calendarDay) {
                reservedSessions.removeAt(index)
                reserveSessionAdapter.notifyItemRemoved(index)
                isEmptyObservable.set(reservedSessions.isEmpty())
                makeSelectedDatesText()
                break
            }
        }
    }

    private fun makeSelectedDatesText() {
        // Sorts rows by ascending date, which moves positions, so the whole adapter is refreshed.
        reservedSessions.sortWith(Comparator { o1: ReserveSessionModel, o2: ReserveSessionModel ->
            if (o1.calendarDay.isAfter(o2.calendarDay)) 1 else -1
        })
        reserveSessionAdapter.notifyDataSetChanged()
        var dates = ""
        // Each day is followed by ", " until the next row is in a different month; then the month
        // name, year and a line break are added. Rows for days 3 and 10 of one month and day 2 of
        // the next give "3, 10 <month> <year> \n2 <next month> <year>". Only the month is
        // compared, not the year.
        for ((index, date) in reservedSessions.withIndex()) {
            dates += if (index != reservedSessions.size - 1) {
                date.calendarDay.day.toString() +
                        if (reservedSessions[index + 1].calendarDay.month != date.calendarDay.month) " " + Utilities.getMonthName(
                            date.calendarDay.month
                        ) + " " + date.calendarDay.year + " \n" else ", "
            } else {
                date.calendarDay.day.toString() + " " + Utilities.getMonthName(date.calendarDay.month) + " " + date.calendarDay.year
            }
        }
        selectedDatesObservable.set(dates)
    }

    private fun sessionReschedule(view: View, sessionId: Int) {
        val context: Context = view.context
        // The loading dialog opens on the calling thread and is dismissed on the main thread after
        // either a response or an exception.
        val loadingScreen: AlertDialog = Utilities.showLoading(context)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Asks the server to swap the original session's id for the chosen slot's id.
                val response = StudentRepository.changeSession(context, session!!.id, sessionId)
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(loadingScreen)
                }
                val data = response?.data
                val sessionsChangeMutation = data?.sessionsChange
                val status = sessionsChangeMutation?.status?.fragments?.status
                // A true check opens the done screen, and a false check shows the server's message
                // as a toast.
                if (status != null) {
                    val check = status.check
                    withContext(Dispatchers.Main) {
                        if (check) {
                            IntentClass.goToActivity(
                                context,
                                DoneReserveSessionActivity::class.java, null, null, true
                            )
                        } else {
                            Utilities.showToast(context, status.message)
                        }
                    }
                } else MyApolloClient.handleResponseError(
                    context,
                    response,
                    object : ResponseErrorInterface {
                        // After a token refresh the whole reschedule runs again, which opens a new
                        // loading dialog.
                        override fun tokenRefreshed() {
                            sessionReschedule(view, sessionId)
                        }
                    })
            } catch (e: java.lang.Exception) {
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(loadingScreen)
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }
}
