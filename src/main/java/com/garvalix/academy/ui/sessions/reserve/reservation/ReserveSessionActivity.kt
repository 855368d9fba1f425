/*
 * Hosts the reservation screen. It binds ReserveSessionViewModel to the layout and hands it the
 * "data" bundle from the launching intent. It then applies three LiveData streams: one triggers
 * back navigation, and two update the selected dates on the month calendar. The view model decides
 * the dates, and the activity only applies what it emits.
 */
package com.garvalix.academy.ui.sessions.reserve.reservation

import android.os.Bundle
import androidx.activity.viewModels
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityReserveSessionBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class ReserveSessionActivity : BaseActivity() {

    private val reserveSessionViewModel: ReserveSessionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityReserveSessionBinding =
            Utilities.getBinding(this, R.layout.activity_reserve_session)
        binding.rsvm = reserveSessionViewModel

        val bundle: Bundle? = intent.getBundleExtra("data")

        // init runs only when the intent carries a "data" bundle; without one, the view model is
        // never initialised here.
        bundle?.let {
            reserveSessionViewModel.init(this, bundle)
        }


        // These observers are bound to this activity's lifecycle, so they stop delivering once it
        // is destroyed.
        reserveSessionViewModel.backClick.observe(this) { onBackPressed() }

        reserveSessionViewModel.removeDateSelection.observe(this) {
            findViewById<MaterialCalendarView>(R.id.this_month_calendar).setDateSelected(it, false)
        }

        reserveSessionViewModel.selectedDateLiveData.observe(this) {
            findViewById<MaterialCalendarView>(R.id.this_month_calendar).setSelectedDate(it)

        }
    }
}
