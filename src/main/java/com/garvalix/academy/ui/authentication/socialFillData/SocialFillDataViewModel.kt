/*
 * Backs a data-binding screen where a user finishes signing up through a social login. It prefills
 * name and email from the launch bundle and loads the profile image from a URL. It gathers gender,
 * country and birth date through dropdowns and a bottom-sheet picker, then validates the form and
 * registers as a student or a sub-instructor, depending on a toggle. The ViewModel keeps the
 * chosen values in private fields alongside the bound observables, and register reads both. init
 * must run before any dropdown or register use, because it creates the adapters and loads the data
 * they show.
 */
package com.garvalix.academy.ui.authentication.socialFillData

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.FileUpload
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

/**
 * Each input has a value observable and a paired error observable; setting an error shows it on
 * the bound field, and setting it to null clears it.
 */
class SocialFillDataViewModel : ViewModel() {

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
     * Starts true, so registration goes to the student branch unless the layout switches it off.
     */
    val isStudentObservable = ObservableBoolean(true)

    /**
     * Holds the real selections behind the display strings: the country's id and the Date object
     * are what get sent, not the text shown in the fields.
     */
    private var selectedCountry: Country? = null
    var selectedDateOfBirth: Date? = null
    private var selectedGender: String? = null
    lateinit var gendersAdapter: GenderAutocompleteAdapter
    private val gendersList = ArrayList<String>()
    private val countriesList = ArrayList<Country>()
    private val countriesNamesList = ArrayList<String>()
    lateinit var countriesAdapter: CountryAdapter

    val backClick: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Read from the launch bundle in init, sent with both registration calls, and cleared by
     * reset.
     */
    var token: String = ""
    val provider: String = "google"

    /**
     * Stays null unless the image download in init hands back a file path; null is passed through
     * to registration as is.
     */
    var imageFile: FileUpload? = null

    /**
     * Expects the bundle keys "image", "token", "firstName", "lastName" and "email"; any missing
     * key leaves that value blank or null. The adapters are built before getCountries runs,
     * because getCountries notifies countriesAdapter and would throw if that lateinit property
     * were not yet set. Calling init twice appends the two gender strings again, since gendersList
     * is never cleared here.
     */
    fun init(context: Context, bundle: Bundle?) {
        val imageUrl: String = bundle?.getString("image", "") ?: ""
        if (imageUrl.isNotBlank()) {
            // The image is fetched by URL and wrapped as a FileUpload under the field name "image"
            // only when the callback delivers a non-null path.
            Utilities.getFileFromURL(context, imageUrl) { imageFilePath ->
                if (imageFilePath != null)
                    imageFile =
                        FileUpload("image", imageFilePath)
            }

        }
        token = bundle?.getString("token", "") ?: ""
        firstNameEditTextObservable.set(bundle?.getString("firstName"))
        lastNameEditTextObservable.set(bundle?.getString("lastName"))
        emailEditTextObservable.set(bundle?.getString("email"))

        gendersList.add(context.getString(R.string.male))
        gendersList.add(context.getString(R.string.female))
        gendersAdapter = GenderAutocompleteAdapter(context, R.layout.item_gender, gendersList)
        countriesAdapter =
            CountryAdapter(context, R.layout.item_gender, countriesNamesList)
        getCountries(context)
    }

    /**
     * The position indexes gendersList, so the list order given to the adapter must match. The
     * error is cleared on every pick, but the value is only written when it differs from the
     * current choice.
     */
    var genderItemClickListener: AdapterView.OnItemClickListener =
        AdapterView.OnItemClickListener { _: AdapterView<*>, _: View?, position: Int, _ ->
            genderErrorObservable.set(null)
            if (selectedGender != gendersList[position]) {
                selectedGender = gendersList[position]
                genderObservable.set(selectedGender)
            }
        }

    /**
     * Refills both lists from the stored countries and keeps them in step by index:
     * countriesNamesList[i] is the name of countriesList[i], and a null name becomes an empty
     * string. The country click listener depends on that alignment.
     */
    private fun getCountries(context: Context) {
        countriesList.clear()
        countriesList.addAll(UtilsSession.getCountries(context))
        countriesNamesList.clear()
        countriesNamesList.addAll(countriesList.map { it.name ?: "" })
        countriesAdapter.notifyDataSetChanged()
    }

    /**
     * Uses the same position-to-list mapping as the gender listener. The comparison uses Country
     * equality, so choosing an equal entry again leaves countryObservable untouched.
     */
    var countryItemClickListener: AdapterView.OnItemClickListener =
        AdapterView.OnItemClickListener { _: AdapterView<*>, _: View?, position: Int, _ ->
            countryErrorObservable.set(null)
            if (selectedCountry != countriesList[position]) {
                selectedCountry = countriesList[position]
                countryObservable.set(selectedCountry?.name ?: "")
            }
        }

    /**
     * Only posts a one-shot event; the observing screen decides how to go back.
     */
    fun back(view: View) {
        backClick.value = true
    }

    /**
     * Builds a fresh bottom sheet on every tap. The calendar starts from the previously picked
     * date, or from today when there is none, so reopening the sheet shows the last choice.
     */
    fun selectDateOfBirth(view: View) {
        val dialog = BottomSheetDialog(view.context, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.bottomsheet_select_date)
        dialog.show()
        dialog.setDismissWithAnimation(true)

        val calendar = Calendar.getInstance()
        calendar.time = selectedDateOfBirth ?: Date()

        val datePicker: DatePicker? = dialog.findViewById(R.id.date_picker)
        val titleView: TextView? = dialog.findViewById(R.id.title_text)
        titleView?.text = view.context.getString(R.string.date_of_birth)

        val textView: Button? = dialog.findViewById(R.id.save_button)
        textView?.setOnClickListener {
            dateOfBirthEditTextErrorObservable.set(null)
            // Calendar.set with year, month and day keeps the time of day already in the calendar.
            // The month is zero-based, as DatePicker.month is.
            calendar.set(
                datePicker?.year ?: 0, datePicker?.month ?: 0, datePicker?.dayOfMonth ?: 0
            )
            selectedDateOfBirth = calendar.time
            dateOfBirthEditTextObservable.set(Utilities.formatDate(selectedDateOfBirth!!))
            dialog.dismiss()
        }
        // The picker is moved to the calendar's date after the save listener is attached, so the
        // sheet opens on the prior choice.
        datePicker?.updateDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Birth dates in the future cannot be picked
        datePicker?.maxDate = Date().time
    }

    /**
     * Clears the old errors first, so only problems found in this attempt show. Only first name,
     * last name and email are checked. Each field gets at most one message, and a blank value
     * reports "required" before any format check runs. No request is sent if any check fails.
     */
    fun register(view: View) {
        firstNameEditTextErrorObservable.set(null)
        lastNameEditTextErrorObservable.set(null)
        emailEditTextErrorObservable.set(null)
        dateOfBirthEditTextErrorObservable.set(null)
        genderErrorObservable.set(null)

        Utilities.hideKeyboard(view)
        val firstName = firstNameEditTextObservable.get()
        val lastName = lastNameEditTextObservable.get()
        val email = emailEditTextObservable.get()
        val dateOfBirth = dateOfBirthEditTextObservable.get()

        var error = false
        if (firstName.isNullOrBlank()) {
            error = true
            firstNameEditTextErrorObservable.set(view.context.getString(R.string.field_required))
        } else if (Validations.isValidTitle(firstName).not()) {
            error = true
            firstNameEditTextErrorObservable.set(view.context.getString(R.string.invalid_title))
        }

        if (lastName.isNullOrBlank()) {
            error = true
            lastNameEditTextErrorObservable.set(view.context.getString(R.string.field_required))
        } else if (Validations.isValidTitle(lastName).not()) {
            error = true
            lastNameEditTextErrorObservable.set(view.context.getString(R.string.invalid_title))
        }

        if (email.isNullOrBlank()) {
            error = true
            emailEditTextErrorObservable.set(view.context.getString(R.string.field_required))
        } else if (Validations.isValidEmail(email).not()) {
            error = true
            emailEditTextErrorObservable.set(view.context.getString(R.string.invalid_email_address))
        }

        if (!error) {
            val context = view.context
            val dialog = Utilities.showLoading(context)
            // The request runs on the IO dispatcher. Every UI call, including dismissing the
            // loading dialog and showing a snackbar, is switched back to Main.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // No gender chosen is sent as null, otherwise true means male
                    val gender = if (selectedGender == null) null
                    else selectedGender == view.context.getString(R.string.male)
                    if (isStudentObservable.get()) {
                        val response = AuthenticationRepository.socialRegisterStudent(
                            context,
                            firstName!!,
                            lastName!!,
                            Input.optional(gender),
                            Input.optional(selectedDateOfBirth),
                            selectedCountry?.id,
                            imageFile,
                            token,
                            provider,
                        )
                        withContext(Dispatchers.Main) {
                            Utilities.dismissLoading(dialog)
                        }

                        // A null status means the response carried no usable result. It is passed
                        // to the shared error handler, whose token-refresh callback does nothing
                        // here. A status with check false shows its message and keeps the form as
                        // it is.
                        val status = response.data?.globalRegister?.status?.fragments?.status
                        if (status == null) {
                            MyApolloClient.handleResponseError(
                                context, response,
                                object : ResponseErrorInterface {
                                    override fun tokenRefreshed() {
                                    }
                                }
                            )
                        } else if (status.check) {
                            val student =
                                response.data?.globalRegister?.student?.fragments?.student
                            val bearerTokenResponse =
                                response.data?.globalRegister?.bearerTokenResponse?.fragments?.bearerToken
                            // Passes only the student and leaves subInstructor at its null
                            // default. That is how registerSuccessfully picks the student home
                            // screen.
                            registerSuccessfully(context, student, bearerTokenResponse = bearerTokenResponse)
                            // Clears the form once the session and the navigation have been
                            // handled.
                            reset()
                        } else {
                            withContext(Dispatchers.Main) {
                                Utilities.showSnackbar(view, status.message)
                            }
                        }
                    } else {
                        // This mirrors the student branch with the sub-instructor call and
                        // response fields. On success it goes on to instructor profile completion.
                        val response = AuthenticationRepository.socialRegisterSubInstructor(
                            context,
                            firstName!!,
                            lastName!!,
                            Input.optional(gender),
                            Input.optional(selectedDateOfBirth),
                            selectedCountry?.id,
                            imageFile,
                            token,
                            provider,
                        )
                        withContext(Dispatchers.Main) {
                            Utilities.dismissLoading(dialog)
                        }

                        val status = response.data?.globalRegister?.status?.fragments?.status
                        if (status == null) {
                            MyApolloClient.handleResponseError(
                                context, response,
                                object : ResponseErrorInterface {
                                    override fun tokenRefreshed() {
                                    }
                                }
                            )
                        } else if (status.check) {
                            val subInstructor =
                                response.data?.globalRegister?.subInstructor?.fragments?.subInstructor
                            val bearerTokenResponse =
                                response.data?.globalRegister?.bearerTokenResponse?.fragments?.bearerToken
                            registerSuccessfully(
                                context,
                                subInstructor = subInstructor,
                                bearerTokenResponse = bearerTokenResponse,
                            )
                        } else {
                            withContext(Dispatchers.Main) {
                                Utilities.showSnackbar(view, status.message)
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Any exception thrown during the call or the response handling also dismisses
                    // the dialog, so the loading indicator never stays on screen after a failure.
                    withContext(Dispatchers.Main) {
                        Utilities.dismissLoading(dialog)
                        MyApolloClient.handleOnError(context, e)
                    }
                }
            }
        }
    }

    /**
     * Runs on Main because it writes the session and starts an activity. A missing token falls
     * back to empty strings and a zero lifetime. For example, an expires_in of 3600 stores
     * currentTimeGMT plus 3600, truncated to Int. The destination depends only on whether student
     * is non-null. finishSource closes this screen, so back does not return to the form.
     */
    private suspend fun registerSuccessfully(
        context: Context,
        student: Student? = null,
        subInstructor: SubInstructor? = null,
        bearerTokenResponse: BearerToken?
    ) {
        withContext(Dispatchers.Main) {
            LoginSession.setUserData(
                context,
                student,
                subInstructor,
                null,
                // Stored expiry is the absolute GMT time at which the token runs out
                BearerToken(
                    "",
                    bearerTokenResponse?.access_token ?: "",
                    bearerTokenResponse?.refresh_token ?: "",
                    (Utilities.currentTimeGMT + (bearerTokenResponse?.expires_in ?: 0)).toInt(),
                )
            )
            if (student != null) {
                IntentClass.goToActivity(
                    context,
                    StudentMainActivity::class.java,
                    finishSource = true
                )
            } else {
                IntentClass.goToActivity(
                    context,
                    CompleteInstructorProfileActivity::class.java,
                    finishSource = true
                )
            }
        }
    }

    /**
     * Clears the displayed values, the errors, the chosen date, the gender and the token.
     * selectedCountry, countryObservable and imageFile are left unchanged.
     */
    private fun reset() {
        firstNameEditTextObservable.set(null)
        lastNameEditTextObservable.set(null)
        emailEditTextObservable.set(null)
        dateOfBirthEditTextObservable.set(null)
        genderObservable.set(null)
        firstNameEditTextErrorObservable.set(null)
        lastNameEditTextErrorObservable.set(null)
        emailEditTextErrorObservable.set(null)
        dateOfBirthEditTextErrorObservable.set(null)
        genderErrorObservable.set(null)
        selectedDateOfBirth = null
        selectedGender = null
        token = ""
    }


}
