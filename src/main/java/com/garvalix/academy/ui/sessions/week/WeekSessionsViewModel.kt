/*
 * Backs a sessions screen with a day view, a week strip and a month picker, keeping the titles,
 * the chosen CalendarDay and that day's calendar events in observable state. init must run first:
 * it creates the lateinit dayViewAdapter and starts the week-count and day-session loads for
 * selectedDay, which starts at today. Date changes from the week listener or the month sheet
 * rewrite selectedDay and the titles, then reload data. Each load picks an instructor or student
 * fetch by role and launches it on Dispatchers.IO in viewModelScope; other users load nothing.
 */
package com.garvalix.academy.ui.sessions.week

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alamkanak.weekview.WeekViewDisplayable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.garvalix.academy.R
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.sessions.DayViewAdapter
import com.garvalix.academy.ui.sessions.Event
import com.garvalix.academy.utils.DotEventDecorator
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeekSessionsViewModel : ViewModel() {
    val titleObservable = ObservableField<String>()
    val isInstructorObservable = ObservableBoolean(false)
    val monthTitleObservable = ObservableField<String>()
    val weekSessionsEvents = ObservableField<ArrayList<DotEventDecorator>>()
    val weekSessions: ArrayList<DotEventDecorator> =
        ArrayList<DotEventDecorator>()
    /**
     * updateSessionsList appends here, and addSession submits the whole list, earlier entries
     * included, to dayViewAdapter.
     */
    val daySessions: ArrayList<WeekViewDisplayable<Event>> =
        ArrayList<WeekViewDisplayable<Event>>()
    /**
     * Set in init; touching it earlier, for example through addSession, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dayViewAdapter: DayViewAdapter
    val backClick = SingleLiveEvent<Boolean>()
    val addClick = SingleLiveEvent<Boolean>()
    /**
     * Called by the week calendar widget on a tap; the selected flag is ignored, so the day is
     * switched and reloaded with the widget's context either way.
     */
    val onDateChangedListener =
        OnDateSelectedListener { widget, date, selected ->
            selectedDay = date
            // CalendarDay months are 1-based here, so month 3 reads shortMonths[2], such as "Mar",
            // followed by two spaces and the year.
            monthTitleObservable.set("${DateFormatSymbols().shortMonths[selectedDay.month - 1]}  ${selectedDay.year}")
            titleObservable.set(Utilities.getDayName(selectedDay))
            getDaySessions(widget.context)
        }
    val selectedDateEvent = SingleLiveEvent<CalendarDay>()

    var selectedDay: CalendarDay = CalendarDay.today()

    /**
     * Reads the role, builds the adapter with this view model, sets both titles for the current
     * selectedDay, then starts the week count and the day load.
     */
    fun init(context: Context) {
        isInstructorObservable.set(LoginSession.isInstructorUser(context))
        dayViewAdapter = DayViewAdapter(
            WeekSessionsEventAdapter(
                context,
                this
            )
        )

        monthTitleObservable.set("${DateFormatSymbols().shortMonths[selectedDay.month - 1]}  ${selectedDay.year}")
        titleObservable.set(Utilities.getDayName(selectedDay))
        getWeekSessionsCount(context)
        getDaySessions(context)
    }

    fun back(view: View) {
        backClick.postValue(true)
    }

    fun add(view: View) {
        addClick.postValue(true)
    }

    /**
     * Opens a month calendar in a bottom sheet preset to selectedDay; tapping a date stores it and
     * closes the sheet, and the dismiss listener then applies the change. Calendar setup is
     * skipped when the layout lacks the calendar view, and the title only updates when its view is
     * found.
     */
    fun showMonthCalendar(view: View) {
        val dialog = BottomSheetDialog(view.context, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.bottomsheet_month_calendar)
        dialog.show()
        dialog.setDismissWithAnimation(true)
        val calendarView = dialog.findViewById<MaterialCalendarView>(R.id.this_month_calendar)
        val monthTitleView = dialog.findViewById<TextView>(R.id.month_title)
        if (null != calendarView) {
            calendarView.setTopbarVisible(false)
            calendarView.selectedDate = selectedDay
            calendarView.currentDate = selectedDay
            getMonthSessionsCount(calendarView.context, selectedDay, calendarView)
            if (null != monthTitleView) {
                monthTitleView.text =
                    "${DateFormatSymbols().shortMonths[selectedDay.month - 1]}  ${selectedDay.year}"
            }
        }
        if (null != calendarView) {
            // Paging to another month reloads counts and the title for that month but leaves
            // selectedDay alone.
            calendarView.setOnMonthChangedListener { widget, date ->
                getMonthSessionsCount(widget.context, date, calendarView)
                if (null != monthTitleView) {
                    monthTitleView.text =
                        "${DateFormatSymbols().shortMonths[date.month - 1]}  ${date.year}"
                }
            }
        }
        if (null != calendarView)
            calendarView.setOnDateChangedListener { widget, date, selected ->
                selectedDay = date
                dialog.dismiss()
            }

        // Runs on every dismissal, including a swipe away without a tap, so titles reset,
        // selectedDateEvent fires and week counts reload even if selectedDay is unchanged; day
        // sessions are not reloaded here.
        dialog.setOnDismissListener {
            monthTitleObservable.set("${DateFormatSymbols().shortMonths[selectedDay.month - 1]}  ${selectedDay.year}")
            titleObservable.set(Utilities.getDayName(selectedDay))
            selectedDateEvent.postValue(selectedDay)
            getWeekSessionsCount(view.context)
        }
    }

    fun getMonthSessionsCount(
        context: Context,
        date: CalendarDay,
        calendarView: MaterialCalendarView
    ) {
        // Both values come from Utilities, the month's start and its number of days, and go to the
        // role's fetch with the calendar view and the month shown.
        val startMonth = Utilities.getStartOfMonth(date)
        val endMonth = Utilities.getNoOfDaysInMonth(date)

        if (LoginSession.isInstructorUser(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                fetchMonthSessionsCountInstructor(
                    context,
                    startMonth,
                    endMonth,
                    calendarView,
                    this@WeekSessionsViewModel,
                    date
                )
            }
        } else if (LoginSession.isStudentUser(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                fetchMonthSessionsCountStudent(
                    context,
                    startMonth,
                    endMonth,
                    calendarView,
                    this@WeekSessionsViewModel,
                    date
                )
            }
        }
    }

    fun getWeekSessionsCount(context: Context) {
        val startWeek = Utilities.getStartOfWeek(selectedDay)
        if (LoginSession.isInstructorUser(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                instructorWeekSessionsCount(context, startWeek, this@WeekSessionsViewModel)
            }
        } else if (LoginSession.isStudentUser(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                studentWeekSessionsCount(context, startWeek, this@WeekSessionsViewModel)
            }
        }
    }

    /**
     * The loading dialog is shown on the calling thread before the role check and handed to the
     * loader; DaySessionsRetry calls this again after a token refresh.
     */
    fun getDaySessions(context: Context) {
        val alertDialog = Utilities.showLoading(context)
        if (LoginSession.isInstructorUser(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                loadInstructorDaySessions(context, alertDialog)
            }
        } else if (LoginSession.isStudentUser(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                loadStudentDaySessions(context, alertDialog)
            }
        } else {
            // No loader runs for other roles, so the dialog is closed here rather than left open.
            Utilities.dismissLoading(alertDialog)
        }
    }

    /**
     * Builds a calendar event for the session's time of day and adds it to the day sessions.
     */
    fun updateSessionsList(
        context: Context,
        session: Session
    ) {

        // A session with a student attached gets a colour by duration; one without stays grey.
        val isStudentSession = null != session.student
        var sessionColor: Int = ContextCompat.getColor(context, R.color.colorGrey)
        var sessionTitle: String? = session.course_type.fragments.courseType.name
        sessionTitle += " ${context.getString(R.string.session)}"
        // Only AM_PM, HOUR and MINUTE are copied onto a fresh Calendar, so the event keeps the
        // current date with the session's clock time: a session at 3:45 PM on any day becomes
        // today at 15:45:00.000.
        var startSessionTimeCal = Calendar.getInstance()
        startSessionTimeCal.time = session.dateTime
        val sessionStartTime = Calendar.getInstance()
        sessionStartTime[Calendar.AM_PM] = startSessionTimeCal[Calendar.AM_PM]
        sessionStartTime[Calendar.HOUR] = startSessionTimeCal[Calendar.HOUR]
        sessionStartTime[Calendar.MINUTE] = startSessionTimeCal[Calendar.MINUTE]
        sessionStartTime[Calendar.SECOND] = 0
        sessionStartTime[Calendar.MILLISECOND] = 0
        val sessionEndTime = Calendar.getInstance()
        sessionEndTime.time = sessionStartTime.time
        // Type 1 gives 15 minutes, 2 gives 30 and 3 gives 60, always grey for 3; any other id
        // leaves no suffix, a grey colour and the end equal to the start. For example type 2 at
        // 10:00 AM yields 10:00 to 10:30.
        when (session.rate_minutes_type.id) {
            1 -> {
                sessionColor = if (isStudentSession)
                    ContextCompat.getColor(context, R.color.colorCyan) else
                    ContextCompat.getColor(context, R.color.colorGrey)
                sessionTitle += " - ${context.getString(R.string._15_min_task)}"
                sessionEndTime.add(Calendar.MINUTE, 15)
            }
            2 -> {
                sessionColor = if (isStudentSession)
                    ContextCompat.getColor(context, R.color.colorBlue) else ContextCompat.getColor(context, R.color.colorGrey)
                sessionTitle += " - ${context.getString(R.string._30_min_task)}"
                sessionEndTime.add(Calendar.MINUTE, 30)
            }
            3 -> {
                sessionColor = ContextCompat.getColor(context, R.color.colorGrey)
                sessionTitle += " - ${context.getString(R.string._60_min_task)}"
                sessionEndTime.add(Calendar.MINUTE, 60)
            }
        }

        // The event id is the session id widened to Long, and the Session itself is stored in the
        // event.
        daySessions.add(
            Event(
                session.id.toLong(),
                sessionTitle,
                sessionStartTime, sessionEndTime,
                sessionColor,
                session
            )
        )
    }

    /**
     * Parses each JSON string into a Session and adds the first one dated on selectedDay, submits
     * the list, then stops; null strings are skipped and later matches ignored.
     */
    fun addSession(context: Context, sessionsJson: ArrayList<String?>) {

        val selectedDayDate = Calendar.getInstance()
        selectedDayDate[Calendar.YEAR] = selectedDay.year
        // Calendar months count from 0, so CalendarDay month 3 becomes 2.
        selectedDayDate[Calendar.MONTH] = selectedDay.month - 1
        selectedDayDate[Calendar.DAY_OF_MONTH] = selectedDay.day
        for (sessionJson in sessionsJson) {
            if (sessionJson != null) {
                // The cast throws if the parser returns null or another type.
                val session = Utilities.getObjectFromJson(sessionJson, Session::class.java) as Session
                val startSessionTimeCal = Calendar.getInstance()
                startSessionTimeCal.time = session.dateTime
                // Only year, month and day are compared, both in the default time zone, so the
                // clock time left in selectedDayDate does not matter.
                if (selectedDayDate[Calendar.YEAR] == startSessionTimeCal[Calendar.YEAR] && selectedDayDate[Calendar.MONTH] == startSessionTimeCal[Calendar.MONTH] && selectedDayDate[Calendar.DAY_OF_MONTH] == startSessionTimeCal[Calendar.DAY_OF_MONTH]) {
                    updateSessionsList(context, session)
                    dayViewAdapter.submit(daySessions)
                    break
                }
            }
        }
    }
}
