/*
 * Backs a screen that either creates a new session or reschedules an existing one, with the mode
 * chosen by `init`. With no session, it builds the repeat choices and loads course types and
 * durations, first from an object cached in preferences and otherwise from the network. With a
 * session, it sets the reschedule flags and prefills the date and time. The pickers write
 * `selectedDate` and the click listeners write the selected ids. `onSave` or `onReschedule` then
 * send these values and report back through observables bound by the layout and LiveData events
 * observed by the host. Each network call runs on the IO dispatcher and switches to Main before it
 * touches an observable or a LiveData value.
 */
package com.garvalix.academy.ui.sessions.add

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvalix.academy.R
import com.garvalix.academy.SessionCreateDataQuery
import com.garvalix.academy.SessionsCreateMutation
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.models.CourseModel
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.InstructorRepo
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.ui.utils.GenderAutocompleteAdapter
import com.garvalix.academy.utils.CustomTimePickerDialog
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.PrefManager
import com.garvalix.academy.utils.Utilities
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddSessionViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The application context is used for strings, adapters, preferences and network calls. The
     * View's context is used only for dialogs and for navigation.
     */
    private val context: Context = application.applicationContext
    private val prefManager: PrefManager
    /**
     * Holds both the day and the time of day in one Date. Null means nothing has been chosen yet,
     * and `onSave` then flags both the date and the time as missing.
     */
    var selectedDate: Date? = null
    /**
     * Stays 0 unless `init` receives an existing session. `onReschedule` sends it to
     * `editSession`.
     */
    private var selectedSessionId = 0
    /**
     * Read by `onSave`: when true, a repeat choice is required and its week count is sent.
     */
    val isRepeatObservable = ObservableBoolean()
    /**
     * Set only in the reschedule branch of `init`.
     */
    val isRescheduleObservable = ObservableBoolean()
    val isReservedObservable = ObservableBoolean()
    val reservationObservable = ObservableField<String?>()
    val reservationErrorObservable = ObservableField<String?>()
    val durationObservable = ObservableField<String?>()
    val durationErrorObservable = ObservableField<String?>()
    val repeatObservable = ObservableField<String?>()
    val repeatErrorObservable = ObservableField<String?>()
    val dateEditTextObservable = ObservableField<String?>()
    val dateEditTextErrorObservable = ObservableField<String?>()
    val timeEditTextObservable = ObservableField<String?>()
    val timeEditTextErrorObservable = ObservableField<String?>()
    /**
     * Set to true while a request is in flight, and back to false when the request succeeds, fails
     * or throws.
     */
    val showAlertEvent = MutableLiveData<Boolean>()
    val onBackEvent = MutableLiveData<Boolean>()
    /**
     * Carries the sessions created by `onSave`. It is an empty list when the response holds none.
     */
    val doneEvent = MutableLiveData<List<SessionsCreateMutation.Session?>>()
    private val reservationsList = ArrayList<CourseModel>()
    private val reservationsNamesList = ArrayList<String>()
    /**
     * Shares the `reservationsNamesList` instance, so `updateViews` can clear and refill that list
     * and then notify this adapter.
     */
    var reservationsAdapter: ReservationAdapter =
        ReservationAdapter(context, R.layout.item_gender, reservationsNamesList)

    /**
     * The click position indexes `reservationsList`, which `updateViews` fills in step with the
     * names list the adapter shows.
     */
    var reservationItemClickListener =
        AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            reservationErrorObservable.set(null)
            if (selectedReservationId != reservationsList[position].id) {
                selectedReservationId = reservationsList[position].id
                reservationObservable.set(reservationsList[position].name)
            }
        }

    /**
     * 0 means no course type is chosen, and `onSave` rejects that. The listener above reads this
     * field only at click time, so it can be declared after the listener.
     */
    private var selectedReservationId = 0
    private val durationList = ArrayList<CourseModel>()
    private val durationNamesList = ArrayList<String>()
    var durationAdapter: ReservationAdapter =
        ReservationAdapter(context, R.layout.item_gender, durationNamesList)

    var durationItemClickListener =
        AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            durationErrorObservable.set(null)
            if (selectedDuration != durationList[position].id) {
                selectedDuration = durationList[position].id
                durationObservable.set(durationList[position].name)
            }
        }
    /**
     * Holds the rate type id from the server, not a number of minutes. 0 means nothing is chosen.
     */
    private var selectedDuration = 0
    private val repeatList = ArrayList<String>()
    /**
     * A position in `repeatList`, with -1 meaning none. Position 0 is the "1 week" entry, so
     * `onSave` sends position + 1: for example, position 2 sends 3.
     */
    private var selectedRepeat = -1
    var repeatAdapter: GenderAutocompleteAdapter =
        GenderAutocompleteAdapter(context, R.layout.item_gender, repeatList)

    var repeatItemClickListener =
        AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            repeatErrorObservable.set(null)
            if (selectedRepeat != position) {
                selectedRepeat = position
                repeatObservable.set(repeatList[position])
            }
        }

    /**
     * `prefManager` has no initializer, so it is assigned here before `init` or `getData` can use
     * it.
     */
    init {
        prefManager = PrefManager(context)
    }

    fun init(session: Session?) {
        if (session == null) {
            repeatList.clear()
            // Builds eight entries, "1 <weeks>" to "8 <weeks>", using the localized weeks string.
            for (i in 1..8) {
                repeatList.add(i.toString() + " " + context.getString(R.string.weeks))
            }
            repeatAdapter.notifyDataSetChanged()
            getData()
        } else {
            selectedSessionId = session.id
            // The session counts as reserved when it already has a student.
            isReservedObservable.set(session.student != null)
            isRescheduleObservable.set(true)
            // Only display names are set here. The reschedule path sends just the session id and
            // the date, so the selection ids stay at 0.
            reservationObservable.set(session.course_type.fragments.courseType.name.toString())
            durationObservable.set(session.rate_minutes_type.name.toString())
            // Takes the day from `dateTime` and the hour and minute from `time`. For example, a
            // dateTime of 10 March 00:00 and a time of 14:30 give 10 March 14:30.
            selectedDate = session.dateTime
            val cDate = Calendar.getInstance()
            val cTime = Calendar.getInstance()
            cDate.time = selectedDate!!
            cTime.time = session.time
            cDate[Calendar.HOUR_OF_DAY] = cTime[Calendar.HOUR_OF_DAY]
            cDate[Calendar.MINUTE] = cTime[Calendar.MINUTE]
            selectedDate = cDate.time
            dateEditTextObservable.set(Utilities.formatDate(selectedDate!!))
            timeEditTextObservable.set(Utilities.formatTime(selectedDate!!))
        }
    }

    /**
     * Uses the object stored under "session_data" when present. Otherwise it fetches from the
     * network, and that fetch stores the result, so later calls reuse the cache without refreshing
     * it.
     */
    private fun getData() {
        val data = prefManager.getObject(
            "session_data",
            SessionCreateDataQuery.Data::class.java
        ) as SessionCreateDataQuery.Data?
        if (data != null) {
            updateViews(data)
        } else {
            getData(context)
        }
    }

    /**
     * Clears all four lists first, so calling this again does not duplicate entries. The lists are
     * refilled only for an instructor user whose instructor data is present; otherwise they stay
     * empty.
     */
    fun updateViews(data: SessionCreateDataQuery.Data) {
        reservationsList.clear()
        reservationsNamesList.clear()
        durationList.clear()
        durationNamesList.clear()
        if (LoginSession.isInstructorUser(context)) {
            val instructorData = LoginSession.getInstructorData(context)
            if (instructorData != null) {
                val instructorCourse =
                    instructorData.courses_type.fragments.courseType.id
                // An instructor of course type 3 may offer every other course type
                for (type in data.courseType) {
                    // An instructor of type 3 gets every type except 3, and any other instructor
                    // gets only their own type. With types 1, 2 and 3, an instructor of type 2
                    // gets [2] and an instructor of type 3 gets [1, 2].
                    if (instructorCourse == 3 || instructorCourse == type.id) {
                        if (type.id != 3) {
                            reservationsList.add(CourseModel(type.id, type.name.toString()))
                            reservationsNamesList.add(type.name.toString())
                        }
                    }
                }
                reservationsAdapter.notifyDataSetChanged()
                // A single choice is preselected, so the user need not open the dropdown and
                // `onSave` sees a non-zero id.
                if (reservationsList.size == 1) {
                    selectedReservationId = reservationsList[0].id
                    reservationObservable.set(reservationsList[0].name)
                }
                // Rate types are matched by position: index 0, 1 and 2 pair with the 15, 30 and 60
                // minute rates. This requires the server list to hold at least three entries in
                // that order.
                if (instructorData.rate_15_min != null) {
                    durationList.add(
                        CourseModel(
                            data.rateMinutesTypes[0].id,
                            data.rateMinutesTypes[0].name.toString()
                        )
                    )
                    durationNamesList.add(data.rateMinutesTypes[0].name.toString())
                }
                if (instructorData.rate_30_min != null) {
                    durationList.add(
                        CourseModel(
                            data.rateMinutesTypes[1].id,
                            data.rateMinutesTypes[1].name.toString()
                        )
                    )
                    durationNamesList.add(data.rateMinutesTypes[1].name.toString())
                }
                if (instructorData.rate_60_min != null) {
                    durationList.add(
                        CourseModel(
                            data.rateMinutesTypes[2].id,
                            data.rateMinutesTypes[2].name.toString()
                        )
                    )
                    durationNamesList.add(data.rateMinutesTypes[2].name.toString())
                }
                durationAdapter.notifyDataSetChanged()
                // As with course types, a single duration is preselected.
                if (durationList.size == 1) {
                    selectedDuration = durationList[0].id
                    durationObservable.set(durationList[0].name)
                }
            }
        }
    }

    /**
     * Shows progress, fetches on IO, caches any non-null data, then hides progress and fills the
     * lists on Main.
     */
    fun getData(context: Context) {
        showAlertEvent.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = InstructorRepo.getSessionCreateData(context)
                val data = response.data
                if (data != null) {
                    // The cache is written on the IO thread before switching to Main, so the next
                    // `getData()` finds it.
                    prefManager.setObject("session_data", data)
                    withContext(Dispatchers.Main) {
                        showAlertEvent.value = false
                        updateViews(data)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        showAlertEvent.value = false
                        // When there is no data, the response goes to the shared error handler.
                        // Its `tokenRefreshed` callback reruns this fetch with the same context.
                        MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                                override fun tokenRefreshed() {
                                    getData(context)
                                }
                            })
                    }
                }
            } catch (e: Exception) {
                // Any exception hides progress and goes to the shared failure handler, with no
                // retry.
                withContext(Dispatchers.Main) {
                    showAlertEvent.value = false
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    /**
     * `cMin` starts from the current selection or from now, so the picker opens on the earlier
     * choice and keeps its hour and minute.
     */
    fun selectDate(v: View) {
        val bottomSheetDialog =
            BottomSheetDialog(v.context, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_select_date)
        bottomSheetDialog.show()
        bottomSheetDialog.setDismissWithAnimation(true)
        val cMin = Calendar.getInstance()
        cMin.time = if (selectedDate == null) Date() else selectedDate
        val datePicker = bottomSheetDialog.findViewById<DatePicker>(R.id.date_picker)
        val title = bottomSheetDialog.findViewById<TextView>(R.id.title_text)
        title?.text = v.context.getString(R.string.date)
        val doneBtn = bottomSheetDialog.findViewById<Button>(R.id.save_button)
        doneBtn?.setOnClickListener {
            dateEditTextErrorObservable.set(null)
            val cTemp = Calendar.getInstance()
            val year = cTemp[Calendar.YEAR]
            // If the picked day is today and the time held in `cMin` is at or before the current
            // time of day, the time moves to now so the session cannot start in the past. For
            // example, a held time of 09:00 at 10:15 becomes 10:15, while a held time of 18:00 is
            // kept.
            if (datePicker != null && year == datePicker.year && cTemp[Calendar.MONTH] == datePicker.month && cTemp[Calendar.DAY_OF_MONTH] == datePicker.dayOfMonth && cTemp[Calendar.HOUR_OF_DAY] * 60 + cTemp[Calendar.MINUTE] >= cMin[Calendar.HOUR_OF_DAY] * 60 + cMin[Calendar.MINUTE]) {
                cMin[Calendar.HOUR_OF_DAY] = cTemp[Calendar.HOUR_OF_DAY]
                cMin[Calendar.MINUTE] = cTemp[Calendar.MINUTE]
                timeEditTextObservable.set(Utilities.formatTime(cMin.time))
            }
            // Sets year, month and day together through `Calendar.set` and leaves the hour and
            // minute untouched.
            cMin[datePicker?.year ?: 0, datePicker?.month
                ?: 0] = datePicker?.dayOfMonth ?: 0
            selectedDate = cMin.time
            dateEditTextObservable.set(Utilities.formatDate(selectedDate!!))
            bottomSheetDialog.dismiss()
        }
        datePicker?.updateDate(
            cMin[Calendar.YEAR],
            cMin[Calendar.MONTH],
            cMin[Calendar.DAY_OF_MONTH]
        )
        // Days before today cannot be picked.
        datePicker?.minDate = Date().time
    }

    /**
     * The dialog opens at the hour and minute of the current selection, or of now when there is
     * none.
     */
    fun selectTime(v: View) {
        val cMin = Calendar.getInstance()
        cMin.time = if (selectedDate == null) Date() else selectedDate
        val minHour = cMin[Calendar.HOUR_OF_DAY]
        val minMin = cMin[Calendar.MINUTE]
        val timePickerDialog =
            CustomTimePickerDialog(v.context, R.style.BottomSheetDialog, minHour, minMin, false) { hour: Int, minute: Int ->
                timeEditTextErrorObservable.set(null)
                // The time is written onto `cMin`, which keeps the selected day, or today when
                // none was chosen. So picking only a time still yields a full `selectedDate`, and
                // both fields are refreshed.
                cMin[Calendar.HOUR_OF_DAY] = hour
                cMin[Calendar.MINUTE] = minute
                selectedDate = cMin.time
                dateEditTextObservable.set(Utilities.formatDate(selectedDate!!))
                timeEditTextObservable.set(Utilities.formatTime(selectedDate!!))
            }
        val cTemp = Calendar.getInstance()
        // The current hour and minute are passed to `setMin` only when the day is today. Other
        // days get no minimum here.
        if (cTemp[Calendar.YEAR] == cMin[Calendar.YEAR] && cTemp[Calendar.MONTH] == cMin[Calendar.MONTH]
                && cTemp[Calendar.DAY_OF_MONTH] == cMin[Calendar.DAY_OF_MONTH]
        ) {
            timePickerDialog.setMin(
                cTemp[Calendar.HOUR_OF_DAY],
                cTemp[Calendar.MINUTE]
            )
        }
        timePickerDialog.show()
    }

    /**
     * Clears every error first so stale messages disappear. It then checks each field separately,
     * so all missing fields are flagged in one pass.
     */
    fun onSave(v: View) {
        reservationErrorObservable.set(null)
        durationErrorObservable.set(null)
        repeatErrorObservable.set(null)
        dateEditTextErrorObservable.set(null)
        timeEditTextErrorObservable.set(null)
        var hasError = false
        if (selectedReservationId == 0) {
            reservationErrorObservable.set(context.getString(R.string.reservation_req))
            hasError = true
        }
        if (selectedDuration == 0) {
            durationErrorObservable.set(context.getString(R.string.duration_req))
            hasError = true
        }
        // One null Date sets both the date and the time errors, because a single value holds both.
        if (selectedDate == null) {
            dateEditTextErrorObservable.set(context.getString(R.string.date_req))
            timeEditTextErrorObservable.set(context.getString(R.string.time_req))
            hasError = true
        }
        if (isRepeatObservable.get() && selectedRepeat == -1) {
            repeatErrorObservable.set(context.getString(R.string.repeat_req))
            hasError = true
        }
        if (!hasError) {
            showAlertEvent.value = true
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response = InstructorRepo.createSession(
                        context,
                        selectedReservationId,
                        selectedDuration,
                        selectedDate!!,
                        if (isRepeatObservable.get()) selectedRepeat + 1 else -1
                    )
                    withContext(Dispatchers.Main) {
                        showAlertEvent.value = false
                        // A true `check` means success. A status without a true `check` shows the
                        // server's message. No status at all goes to the shared handler, whose
                        // retry calls `onSave` again and so validates again.
                        if (response.data?.sessionsCreate?.status?.fragments?.status?.check == true) {
                            Utilities.showToast(context, R.string.done_add_session)
                            doneEvent.value = response.data!!.sessionsCreate!!.sessions ?: emptyList()
                        } else if (response.data?.sessionsCreate?.status?.fragments?.status != null) {
                            Utilities.showToast(
                                context,
                                response.data!!.sessionsCreate!!.status!!.fragments.status.message
                            )
                        } else MyApolloClient.handleResponseError(
                            context,
                            response,
                            object : ResponseErrorInterface {
                                override fun tokenRefreshed() {
                                    onSave(v)
                                }
                            })
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        showAlertEvent.value = false
                        MyApolloClient.handleOnError(context, e)
                    }
                }
            }
        }
    }

    /**
     * Runs no validation. It sends the session id and the `selectedDate` taken from `init` or from
     * the pickers.
     */
    fun onReschedule(v: View) {
        showAlertEvent.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = InstructorRepo
                    .editSession(context, selectedSessionId, selectedDate!!)
                withContext(Dispatchers.Main) {
                    showAlertEvent.value = false
                    if (response.data?.sessionsEdit?.status?.fragments?.status?.check == true) {
                        // After success it navigates to the instructor home when the edited
                        // session has no student, and to the done screen otherwise.
                        if (response.data!!.sessionsEdit!!.session?.fragments?.session?.student == null) {
                            IntentClass.goToActivity(
                                v.context,
                                InstructorMainActivity::class.java,
                                null,
                                null,
                                true
                            )
                        } else IntentClass.goToActivity(
                            v.context,
                            DoneAddSessionActivity::class.java,
                            null,
                            null,
                            true
                        )
                    } else if (response.data?.sessionsEdit?.status?.fragments?.status != null) {
                        Utilities.showToast(
                            context,
                            response.data!!.sessionsEdit!!.status!!.fragments.status.message
                        )
                    } else MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            // After a token refresh, the whole reschedule request runs again with
                            // the same view.
                            override fun tokenRefreshed() {
                                onReschedule(v)
                            }
                        })
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showAlertEvent.value = false
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    fun cancelNow(v: View) {
        // `postValue` hands the value to the main thread. The host observes `onBackEvent` to leave
        // the screen.
        onBackEvent.postValue(true)
    }
}
