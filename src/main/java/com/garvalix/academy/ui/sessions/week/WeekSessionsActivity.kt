/*
 * Shows one week's sessions on a calendar that cannot be paged, and turns view model events into
 * navigation and data loading. onCreate binds the layout to the view model, initializes it, sets
 * the calendar to today, then registers the observers. Picking a day stores it in the view model
 * and fetches that day's sessions. Adding a session opens another screen, and its result comes
 * back as a string list that is handed to the view model.
 */
package com.garvalix.academy.ui.sessions.week

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityWeekSessionsBinding
import com.garvalix.academy.ui.sessions.add.AddSessionActivity
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.Utilities

class WeekSessionsActivity : BaseActivity() {

    private val weekSessionsViewModel: WeekSessionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = Utilities.getBinding(this, R.layout.activity_week_sessions) as ActivityWeekSessionsBinding
        binding.wsvm = weekSessionsViewModel

        weekSessionsViewModel.init(this)

        // week calendar
        binding.thisWeekCalendar.let {
            // With the top bar hidden and paging off, the user cannot move the calendar away from
            // the week it shows.
            it.topbarVisible = false
            it.setPagingEnabled(false)
            it.selectedDate = CalendarDay.today()
            it.currentDate = CalendarDay.today()
        }

        initClicks()
    }

    private fun initClicks() {
        weekSessionsViewModel.backClick.observe(this) {
            // backClick carries a Boolean, so only a true value navigates back.
            if (it) onBackPressed()
        }

        weekSessionsViewModel.addClick.observe(this) {
            // request code 478 is checked in onActivityResult
            IntentClass.goToActivityForResult(this, AddSessionActivity::class.java, requestCode = 478)
        }

        weekSessionsViewModel.selectedDateEvent.observe(this) { day: CalendarDay ->
            findViewById<MaterialCalendarView>(R.id.this_week_calendar).selectedDate = day
            // Setting currentDate as well moves the calendar's displayed page to the chosen day,
            // not just its selection mark.
            findViewById<MaterialCalendarView>(R.id.this_week_calendar).currentDate = day
            // selected day
            weekSessionsViewModel.selectedDay = day
            // get day sessions
            weekSessionsViewModel.getDaySessions(this)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 478 that carries data is handled. A canceled
        // add, or a result with no "session" extra, leaves the sessions unchanged.
        if (requestCode == 478 && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("session")) {
                val session: ArrayList<String?>? = data.getStringArrayListExtra("session")
                session?.let { weekSessionsViewModel.addSession(this, it) }
            }
        }
    }
}
