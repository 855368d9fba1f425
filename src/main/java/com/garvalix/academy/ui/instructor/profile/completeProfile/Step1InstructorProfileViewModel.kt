/*
 * Backs the first step of completing an instructor profile by holding each form field and its
 * error text as data-binding observables, prefilling them from the stored session and letting the
 * user pick gender, country and date of birth. init(context) must run first, because it creates
 * both lateinit adapters and fills the gender list that the prefill and the click listeners index
 * into. continueEditing validates the photo and both names and then sends the edit on an IO
 * coroutine. It raises showAlertEvent around the request, and on success it stores the returned
 * sub-instructor and navigates to step two. Error observables are cleared at the start of each
 * pick or submit.
 */
package com.garvalix.academy.ui.instructor.profile.completeProfile

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController

import com.apollographql.apollo.api.FileUpload
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvalix.academy.R
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.ui.utils.CountryAdapter
import com.garvalix.academy.ui.utils.GenderAutocompleteAdapter
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import com.garvalix.academy.utils.Validations

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Step1InstructorProfileViewModel : ViewModel() {

    /**
     * continueEditing refuses to submit while this is null or empty, and otherwise wraps the path
     * in a FileUpload.
     */
    val photoPathObservable = ObservableField<String>()
    val firstNameEditTextObservable = ObservableField<String>()
    val firstNameEditTextErrorObservable = ObservableField<String>()
    val lastNameEditTextObservable = ObservableField<String>()
    val lastNameEditTextErrorObservable = ObservableField<String>()
    val emailEditTextObservable = ObservableField<String>()
    val emailEditTextErrorObservable = ObservableField<String>()
    val dateOfBirthEditTextObservable = ObservableField<String>()
    val dateOfBirthEditTextErrorObservable = ObservableField<String>()
    val genderObservable = ObservableField<String>()
    val genderErrorObservable = ObservableField<String>()
    val countryObservable = ObservableField<String>()
    val countryErrorObservable = ObservableField<String>()
    /**
     * Set true on the main thread when a request starts and posted false once a response or
     * exception arrives.
     */
    val showAlertEvent = MutableLiveData<Boolean>()
    /**
     * Posted true on every selectPhoto tap so an observer can open a picker.
     */
    val selectPhotoEvent = SingleLiveEvent<Boolean>()
    val photoDataEvent = SingleLiveEvent<FileUpload>()

    /**
     * Stays null until prefilled or picked, and is passed to the repository as is, so a null date
     * can be submitted.
     */
    var selectedDateOfBirth: Date? = null
    /**
     * Holds one of the localized strings in gendersList; on submit it becomes a Boolean by
     * comparing it with the male string.
     */
    private var selectedGender: String? = null
    private var selectedCountry: com.garvalix.academy.fragment.Country? = null

    private val gendersList = ArrayList<String>()
    /**
     * Index-aligned with countriesNamesList: the adapter shows names, and the click listener reads
     * the Country at the same position.
     */
    private val countriesList = ArrayList<com.garvalix.academy.fragment.Country>()
    private val countriesNamesList = ArrayList<String>()

    lateinit var gendersAdapter: GenderAutocompleteAdapter

    var genderItemClickListener: AdapterView.OnItemClickListener

    lateinit var countriesAdapter: CountryAdapter

    var countryItemClickListener: AdapterView.OnItemClickListener

    init {
        // The position indexes gendersList directly, so the adapter's item order must match that
        // list; the observable is only reset when the choice actually changes.
        genderItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            genderErrorObservable.set(null)
            if (selectedGender != gendersList[position]) {
                selectedGender = gendersList[position]
                genderObservable.set(selectedGender)
            }
        }

        // Country equality decides whether the choice changed; a missing name shows as an empty
        // string.
        countryItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            countryErrorObservable.set(null)
            if (selectedCountry != countriesList[position]) {
                selectedCountry = countriesList[position]
                countryObservable.set(selectedCountry?.name ?: "")
            }
        }
    }

    /**
     * Appends male then female, so index 0 is male and index 1 is female, which the prefill below
     * relies on.
     */
    fun init(context: Context) {
        gendersList.add(context.getString(R.string.male))
        gendersList.add(context.getString(R.string.female))
        gendersAdapter = GenderAutocompleteAdapter(
            context, R.layout.item_gender, gendersList
        )

        countriesAdapter =
            CountryAdapter(context, R.layout.item_gender, countriesNamesList)

        // Must come after countriesAdapter is assigned, because getCountries calls
        // notifyDataSetChanged on it.
        getCountries(context)

        val subInstructor = LoginSession.getSubInstructorData(context)

        firstNameEditTextObservable.set(subInstructor.first_name.toString())
        lastNameEditTextObservable.set(subInstructor.last_name.toString())
        emailEditTextObservable.set(subInstructor.email.toString())
        // The date and the other optional fields are only prefilled when the session holds a
        // value; otherwise the selections stay null.
        if (subInstructor.date_of_birth != null) {
            selectedDateOfBirth = subInstructor.date_of_birth
            dateOfBirthEditTextObservable.set(Utilities.formatDate(selectedDateOfBirth!!))
        }
        if (subInstructor.gender != null) {
            // true maps to the first entry (male), false to the second (female)
            selectedGender = gendersList[if (subInstructor.gender) 0 else 1]
            genderObservable.set(selectedGender)
        }
        if (subInstructor.country != null) {
            selectedCountry = subInstructor.country.fragments.country
            countryObservable.set(selectedCountry?.name ?: "")
        }
    }

    /**
     * Rebuilds both lists from the cached countries in the same order; null names become empty
     * strings so the indices stay aligned.
     */
    private fun getCountries(context: Context) {
        countriesList.clear()
        countriesList.addAll(UtilsSession.getCountries(context))
        countriesNamesList.clear()
        countriesNamesList.addAll(countriesList.map { it.name ?: "" })
        countriesAdapter.notifyDataSetChanged()
    }

    /**
     * Shows a bottom sheet whose date picker starts at the current selection, or at today when
     * there is none, and copies the picked date back on Done.
     */
    fun selectDateOfBirth(v: View) {
        val sheetDialog =
            BottomSheetDialog(v.context, R.style.BottomSheetDialog)
        sheetDialog.setContentView(R.layout.bottomsheet_select_date)

        sheetDialog.show()
        sheetDialog.setDismissWithAnimation(true)

        val calendar = Calendar.getInstance()
        calendar.time = selectedDateOfBirth ?: Date()

        val datePicker = sheetDialog.findViewById<DatePicker>(R.id.date_picker)
        val titleText = sheetDialog.findViewById<TextView>(R.id.title_text)
        titleText?.text = v.context.getString(R.string.date_of_birth)
        val doneButton = sheetDialog.findViewById<Button>(R.id.save_button)
        doneButton?.setOnClickListener {
            dateOfBirthEditTextErrorObservable.set(null)
            // Only year, month and day are replaced, so the time of day from the seeded calendar
            // is kept; DatePicker months are zero-based, as Calendar expects.
            calendar.set(
                datePicker?.year ?: 0,
                datePicker?.month ?: 0,
                datePicker?.dayOfMonth ?: 0
            )
            selectedDateOfBirth = calendar.time
            dateOfBirthEditTextObservable.set(Utilities.formatDate(selectedDateOfBirth!!))
            sheetDialog.dismiss()
        }
        // Runs after the listener is attached but before any tap, so the picker opens on the
        // seeded date.
        datePicker?.updateDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Caps the picker at the current moment, so a future birth date can't be chosen.
        datePicker?.maxDate = Date().time

    }

    fun selectPhoto(v: View) {
        selectPhotoEvent.postValue(true)
    }

    /**
     * Every check runs before it decides, so all field errors appear at once rather than one per
     * tap.
     */
    fun continueEditing(v: View) {
        Utilities.hideKeyboard(v)

        firstNameEditTextErrorObservable.set(null)
        lastNameEditTextErrorObservable.set(null)
        dateOfBirthEditTextErrorObservable.set(null)
        genderErrorObservable.set(null)

        val firstName = firstNameEditTextObservable.get()
        val lastName = lastNameEditTextObservable.get()

        var errors = false

        // The photo upload event is posted as soon as a path exists, even if a name check below
        // then fails.
        if (photoPathObservable.get() == null || photoPathObservable.get()!!.isEmpty()) {
            Utilities.showSnackbar(
                v,
                v.context.getString(R.string.must_upload_profile_photo),
                null
            )
            errors = true
        } else {
            photoDataEvent.postValue(FileUpload("image", photoPathObservable.get() ?: ""))
        }

        // A blank name such as "   " gets field_required; only non-blank names reach isValidTitle.
        if (firstName.isNullOrBlank()) {
            firstNameEditTextErrorObservable.set(v.context.getString(R.string.field_required))
            errors = true
        } else if (!Validations.isValidTitle(
                firstName
            )
        ) {
            firstNameEditTextErrorObservable.set(v.context.getString(R.string.invalid_title))
            errors = true
        }

        if (lastName.isNullOrBlank()) {
            lastNameEditTextErrorObservable.set(v.context.getString(R.string.field_required))
            errors = true
        } else if (!Validations.isValidTitle(
                lastName
            )
        ) {
            lastNameEditTextErrorObservable.set(v.context.getString(R.string.invalid_title))
            errors = true
        }

        if (!errors) {

            showAlertEvent.value = true
            // firstName and lastName passed the blank checks above, so the !! below can't see
            // null; the coroutine keeps the View for context and navigation.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val context = v.context
                    val apolloResponse =
                        AuthenticationRepository.completeInstructorProfileStep1(
                            context,
                            firstName!!,
                            lastName!!,
                            selectedDateOfBirth,
                            selectedGender?.let { v.context.getString(R.string.male) == it },
                            selectedCountry?.id
                        )

                    // postValue is used because this runs on the IO dispatcher.
                    showAlertEvent.postValue(false)

                    val status =
                        apolloResponse.data?.personEdit?.status?.fragments?.status
                    // A missing status goes to the shared error handler; if it refreshes the
                    // token, continueEditing re-runs with the same view, repeating validation and
                    // the request.
                    if (status == null) {
                        MyApolloClient.handleResponseError(context, apolloResponse,
                            object : ResponseErrorInterface {
                                override fun tokenRefreshed() {
                                    continueEditing(v)
                                }
                            })
                    } else if (status.check) {
                        // Switches to the main thread because the session update and navigation
                        // touch the view.
                        withContext(Dispatchers.Main) {
                            // The returned sub-instructor may be null and is stored as is.
                            val subInstructor =
                                apolloResponse.data!!.personEdit.subInstructor?.fragments?.subInstructor
                            LoginSession.setUserData(
                                context,
                                null,
                                subInstructor,
                                null
                            )
                            v.findNavController()
                                .navigate(Step1InstructorProfileFragmentDirections.step1ToStep2())
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            // The server accepted the request but rejected the edit, so its
                            // message is shown and the user stays on this step.
                            Utilities.showSnackbar(v, status.message, null)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the request or its handling hides the progress indicator
                    // before the error is reported.
                    withContext(Dispatchers.Main) {
                        showAlertEvent.postValue(false)
                        MyApolloClient.handleOnError(v.context, e)
                    }
                }
            }
        }
    }
}
