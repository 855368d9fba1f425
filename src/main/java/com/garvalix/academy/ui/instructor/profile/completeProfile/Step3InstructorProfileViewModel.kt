/*
 * Runs the last step of completing an instructor profile. It loads language, gender, age and
 * course-type options, records the user's choices and rates, checks them, and sends them with the
 * media gathered earlier to create the instructor. init must run first: it sets registerInstructor
 * and fills the languages adapter and three events with option lists. The radio listeners and
 * onRateChanged write into fields that saveChanges reads. saveChanges checks the input on the
 * calling thread, makes the network call on the IO dispatcher, then stores the returned session
 * and navigates on the main thread.
 */
package com.garvalix.academy.ui.instructor.profile.completeProfile

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.garvalix.academy.R
import com.garvalix.academy.fragment.CourseType
import com.garvalix.academy.fragment.Language
import com.garvalix.academy.fragment.Student_age_types
import com.garvalix.academy.fragment.Student_gender_types
import com.garvalix.academy.models.RegisterInstructor
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.ui.utils.LanguagesSpokenAdapter
import com.garvalix.academy.utils.RadioGridGroup
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Step3InstructorProfileViewModel : ViewModel() {

    /**
     * Supplies the profile image, video and certificates to createInstructor; because it is
     * lateinit, reading it before init throws.
     */
    lateinit var registerInstructor: RegisterInstructor

    /**
     * Holds the raw id last reported by the gender radio grid; it stays 0 until a check arrives
     * and is sent unchanged.
     */
    var preferredStudentsGenderCheckedId : Int = 0

    var preferredStudentsAgeCheckedId : Int = 0

    var coursesCheckedId : Int = 0

    /**
     * 0 means no public rate is chosen. 1, 2 and 3 select the 15, 30 and 60 minute rate, both in
     * onRateChanged and in the checks in saveChanges.
     */
    internal val selectedRatePerMinuteObservable = ObservableInt(0)

    val rate15MinObservable = ObservableField<String>()
    val rate15MinErrorObservable = ObservableField<String>()
    val isRate15MinSelected = ObservableBoolean(false)

    val rate30MinObservable = ObservableField<String>()
    val rate30MinErrorObservable = ObservableField<String>()
    val isRate30MinSelected = ObservableBoolean(false)

    val rate60MinObservable = ObservableField<String>()
    val rate60MinErrorObservable = ObservableField<String>()
    val isRate60MinSelected = ObservableBoolean(false)

    private val languagesList = ArrayList<Language>()
    /**
     * The adapter is built over languagesList itself, so refilling that list in updateViews
     * changes what it shows once it is notified.
     */
    val languagesSpokenAdapter = LanguagesSpokenAdapter(languagesList)

    fun init(context : Context, registerInstructor: RegisterInstructor) {

        this.registerInstructor = registerInstructor

        updateViews(context)

    }

    private fun updateViews(context: Context) {

        // Clearing first keeps a repeated init from duplicating languages.
        languagesList.clear()
        languagesList.addAll(UtilsSession.getLanguages(context))

        languagesSpokenAdapter.notifyDataSetChanged()

        preferredStudentsGenderDataEvent.postValue(UtilsSession.getGenders(context))
        preferredStudentsAgeDataEvent.postValue(UtilsSession.getAges(context))
        coursesDataEvent.postValue(UtilsSession.getCourseTypes(context))

    }

    /**
     * Each listener only stores the checked id, and saveChanges never checks these ids, so a group
     * left unchecked submits 0.
     */
    val preferredStudentsGenderCheckedChangeListener =
        object : RadioGridGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGridGroup, checkedId: Int) {
                preferredStudentsGenderCheckedId = checkedId
            }
        }

    val preferredStudentsAgeCheckedChangeListener =
        object : RadioGridGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGridGroup, checkedId: Int) {
                preferredStudentsAgeCheckedId = checkedId
            }
        }

    val coursesCheckedChangeListener =
        object : RadioGridGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGridGroup, checkedId: Int) {
                coursesCheckedId = checkedId
            }
        }

    /**
     * Any value, including one outside 1 to 3, is stored first; only 1, 2 or 3 then switch the
     * flags. Example: onRateChanged(2) leaves only isRate30MinSelected true, while
     * onRateChanged(5) stores 5 and keeps the previous flags.
     */
    fun onRateChanged(selectedRate: Int) {

        selectedRatePerMinuteObservable.set(selectedRate)

        when(selectedRate) {
            1 -> {
                isRate15MinSelected.set(true)
                isRate30MinSelected.set(false)
                isRate60MinSelected.set(false)
            }
            2 -> {
                isRate15MinSelected.set(false)
                isRate30MinSelected.set(true)
                isRate60MinSelected.set(false)
            }
            3 -> {
                isRate15MinSelected.set(false)
                isRate30MinSelected.set(false)
                isRate60MinSelected.set(true)
            }
        }

    }

    /**
     * The event is kept private for posting and exposed through a getter; updateViews fills it
     * from UtilsSession.
     */
    private val preferredStudentsGenderDataEvent = SingleLiveEvent<List<Student_gender_types>>()
    fun getPreferredStudentsGenderDataEvent(): SingleLiveEvent<List<Student_gender_types>> = preferredStudentsGenderDataEvent

    private val preferredStudentsAgeDataEvent= SingleLiveEvent<List<Student_age_types>>()
    fun getPreferredStudentsAgeDataEvent(): SingleLiveEvent<List<Student_age_types>> = preferredStudentsAgeDataEvent

    private val coursesDataEvent= SingleLiveEvent<List<CourseType>>()
    fun getCoursesDataEvent(): SingleLiveEvent<List<CourseType>> = coursesDataEvent

    /**
     * Collects every check failure before deciding whether to submit. Messages for the whole form
     * are joined into one snackbar, while a missing public-rate price sets an error on that rate's
     * field.
     */
    fun saveChanges(view: View) {

        Utilities.hideKeyboard(view)

        // reset errors
        rate15MinErrorObservable.set(null)
        rate30MinErrorObservable.set(null)
        rate60MinErrorObservable.set(null)

        var tempIsError = false
        // Starting with a blank string keeps the checks from adding a newline before the first
        // message. The languages message replaces the string, but later messages are appended, so
        // the text can keep a leading space.
        var tempErrorMessage = " "

        val rate15Min = rate15MinObservable.get()
        val rate30Min = rate30MinObservable.get()
        val rate60Min = rate60MinObservable.get()

        if (languagesSpokenAdapter.getCheckedLanguagesIds().isEmpty()){
            tempIsError = true
            tempErrorMessage = view.context.getString(R.string.check_language)
        }

        // At least one of the three prices must be filled, whichever rate is public.
        if (rate15Min.isNullOrBlank() && rate30Min.isNullOrBlank() && rate60Min.isNullOrBlank()) {
            tempIsError = true
            if (tempErrorMessage.isNotBlank()) tempErrorMessage += "\n"
            tempErrorMessage += view.context.getString(R.string.enter_at_least_one_price)
        }

        // The field error appears only when the empty price is the one chosen as the public rate.
        if (rate15Min.isNullOrBlank() && selectedRatePerMinuteObservable.get() == 1) {
            rate15MinErrorObservable.set(view.context.getString(R.string.field_required))
            tempIsError = true
        }

        if (rate30Min.isNullOrBlank() && selectedRatePerMinuteObservable.get() == 2) {
            rate30MinErrorObservable.set(view.context.getString(R.string.field_required))
            tempIsError = true
        }

        if (rate60Min.isNullOrBlank() && selectedRatePerMinuteObservable.get() == 3) {
            rate60MinErrorObservable.set(view.context.getString(R.string.field_required))
            tempIsError = true
        }

        // The snackbar asks for a public-rate choice when none was made; in that state the three
        // field checks above cannot fire.
        if (selectedRatePerMinuteObservable.get() == 0) {
            if (tempErrorMessage.isNotBlank()) tempErrorMessage += "\n"
            tempErrorMessage += view.context.getString(R.string.choose_your_public_price)
            tempIsError = true
        }

        // Field-required errors do not add to this text. They can block submission with no
        // snackbar, showing only on the field.
        if (tempErrorMessage.isNotBlank()) {
            Utilities.showSnackbar(view, tempErrorMessage)
        }

        if (!tempIsError) {

            val alertDialog = Utilities.showLoading(view.context, R.layout.uploading_video_view)

            // The request runs off the main thread. Each UI step below switches back with
            // withContext(Dispatchers.Main).
            viewModelScope.launch(Dispatchers.IO) {

                try {

                    var rate15MinValue: Int?
                    var rate30MinValue: Int?
                    var rate60MinValue: Int?

                    rate15MinValue =
                        if (rate15Min.isNullOrBlank()) {
                            null
                        } else {
                            // toInt throws NumberFormatException on non-numeric text such as
                            // "12a". The catch below passes it to handleOnError after the dialog
                            // is dismissed.
                            rate15Min.toInt()
                        }

                    rate30MinValue =
                        if (rate30Min.isNullOrBlank()) {
                            null
                        } else {
                            rate30Min.toInt()
                        }

                    rate60MinValue =
                        if (rate60Min.isNullOrBlank()) {
                            null
                        } else {
                            rate60Min.toInt()
                        }

                    // Blank prices are sent as null. The public-rate index (1 to 3) goes as the
                    // last argument, together with the checked language ids and the three radio
                    // ids.
                    val response = AuthenticationRepository.createInstructor(
                        view.context,

                        registerInstructor.profile_image!!,

                        registerInstructor.certificates,

                        registerInstructor.profile_video!!,

                        languagesSpokenAdapter.getCheckedLanguagesIds(),

                        preferredStudentsGenderCheckedId,

                        preferredStudentsAgeCheckedId,

                        coursesCheckedId,

                        rate15Min = rate15MinValue,

                        rate30Min = rate30MinValue,

                        rate60Min = rate60MinValue,

                        selectedRatePerMinuteObservable.get()
                    )

                    // The loading dialog closes before the response is examined, so every branch
                    // below runs without it.
                    withContext(Dispatchers.Main){
                        Utilities.dismissLoading(alertDialog)
                    }

                    val data = response.data
                    val state = data?.globalCreateInstructor?.status?.fragments?.status

                    // A response with no data or no status goes to handleResponseError. Its
                    // tokenRefreshed callback reruns saveChanges with the same view, which checks
                    // the form again and sends a new request.
                    if (data == null || state == null) {
                        MyApolloClient.handleResponseError(
                            view.context,
                            response,
                            object : ResponseErrorInterface {
                                override fun tokenRefreshed() {
                                    saveChanges(view)
                                }
                            }
                        )
                    } else {
                        // A true check from the server is the only path that changes the session
                        // and leaves this screen.
                        if (state.check) {

                            withContext(Dispatchers.Main) {

                                val instructorInfo = data.globalCreateInstructor?.instructor?.fragments?.instructor
                                // Stored login data is cleared before setUserData saves the new
                                // instructor and bearer token.
                                LoginSession.clearData(view.context)

                                val bearerTokenResponse =
                                    data.globalCreateInstructor?.bearerTokenResponse?.fragments?.bearerToken

                                LoginSession.setUserData(
                                    view.context,
                                    instructor = instructorInfo,
                                    bearerTokenResponse = bearerTokenResponse
                                )

                                val action =
                                    Step3InstructorProfileFragmentDirections.step3ToStepDone()
                                // Navigation comes after the session is saved, so the next screen
                                // sees the new data.
                                view.findNavController().navigate(action)
                            }
                        } else {

                            withContext(Dispatchers.Main) {
                                // On a false check the server's message is shown and the user
                                // stays on this step.
                                Utilities.showSnackbar(view, state.message)
                            }
                        }
                    }
                } catch (exception: Exception) {

                    // Any exception in the try block, whether from parsing, the repository or the
                    // response handling, ends here.
                    withContext(Dispatchers.Main){

                        Utilities.dismissLoading(alertDialog)
                        MyApolloClient.handleOnError(view.context, exception)

                    }
                }
            }
        }
    }

}
