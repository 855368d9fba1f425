/*
 * Backs a two-way data-bound sign-up form in which each input has an ObservableField for its text
 * and one for its error message, and the gender and country pickers write into the selected*
 * fields through their click listeners. init must run first, because it creates the lateinit
 * adapters and loads the countries. register validates the text fields and asks the server to send
 * a pin code to the email address, then posts the entered data as a Bundle through confirmEmail.
 * The screen later passes that Bundle, with a pinCode added, to emailConfirmed, which registers a
 * student or a sub-instructor, stores the session and opens the next activity. Network calls run
 * on Dispatchers.IO, and dialog and snackbar calls switch back to Dispatchers.Main.
 */
package com.garvalix.academy.ui.authentication.register

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvalix.academy.R
import com.garvalix.academy.fragment.BearerToken
import com.garvalix.academy.fragment.Country
import com.garvalix.academy.fragment.Student
import com.garvalix.academy.fragment.SubInstructor
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.ui.instructor.profile.completeProfile.CompleteInstructorProfileActivity
import com.garvalix.academy.ui.student.home.StudentMainActivity
import com.garvalix.academy.ui.utils.CountryAdapter
import com.garvalix.academy.ui.utils.GenderAutocompleteAdapter
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import com.garvalix.academy.utils.Validations
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterViewModel : ViewModel() {
    /**
     * Each *EditTextObservable holds the raw text of its input, and each *ErrorObservable holds
     * the message shown for that input, where null means no error. register sets every error to
     * null before it validates.
     */
    val firstNameEditTextObservable = ObservableField<String>()
    val firstNameEditTextErrorObservable = ObservableField<String>()
    val lastNameEditTextObservable = ObservableField<String>()
    val lastNameEditTextErrorObservable = ObservableField<String>()
    val emailEditTextObservable = ObservableField<String>()
    val emailEditTextErrorObservable = ObservableField<String>()
    val passwordEditTextObservable = ObservableField<String>()
    val passwordEditTextErrorObservable = ObservableField<String>()
    val confirmPasswordEditTextObservable = ObservableField<String>()
    val confirmPasswordEditTextErrorObservable = ObservableField<String>()
    val dateOfBirthEditTextObservable = ObservableField<String>()
    val dateOfBirthEditTextErrorObservable = ObservableField<String>()
    /**
     * genderObservable and countryObservable hold only the label shown in the view, while the
     * value actually sent is kept in selectedGender and selectedCountry.
     */
    val genderObservable = ObservableField<String>()
    val genderErrorObservable = ObservableField<String>()
    val countryObservable = ObservableField<String>()
    val countryErrorObservable = ObservableField<String>()
    /**
     * setLoginText fills this once, with two coloured spans.
     */
    val loginBtnTextObservable = ObservableField<SpannableString>()

    /**
     * Defaults to true, so emailConfirmed calls the student registration unless the view sets this
     * to false.
     */
    val isStudentObservable = ObservableBoolean(true)

    /**
     * Only the date picker's save button sets this. It also seeds the picker's starting date, and
     * the Date object, not the formatted text, is what goes into the confirmation Bundle.
     */
    var selectedDateOfBirth: Date? = null
    /**
     * Holds the localized male or female label itself. emailConfirmed turns it into a Boolean by
     * comparing it with R.string.male.
     */
    var selectedGender: String? = null
    /**
     * The student branch of emailConfirmed reads the country id from the Bundle, while the
     * sub-instructor branch reads this field directly.
     */
    var selectedCountry: Country? = null

    /**
     * Positions in this list match the adapter rows, because genderItemClickListener indexes it by
     * the clicked position.
     */
    private val gendersList = ArrayList<String>()
    lateinit var gendersAdapter: GenderAutocompleteAdapter

    /**
     * countriesList and countriesNamesList are parallel: index i in the names list is the name of
     * countriesList[i], and countryItemClickListener relies on this to map a row back to a
     * Country.
     */
    private val countriesList = ArrayList<Country>()
    private val countriesNamesList = ArrayList<String>()
    lateinit var countriesAdapter: CountryAdapter

    /**
     * The view observes these events. confirmEmail carries the Bundle of entered data to the email
     * confirmation step.
     */
    val backClick = SingleLiveEvent<Boolean>()
    val loginClick = SingleLiveEvent<Boolean>()
    val confirmEmail = SingleLiveEvent<Bundle>()

    /**
     * Filled from the Bundle in emailConfirmed and cleared back to "" by reset.
     */
    var pinCode: String = ""

    /**
     * Calling this again is harmless for genders, because the list is cleared before the two
     * labels are added. countriesAdapter has to be created before getCountries runs, since
     * getCountries calls notifyDataSetChanged on it.
     */
    fun init(context: Context) {
        gendersList.apply {
            clear()
            add(context.getString(R.string.male))
            add(context.getString(R.string.female))
        }
        gendersAdapter = GenderAutocompleteAdapter(
            context,
            R.layout.item_gender,
            gendersList
        )
        // Uses the same row layout as the gender adapter, and is backed by the names list rather
        // than the Country objects.
        countriesAdapter = CountryAdapter(
            context,
            R.layout.item_gender,
            countriesNamesList
        )
        getCountries(context)

        setLoginText(context)
    }

    /**
     * The first span colours the "have an account" part and the second colours everything after
     * it, the joining space included. For example, if the first string is 16 characters long,
     * characters 0 to 16 are dark and 16 to the end are green.
     */
    private fun setLoginText(context: Context) {
        val haveAnAccount = context.getString(R.string.have_an_account)
        val login = context.getString(R.string.login)
        val text = SpannableString(haveAnAccount + " " + login)
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorDarkText)),
            0,
            haveAnAccount.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGreen)),
            haveAnAccount.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        loginBtnTextObservable.set(text)
    }

    /**
     * Reads the countries from UtilsSession instead of the network. A null name becomes "", so no
     * entry is dropped and both lists stay the same length.
     */
    private fun getCountries(context: Context) {
        countriesList.clear()
        countriesList.addAll(UtilsSession.getCountries(context))

        countriesNamesList.clear()
        countriesNamesList.addAll(countriesList.map { country -> country.name ?: "" })
        countriesAdapter.notifyDataSetChanged()
    }

    fun back(view: View) {
        backClick.value = true
    }

    /**
     * Opens a bottom sheet with a DatePicker. The sheet's views are looked up after
     * setContentView, so findViewById can find them. The calendar starts at the chosen date, or at
     * now if nothing is chosen yet.
     */
    fun selectDateOfBirth(view: View) {
        BottomSheetDialog(view.context, R.style.BottomSheetDialog).apply {
            setContentView(R.layout.bottomsheet_select_date)
            show()
            dismissWithAnimation = true

            val currentCalendar = Calendar.getInstance().apply {
                time = selectedDateOfBirth ?: Date()
            }

            val datePicker = findViewById<DatePicker>(R.id.date_picker)
            findViewById<TextView>(R.id.title_text)?.text = view.context.getString(R.string.date_of_birth)
            findViewById<Button>(R.id.save_button)
                ?.setOnClickListener {
                    // Calendar.set(year, month, day) changes only those three fields, so the
                    // stored Date keeps the time of day from when the sheet opened, or from the
                    // earlier choice. A missing picker falls back to 0 for all three values.
                    dateOfBirthEditTextErrorObservable.set(null)
                    currentCalendar.set(
                        datePicker?.year ?: 0,
                        datePicker?.month ?: 0,
                        datePicker?.dayOfMonth ?: 0
                    )
                    selectedDateOfBirth = currentCalendar.time
                    dateOfBirthEditTextObservable.set(Utilities.formatDate(selectedDateOfBirth!!))
                    dismiss()
                }

            // updateDate runs before maxDate is set. Setting maxDate to the current time stops the
            // user from picking a future date.
            datePicker?.apply {
                updateDate(
                    currentCalendar.get(Calendar.YEAR),
                    currentCalendar.get(Calendar.MONTH),
                    currentCalendar.get(Calendar.DAY_OF_MONTH)
                )
                maxDate = Date().time
            }
        }
    }

    /**
     * Only the five text fields are checked here; the date, gender and country are not required at
     * this step. Each check runs even after an earlier one fails, so every invalid field gets its
     * message in a single pass.
     */
    fun register(view: View) {
        firstNameEditTextErrorObservable.set(null)
        lastNameEditTextErrorObservable.set(null)
        emailEditTextErrorObservable.set(null)
        passwordEditTextErrorObservable.set(null)
        confirmPasswordEditTextErrorObservable.set(null)
        dateOfBirthEditTextErrorObservable.set(null)
        genderErrorObservable.set(null)
        Utilities.hideKeyboard(view)

        val firstName = firstNameEditTextObservable.get()
        val lastName = lastNameEditTextObservable.get()
        val email = emailEditTextObservable.get()
        val password = passwordEditTextObservable.get()
        val confirmPassword = confirmPasswordEditTextObservable.get()
        val dateOfBirth = dateOfBirthEditTextObservable.get()

        var hasError = false
        // Set when either password field is invalid, so the match check is skipped
        var confirmOnlyError = false

        // A null or blank value gets "field required". Otherwise the value is checked for format,
        // and isNullOrBlank smart-casts it to a non-null String for that check.
        if (firstName.isNullOrBlank()) {
            firstNameEditTextErrorObservable.set(view.context.getString(R.string.field_required))
            hasError = true
        } else if (!Validations.isValidTitle(firstName)) {
            firstNameEditTextErrorObservable.set(view.context.getString(R.string.invalid_title))
            hasError = true
        }

        if (lastName.isNullOrBlank()) {
            lastNameEditTextErrorObservable.set(view.context.getString(R.string.field_required))
            hasError = true
        } else if (!Validations.isValidTitle(lastName)) {
            lastNameEditTextErrorObservable.set(view.context.getString(R.string.invalid_title))
            hasError = true
        }

        if (email.isNullOrBlank()) {
            emailEditTextErrorObservable.set(view.context.getString(R.string.field_required))
            hasError = true
        } else if (!Validations.isValidEmail(email)) {
            emailEditTextErrorObservable.set(view.context.getString(R.string.invalid_email_address))
            hasError = true
        }

        if (password.isNullOrBlank()) {
            passwordEditTextErrorObservable.set(view.context.getString(R.string.field_required))
            hasError = true
            confirmOnlyError = true
        } else if (!Validations.isValidPassword(password)) {
            passwordEditTextErrorObservable.set(view.context.getString(R.string.invalid_password))
            hasError = true
            confirmOnlyError = true
        }

        if (confirmPassword.isNullOrBlank()) {
            confirmPasswordEditTextErrorObservable.set(view.context.getString(R.string.field_required))
            hasError = true
            confirmOnlyError = true
        } else if (!Validations.isValidPassword(confirmPassword)) {
            confirmPasswordEditTextErrorObservable.set(view.context.getString(R.string.invalid_password))
            hasError = true
            confirmOnlyError = true
        }

        // This check runs only when both passwords passed their own checks. For example, two valid
        // but different strings put the mismatch message under both fields and set hasError.
        if (!confirmOnlyError && password != confirmPassword) {
            passwordEditTextErrorObservable.set(view.context.getString(R.string.passwords_don_t_match))
            confirmPasswordEditTextErrorObservable.set(view.context.getString(R.string.passwords_don_t_match))
            hasError = true
        }

        // The loading dialog is shown on the calling thread before the coroutine starts. It is
        // dismissed on the main thread after a response arrives and also in the catch block.
        if (!hasError) {
            val dialog = Utilities.showLoading(view.context)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // email is non-null here, because a null or blank email sets hasError and
                    // stops this branch from running.
                    val response =
                        AuthenticationRepository.sendPinCodeForRegister(view.context, email!!)
                    // Dismiss loading
                    withContext(Dispatchers.Main) {
                        Utilities.dismissLoading(dialog)
                    }

                    // A missing status is treated as a server or GraphQL error and handed to
                    // handleResponseError. Its token-refresh callback does nothing, so the request
                    // is not retried.
                    val status = response.data?.globalSendPinCode?.status?.fragments?.status
                    if (status == null) { // error
                        MyApolloClient.handleResponseError(
                            view.context,
                            response,
                            object : ResponseErrorInterface {
                                override fun tokenRefreshed() {}
                            }
                        )
                    } else {
                        if (status.check) { // Success
                            // These keys must match the ones read in emailConfirmed. The date goes
                            // in as a Serializable, the gender as its label, and the country id as
                            // a String, which is null when no country is chosen.
                            val bundle = Bundle().apply {
                                putString("firstName", firstName)
                                putString("lastName", lastName)
                                putString("email", email)
                                putString("password", password)
                                putSerializable("dateOfBirth", selectedDateOfBirth)
                                putString("gender", selectedGender)
                                putString("country", selectedCountry?.id?.toString())
                            }
                            // postValue is used because this runs on the IO dispatcher.
                            confirmEmail.postValue(bundle)
                        } else { // Failed
                            // A status whose check is false is always shown as "email already
                            // used" on the email field, whatever the server's message says.
                            emailEditTextErrorObservable.set(view.context.getString(R.string.email_address_already_used))
                        }
                    }
                } catch (e: Exception) {
                    // Dismiss loading
                    withContext(Dispatchers.Main) {
                        Utilities.dismissLoading(dialog)
                        MyApolloClient.handleOnError(view.context, e)
                    }
                }
            }

        }
    }

    /**
     * Clears the whole form before telling the view to go to login, so nothing typed here is still
     * there on return.
     */
    fun login(view: View) {
        reset()
        loginClick.setValue(true)
    }

    /**
     * The clicked row's label is looked up by position. The fields are updated only when the
     * choice changes, but the gender error is cleared on every click.
     */
    var genderItemClickListener = AdapterView.OnItemClickListener { parent, _, position, id ->
        genderErrorObservable.set(null)
        if (selectedGender != gendersList[position]) {
            selectedGender = gendersList[position]
            genderObservable.set(selectedGender)
        }
    }

    /**
     * Works like the gender listener, indexing countriesList by the row position, which lines up
     * with the names list.
     */
    var countryItemClickListener = AdapterView.OnItemClickListener { parent, _, position, id ->
        countryErrorObservable.set(null)
        if (selectedCountry != countriesList[position]) {
            selectedCountry = countriesList[position]
            countryObservable.set(selectedCountry?.name ?: "")
        }
    }

    /**
     * Does nothing, and shows no dialog, when data is null. Otherwise it reads back the fields
     * that register put in the Bundle, plus the pinCode added by the confirmation step. Missing
     * strings become "".
     */
    fun emailConfirmed(view: View, data: Bundle?) {
        val context = view.context
        if (data != null) {
            pinCode = data.getString("pinCode") ?: ""
            val firstName = data.getString("firstName") ?: ""
            val lastName = data.getString("lastName") ?: ""
            val email = data.getString("email") ?: ""
            val password = data.getString("password") ?: ""
            // getSerializable returns a Serializable?, which is cast to Date? when it is passed to
            // the repository.
            val dateOfBirth = data.getSerializable("dateOfBirth")
            val gender = data.getString("gender")
            val country = data.getString("country")

            val dialog = Utilities.showLoading(context)
            // Register
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // isStudentObservable is read when the coroutine runs, not when the Bundle was
                    // built.
                    if (isStudentObservable.get()) {
                        // The gender becomes true for the male label, false for any other label,
                        // and stays null when none was chosen. The country id string is parsed
                        // back to an Int, and a non-numeric value would throw and end in the catch
                        // block below.
                        val response =
                            AuthenticationRepository.registerStudent(
                                context = context,
                                firstName = firstName,
                                lastName = lastName,
                                gender = Input.optional(gender?.let { gender == context.getString(R.string.male) }),
                                dateOfBirth = Input.optional(dateOfBirth as Date?),
                                password = Input.optional(password),
                                country = country?.toInt(),
                                email = email,
                                pinCode = pinCode
                            )
                        // Dismiss loading
                        withContext(Dispatchers.Main) {
                            Utilities.dismissLoading(dialog)
                        }

                        val status =
                            response.data?.globalRegister?.status?.fragments?.status
                        if (status == null) { // error
                            MyApolloClient.handleResponseError(
                                context,
                                response,
                                object : ResponseErrorInterface {
                                    override fun tokenRefreshed() {}
                                }
                            )
                        } else {
                            if (status.check) { // Success
                                val student = response.data?.globalRegister?.student?.fragments?.student
                                val bearerToken = response.data?.globalRegister?.bearerTokenResponse?.fragments?.bearerToken
                                // registerSuccessfully switches to the main thread by itself.
                                // reset is called afterwards from the IO dispatcher.
                                registerSuccessfully(context, student = student, bearerTokenResponse = bearerToken)
                                reset()
                            } else { // Failed
                                // A status whose check is false shows the server's message in a
                                // snackbar, which must be done on the main thread.
                                withContext(Dispatchers.Main) {
                                    Utilities.showSnackbar(
                                        view = view,
                                        s = status.message
                                    )
                                }
                            }
                        }
                    } else {
                        // Unlike the student call, the password is passed as a plain String, and
                        // the country comes from selectedCountry rather than from the Bundle.
                        val response =
                            AuthenticationRepository.registerSubInstructor(
                                context = context,
                                firstName = firstName,
                                lastName = lastName,
                                gender = Input.optional(gender?.let { gender == context.getString(R.string.male) }),
                                dateOfBirth = Input.optional(dateOfBirth as Date?),
                                password = password,
                                country = selectedCountry?.id,
                                email = email,
                                pinCode = pinCode
                            )
                        // Dismiss loading
                        withContext(Dispatchers.Main) {
                            Utilities.dismissLoading(dialog)
                        }

                        val status =
                            response.data?.globalRegister?.status?.fragments?.status
                        if (status == null) { // error
                            MyApolloClient.handleResponseError(
                                context,
                                response,
                                object : ResponseErrorInterface {
                                    override fun tokenRefreshed() {}
                                }
                            )
                        } else {
                            // On success the sub-instructor fragment is stored, and
                            // registerSuccessfully then opens the instructor profile screen
                            // because student is null.
                            if (status.check) { // Success
                                val subInstructor = response.data?.globalRegister?.subInstructor?.fragments?.subInstructor
                                val bearerToken = response.data?.globalRegister?.bearerTokenResponse?.fragments?.bearerToken
                                registerSuccessfully(context, subInstructor = subInstructor, bearerTokenResponse = bearerToken)
                                reset()
                            } else { // Failed
                                withContext(Dispatchers.Main) {
                                    Utilities.showSnackbar(
                                        view = view,
                                        s = status.message
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Dismiss loading
                    withContext(Dispatchers.Main) {
                        // Any exception from the request or from handling its result ends here, so
                        // the dialog is still dismissed before the error is reported.
                        Utilities.dismissLoading(dialog)
                        MyApolloClient.handleOnError(context, e)
                    }
                }
            }
        }
    }

    /**
     * Clears the inputs, errors, date, gender, country and pin code. isStudentObservable is
     * left as it is.
     */
    private fun reset() {
        firstNameEditTextObservable.set(null)
        lastNameEditTextObservable.set(null)
        emailEditTextObservable.set(null)
        passwordEditTextObservable.set(null)
        confirmPasswordEditTextObservable.set(null)
        dateOfBirthEditTextObservable.set(null)
        genderObservable.set(null)
        countryObservable.set(null)

        firstNameEditTextErrorObservable.set(null)
        lastNameEditTextErrorObservable.set(null)
        emailEditTextErrorObservable.set(null)
        passwordEditTextErrorObservable.set(null)
        confirmPasswordEditTextErrorObservable.set(null)
        dateOfBirthEditTextErrorObservable.set(null)
        genderErrorObservable.set(null)
        countryErrorObservable.set(null)

        selectedDateOfBirth = null
        selectedGender = null
        selectedCountry = null
        pinCode = ""
    }

    /**
     * Saves the session and navigates, always on the main thread. The stored token's expiry is the
     * current GMT time plus expires_in, converted to Int. For example, 1000 plus 3600 gives 4600;
     * a null token gives empty strings and an expiry equal to now. A non-null student opens the
     * student home screen. Any other case, even a null subInstructor, opens the instructor profile
     * screen. finishBefore is true on both paths.
     */
    private suspend fun registerSuccessfully(
        context: Context,
        student: Student? = null,
        subInstructor: SubInstructor? = null,
        bearerTokenResponse: BearerToken?,
    ) {
        withContext(Dispatchers.Main) {
            // Set user data
            LoginSession.setUserData(
                context = context,
                student = student,
                subInstructor = subInstructor,
                bearerTokenResponse = BearerToken(
                    "",
                    bearerTokenResponse?.access_token ?: "",
                    bearerTokenResponse?.refresh_token ?: "",
                    ((Utilities.getCurrentTimeGMT() + (bearerTokenResponse?.expires_in
                        ?: 0)).toInt())
                )
            )
            // Start next activity depending on authentication type
            if (student != null) {
                IntentClass.goToActivity(
                    context,
                    StudentMainActivity::class.java,
                    finishBefore = true
                )
            } else { // Instructor
                IntentClass.goToActivity(
                    context,
                    CompleteInstructorProfileActivity::class.java,
                    finishBefore = true
                )
            }
        }
    }
}
