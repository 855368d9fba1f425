/*
 * Backs one day's entry in the session-reservation list, exposing observables, dropdown adapters
 * and click listeners for data binding while writing the chosen session and notes back into the
 * shared ReserveSessionModel. The init block fills the reservation-type and time-slot lists from
 * session.sessions, then restores any earlier selection. Choosing a type filters the slots and
 * clears the chosen slot. Choosing a slot finds the matching session and sets both the type and
 * session.selectedSession.
 */
package com.garvalix.academy.ui.sessions.reserve.reservation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.databinding.ObservableField
import com.garvalix.academy.InstructorFindSessionsQuery
import com.garvalix.academy.R
import com.garvalix.academy.fragment.CourseType
import com.garvalix.academy.ui.sessions.reserve.ReserveSessionModel
import com.garvalix.academy.ui.utils.GenderAutocompleteAdapter
import com.garvalix.academy.utils.Utilities
import java.util.Date
import java.util.concurrent.TimeUnit

class ReserveSessionItemViewModel(
    val context: Context, val index: Int, val isLastItem: Boolean,
    val session: ReserveSessionModel, val isReschedule: Boolean,
    private val reserveSessionInterface: ReserveSessionInterface
) {

    val dateObservable = ObservableField<String>()
    val reservationTypeObservable = ObservableField<String>()
    val reservationTypeErrorObservable = ObservableField<String>()
    val timeSlotObservable = ObservableField<String>()
    val timeSlotErrorObservable = ObservableField<String>()
    /**
     * Starts from the model's stored notes; notesTextWatcher writes each edit back to
     * session.notes.
     */
    val noteObservable = ObservableField<String>(session.notes)

    /**
     * The adapters below wrap these exact list instances, so the lists are cleared and refilled in
     * place rather than replaced.
     */
    private var reservationTypes = ArrayList<CourseType>()
    private var reservationTypesList = ArrayList<String>()
    private var timeSlotsList = ArrayList<String>()

    lateinit var notesTextWatcher: TextWatcher
    lateinit var reservationTypeAdapter: GenderAutocompleteAdapter
    lateinit var timeSlotsAdapter: GenderAutocompleteAdapter
    lateinit var reservationTypeItemClickListener: AdapterView.OnItemClickListener
    lateinit var timeSlotItemClickListener: AdapterView.OnItemClickListener

    private var selectedReservationType: CourseType? = null
    private var selectedTimeSlot: String? = null

    init {

        notesTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                session.notes = s?.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        }

        // Built as "day MonthName, year", for example "7 " + month name + ", 2024".
        dateObservable.set(
            session.calendarDay.day.toString() + " " + Utilities.getMonthName(session.calendarDay.month) +
                    ", " + session.calendarDay.year
        )
        reservationTypes.clear()
        reservationTypesList.clear()
        timeSlotsList.clear()

        // Both adapters must exist before updateTimeSlotsList runs, because it calls
        // timeSlotsAdapter.notifyDataSetChanged on a lateinit field.
        reservationTypeAdapter =
            GenderAutocompleteAdapter(context, R.layout.item_reserve_session, reservationTypesList)

        timeSlotsAdapter =
            GenderAutocompleteAdapter(context, R.layout.item_reserve_session, timeSlotsList)

        // No type is selected yet at this point, so every session's slot is listed and every
        // distinct course type is collected.
        updateTimeSlotsList(true)

        reservationTypesList.clear()
        for (type in reservationTypes) {
            reservationTypesList.add(type.name.toString())
        }

        // Picking a different type refilters the slots and drops the previous slot and session,
        // since they may not belong to the new type. Picking the same type again only clears the
        // error.
        reservationTypeItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            reservationTypeErrorObservable.set(null)
            if (selectedReservationType != reservationTypes[position]) {
                selectedReservationType = reservationTypes[position]
                reservationTypeObservable.set(selectedReservationType!!.name.toString())
                updateTimeSlotsList()
                session.selectedSession = null
                selectedTimeSlot = null
                timeSlotObservable.set(null)
            }
        }

        timeSlotItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            timeSlotErrorObservable.set(null)
            if (selectedTimeSlot != timeSlotsList[position]) {
                selectedTimeSlot = timeSlotsList[position]
                timeSlotObservable.set(selectedTimeSlot)
                // Derives the type and session.selectedSession from the chosen slot text.
                getReservationType()
            }
        }

        session.courseType?.let {
            selectedReservationType = it
            reservationTypeObservable.set(selectedReservationType!!.name.toString())
        }

        // Restores an earlier pick by matching the course type id and the rebuilt slot string. The
        // loops do not break, so the last match is the one kept.
        session.selectedSession?.let { instructorSession ->
            for (type in reservationTypes) {
                if (type.id == instructorSession.course_type.fragments.courseType.id) {
                    selectedReservationType = type
                    reservationTypeObservable.set(selectedReservationType!!.name.toString())
                }
            }

            for (timeSlot in timeSlotsList) {
                if (timeSlot == getSessionTimeSlot(instructorSession)) {
                    selectedTimeSlot = timeSlot
                    timeSlotObservable.set(selectedTimeSlot)
                }
            }

        }

    }

    /**
     * Removal is delegated to the host through the day's calendarDay.
     */
    fun delete(view: View) {
        reserveSessionInterface.delete(session.calendarDay)
    }

    /**
     * If selectedReservationType is null, the elvis operator compares each id with itself, so all
     * sessions pass. Otherwise only sessions with the selected type's id pass. Duplicate types are
     * skipped by CourseType equality.
     */
    private fun updateTimeSlotsList(updateCourseTypes: Boolean = false) {
        timeSlotsList.clear()
        for (session in session.sessions) {
            session?.let {
                if (updateCourseTypes &&
                    !reservationTypes.contains(it.course_type.fragments.courseType)
                ) {
                    reservationTypes.add(it.course_type.fragments.courseType)
                }
                if (it.course_type.fragments.courseType.id == selectedReservationType?.id
                    ?: it.course_type.fragments.courseType.id
                ) {
                    timeSlotsList.add(getSessionTimeSlot(it))
                }
            }
        }
        timeSlotsAdapter.notifyDataSetChanged()
    }

    /**
     * Maps rate_minutes_type id 1, 2 or 3 to 15, 30 or 60 minutes, and any other id to 15. For a
     * 10:00 start with id 2, this gives the start time without AM/PM, " - ", and then 10:30
     * formatted by formatTime.
     */
    fun getSessionTimeSlot(session: InstructorFindSessionsQuery.Session): String {
        var duration = 15L
        when (session.rate_minutes_type.id) {
            1 -> duration = 15
            2 -> duration = 30
            3 -> duration = 60
        }
        return String().plus(
            Utilities.formatTimeWithoutAMPM(session.dateTime).plus(" - ").plus(
                Utilities.formatTime(
                    Date(
                        session.dateTime.time + TimeUnit.MINUTES.toMillis(
                            duration
                        )
                    )
                )
            )
        )
    }

    /**
     * Rebuilds each session's slot string from its time field in the same way as
     * getSessionTimeSlot and takes the first session whose string equals selectedTimeSlot. If
     * nothing matches, the previous type and selectedSession stay unchanged.
     */
    private fun getReservationType() {
        for (session in session.sessions) {
            session?.let {
                var duration = 15L
                when (it.rate_minutes_type.id) {
                    1 -> duration = 15
                    2 -> duration = 30
                    3 -> duration = 60
                }
                if (Utilities.formatTimeWithoutAMPM(it.time).plus(" - ").plus(
                        Utilities.formatTime(
                            Date(
                                it.time.time + TimeUnit.MINUTES.toMillis(
                                    duration
                                )
                            )
                        )
                    ) == selectedTimeSlot
                ) {
                    selectedReservationType = it.course_type.fragments.courseType
                    reservationTypeObservable.set(selectedReservationType!!.name.toString())
                    this.session.selectedSession = it
                    return@getReservationType
                }
            }
        }
    }

}
