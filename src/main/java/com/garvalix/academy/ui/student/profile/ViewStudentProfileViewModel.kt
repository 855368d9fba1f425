/*
 * Backs a student profile screen with data-binding fields that are filled once from the logged-in
 * student held in the session. Each edit method opens a bottom sheet, checks the input, and on
 * success writes the new value to the observable fields. It then starts a background job on the IO
 * dispatcher, passing the clicked view and this ViewModel. Back and photo-selection requests reach
 * the host screen as one-shot events, and setImage receives the photo path the host picked.
 */
package com.garvalix.academy.ui.student.profile

import android.app.Application
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.FileUpload
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.garvalix.academy.R
import com.garvalix.academy.fragment.Country
import com.garvalix.academy.fragment.Student
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.ui.utils.CountryAdapter
import com.garvalix.academy.ui.utils.GenderAutocompleteAdapter
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import com.garvalix.academy.utils.Validations
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewStudentProfileViewModel(application: Application) : AndroidViewModel(application)  {
    /**
     * Read once when the ViewModel is built. The init block below depends on it, so this
     * declaration must stay above init.
     */
    var user: Student = LoginSession.getStudentData(getApplication())
    val photoPathObservable = ObservableField<String?>()
    val photoUrlObservable = ObservableField<String?>()

    val userNameEditTextObservable = ObservableField<String?>()
    val emailEditTextObservable = ObservableField<String?>()
    val dateOfBirthEditTextObservable = ObservableField<String?>()
    /**
     * Each editable flag is true only when the stored value is missing, so a value that is already
     * set stays locked.
     */
    val isDateOfBirthEditable = ObservableBoolean(false)
    /**
     * True means male, matching the comparison made in editGender.
     */
    val genderObservable = ObservableBoolean()
    val isGenderEditable = ObservableBoolean(false)
    val countryObservable = ObservableField<String?>()

    /**
     * Sent with postValue, so it can be fired from any thread and the host observes it on the main
     * thread.
     */
    val backClick = SingleLiveEvent<Boolean>()
    val selectPhotoEvent = SingleLiveEvent<Boolean>()

    init {
        photoUrlObservable.set(user.profile_image)
        // Joins the two names with one space, for example "Ana" and "Ruiz" become "Ana Ruiz".
        userNameEditTextObservable.set("${user.first_name} ${user.last_name}")
        emailEditTextObservable.set(user.email.toString())

        val dateOfBirth = user.date_of_birth
        // With no stored date the field stays empty and is unlocked. Otherwise the formatted date
        // is shown and the field stays locked.
        if (dateOfBirth == null)
            isDateOfBirthEditable.set(true)
        else
            dateOfBirthEditTextObservable.set(Utilities.formatDate(dateOfBirth))

        // gender is a nullable Boolean: true or false shows the stored value, and null leaves the
        // gender open for editing.
        when (user.gender) {
            true ->  genderObservable.set(true)
            false -> genderObservable.set(false)
            else ->  isGenderEditable.set(true)
        }

        // The country name is set only when the whole country chain is non-null; otherwise
        // countryObservable stays null.
        user.country?.fragments?.country?.name?.let {
            countryObservable.set(it)
        }
    }

    fun back(view: View) {
        backClick.postValue(true)
    }

    fun selectPhoto(view: View) {
        selectPhotoEvent.postValue(true)
    }

    fun editUserName(view: View) {

        // Child views are looked up after setContentView, so the lookups find the inflated layout;
        // any missing view is skipped through the safe calls.
        val bottomSheetDialog = BottomSheetDialog(view.context, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_edit_name)
        bottomSheetDialog.show()
        bottomSheetDialog.setDismissWithAnimation(true)

        val firstNameInput = bottomSheetDialog.findViewById<TextInputLayout>(R.id.first_name_text_input)
        val firstNameEditText = bottomSheetDialog.findViewById<TextInputEditText>(R.id.first_name_edit_text)
        val lastNameInput = bottomSheetDialog.findViewById<TextInputLayout>(R.id.last_name_text_input)
        val lastNameEditText = bottomSheetDialog.findViewById<TextInputEditText>(R.id.last_name_edit_text)
        val doneButton = bottomSheetDialog.findViewById<MaterialButton>(R.id.save_button)

        firstNameEditText?.setText(user.first_name.toString())
        lastNameEditText?.setText(user.last_name.toString())

        doneButton?.setOnClickListener {
            Utilities.hideKeyboard(it)
            // Old errors are cleared on every press so a corrected field no longer shows its
            // previous message.
            firstNameInput?.error = null
            lastNameInput?.error = null

            val firstName = firstNameEditText?.text?.toString()
            val lastName = lastNameEditText?.text?.toString()
            var isError = false

            // Both names are checked before anything is saved, so both errors can show at once. A
            // blank value gets the required message, and a non-blank value that fails isValidTitle
            // gets the invalid message.
            if (firstName.isNullOrBlank()) {
                firstNameInput?.error = view.context.getString(R.string.field_required)
                isError = true
            } else if (!Validations.isValidTitle(firstName)) {
                firstNameInput?.error = view.context.getString(R.string.invalid_title)
                isError = true
            }

            if (lastName.isNullOrBlank()) {
                lastNameInput?.error = view.context.getString(R.string.field_required)
                isError = true
            } else if (!Validations.isValidTitle(lastName)) {
                lastNameInput?.error = view.context.getString(R.string.invalid_title)
                isError = true
            }

            if (!isError) {
                // The screen shows the new name before the background save runs.
                userNameEditTextObservable.set("$firstName $lastName")
                viewModelScope.launch(Dispatchers.IO) {
                    EditUserNameAction(view, firstName, lastName, this@ViewStudentProfileViewModel).invoke()
                }

                // The sheet is dismissed only on success; on any error it stays open with the
                // messages shown.
                bottomSheetDialog.dismiss()
            }
        }
    }

    fun editDateOfBirth(view: View) {

        val bottomSheetDialog = BottomSheetDialog(view.context, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_select_date)
        bottomSheetDialog.show()
        bottomSheetDialog.setDismissWithAnimation(true)

        // Starts at the current moment. This sets the picker's first date, and the chosen date
        // later overwrites it.
        val calender = Calendar.getInstance()
        calender.time = Date()

        val datePicker = bottomSheetDialog.findViewById<DatePicker>(R.id.date_picker)
        val titleTextView = bottomSheetDialog.findViewById<TextView>(R.id.title_text)
        titleTextView?.text = view.context.getString(R.string.enter_your_date_of_birth)
        val doneButton = bottomSheetDialog.findViewById<Button>(R.id.save_button)

        doneButton?.setOnClickListener {
            isDateOfBirthEditable.set(false)
            // Calendar.set(year, month, day) keeps the current time of day, and its month is
            // zero-based like DatePicker's. If the picker is missing, every part falls back to 0.
            calender.set(datePicker?.year ?: 0, datePicker?.month ?: 0, datePicker?.dayOfMonth ?: 0)
            dateOfBirthEditTextObservable.set(Utilities.formatDate(calender.time))

            viewModelScope.launch (Dispatchers.IO) {
                // The same Calendar instance, now holding the chosen date, is handed to the
                // background job.
                EditDateOfBirthCoroutine(view, calender, this@ViewStudentProfileViewModel).execute()
            }

            bottomSheetDialog.dismiss()
        }

        // Runs after the listener is attached, but the listener only reads the picker when Done is
        // pressed, so the order does not matter.
        datePicker?.updateDate(
            calender.get(Calendar.YEAR),
            calender.get(Calendar.MONTH),
            calender.get(Calendar.DAY_OF_MONTH)
        )
        // Limits the picker to today or earlier, so a future birth date cannot be chosen.
        datePicker?.maxDate = Date().time
    }

    fun editGender(view: View) {

        val bottomSheetDialog = BottomSheetDialog(view.context, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_edit_gender)
        bottomSheetDialog.show()
        bottomSheetDialog.setDismissWithAnimation(true)

        val genderTextInput = bottomSheetDialog.findViewById<TextInputLayout>(R.id.gender_text_input)
        val genderAutoCompleteTextView = bottomSheetDialog.findViewById<AutoCompleteTextView>(R.id.gender_autocomplete_text)
        val doneButton = bottomSheetDialog.findViewById<MaterialButton>(R.id.save_button)

        genderAutoCompleteTextView?.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)
        genderTextInput?.error = null
        // Shared by the item listener and the Done listener; only picking an item from the list
        // sets it, so typing text does not.
        var selectedGender: String? = null

        genderAutoCompleteTextView?.let {
            val genders = ArrayList<String>()
            genders.add(it.context.getString(R.string.male))
            genders.add(it.context.getString(R.string.female))

            val adapter = GenderAutocompleteAdapter(it.context, R.layout.item_gender, genders)
            it.setAdapter(adapter)

            it.setOnItemClickListener { _, _, position, _ ->
                genderTextInput?.error = null
                // The position indexes the genders list built above.
                selectedGender = genders[position]
                it.setText(selectedGender)
            }
        }

        doneButton?.setOnClickListener {
            // Pressing Done before picking an item shows the required error and keeps the sheet
            // open.
            if (selectedGender.isNullOrBlank()) {
                genderTextInput?.error = view.context.getString(R.string.field_required)
            } else {
                isGenderEditable.set(false)
                // Stored as true only when the picked label equals the male string; picking
                // "Female" stores false.
                genderObservable.set(selectedGender == view.context.getString(R.string.male))

                viewModelScope.launch (Dispatchers.IO) {
                    EditGenderAction(view, this@ViewStudentProfileViewModel).invoke()
                }

                bottomSheetDialog.dismiss()
            }
        }
    }

    fun editCountry(view: View) {

        val bottomSheetDialog = BottomSheetDialog(view.context, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_edit_country)
        bottomSheetDialog.show()
        bottomSheetDialog.setDismissWithAnimation(true)

        val countryTextInput = bottomSheetDialog.findViewById<TextInputLayout>(R.id.country_text_input)
        val countryAutoCompleteTextView = bottomSheetDialog.findViewById<AutoCompleteTextView>(R.id.country_autocomplete_text)
        val doneButton = bottomSheetDialog.findViewById<MaterialButton>(R.id.save_button)

        countryAutoCompleteTextView?.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)
        countryTextInput?.error = null
        // Starts with the student's current country, so Done works even when no new item is
        // picked.
        var selectedCountry: Country? = user.country?.fragments?.country

        countryAutoCompleteTextView?.let {
            val countries = UtilsSession.getCountries(it.context)
            // Null names become empty strings so that every index in countryNames points to the
            // same country in countries.
            val countryNames = countries.map { it.name ?: "" }

            val adapter = CountryAdapter(it.context, R.layout.item_gender, ArrayList(countryNames))
            it.setAdapter(adapter)

            // Preselect the user's current country in the field
            for (country in countries) {
                // Replaces the session copy with the list entry that has the same id and shows its
                // name. If no id matches, the original value and an empty field remain.
                selectedCountry?.let { current ->
                    if (country.id == current.id) {
                        selectedCountry = country
                        it.setText(selectedCountry?.name ?: "")
                    }
                }
            }

            it.setOnItemClickListener { _, _, position, _ ->
                countryTextInput?.error = null
                // The position is an index into countries, which lines up with countryNames.
                selectedCountry = countries[position]
                it.setText(selectedCountry?.name ?: "")
            }
        }

        doneButton?.setOnClickListener {
            // With no selected country the press does nothing and the sheet stays open.
            selectedCountry?.let {
                countryObservable.set(it.name ?: "")
                viewModelScope.launch (Dispatchers.IO) {
                    // The chosen country is wrapped in a Ref.ObjectRef before it goes to
                    // editCountryRequest.
                    editCountryRequest(view, Ref.ObjectRef<Country>().apply { element = it }, this@ViewStudentProfileViewModel)
                }

                bottomSheetDialog.dismiss()
            }
        }
    }

    fun setImage(view: View, path: String?) {
        // The path is stored even when null, which clears the displayed local photo, but an upload
        // starts only for a non-null path.
        photoPathObservable.set(path)

        path?.let {
            // The upload part is named "image". Its file path is read back from the observable,
            // which matches the path just set.
            val fileUpload = FileUpload("image", photoPathObservable.get() ?: "")

            viewModelScope.launch(Dispatchers.IO) {
                // The upload is wrapped in a Ref.ObjectRef and passed with the original path to
                // setImageUploader on the IO dispatcher.
                setImageUploader(view, Ref.ObjectRef<FileUpload>().apply { element = fileUpload }, this@ViewStudentProfileViewModel, path)
            }
        }
    }
}
