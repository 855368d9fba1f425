/*
 * Backs the instructor edit-profile screen. init fills data-binding fields from the stored login
 * session, the view edits them through observables, listeners and event LiveData, and onSave
 * validates everything and sends it through AuthenticationRepository on a background coroutine. An
 * instructor user edits one profile and has a new introduction video uploaded afterwards by
 * UploadVideoService. The other account kind first edits its profile and then calls
 * createInstructor with photo, video and rates. A picked video longer than two minutes is refused,
 * one above the size limit is compressed first, possibly in several passes, and a save asked for
 * meanwhile waits for compression to end.
 */
package com.garvalix.academy.ui.instructor.profile.editProfile

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.apollographql.apollo.api.FileUpload
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.garvalix.academy.R
import com.garvalix.academy.fragment.Country
import com.garvalix.academy.fragment.CourseType
import com.garvalix.academy.fragment.Language
import com.garvalix.academy.fragment.Student_age_types
import com.garvalix.academy.fragment.Student_gender_types
import com.garvalix.academy.models.CertificateModel
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.services.UploadVideoService
import com.garvalix.academy.ui.utils.CountryAdapter
import com.garvalix.academy.ui.utils.GenderAutocompleteAdapter
import com.garvalix.academy.ui.utils.LanguagesSpokenAdapter
import com.garvalix.academy.utils.RadioGridGroup
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import com.garvalix.academy.utils.Validations
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State lives in an AndroidViewModel so it survives configuration changes; views read it through
 * data binding and call the View-taking handlers.
 */
class EditProfileViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The application context, not an Activity, is kept so the TextWatcher and updateViews can
     * read strings and session data without holding a screen.
     */
    internal val context = application.applicationContext

    /******** General Info *********/
    val firstNameEditTextObservable = ObservableField<String>()
    /**
     * Each ErrorObservable pairs with the field above it: a string shows an error, null clears it,
     * and onSave resets most of them before validating.
     */
    val firstNameEditTextErrorObservable = ObservableField<String>()
    val lastNameEditTextObservable = ObservableField<String>()
    val lastNameEditTextErrorObservable = ObservableField<String>()
    val emailEditTextObservable = ObservableField<String>()
    val emailEditTextErrorObservable = ObservableField<String>()
    val dateOfBirthEditTextObservable = ObservableField<String>()
    /**
     * photoPathObservable holds a newly picked local image and photoUrlObservable the stored
     * remote one; onSave only turns the path into an upload while the url is empty.
     */
    val photoPathObservable = ObservableField<String>()
    val photoUrlObservable = ObservableField<String>()
    val dateOfBirthEditTextErrorObservable = ObservableField<String>()
    val genderObservable = ObservableField<String>()
    val genderErrorObservable = ObservableField<String>()
    val countryObservable = ObservableField<String>()
    val countryErrorObservable = ObservableField<String>()
    val isPublicObservable = ObservableBoolean()

    /**
     * Set by showCompressSnackbar and dismissed from the compression callbacks; it goes back to
     * null when its parent view leaves the window.
     */
    var snackbar: Snackbar? = null

    /**
     * selectPhoto posts true here as a request for the view to open the photo picker.
     */
    val selectPhotoEvent = MutableLiveData<Boolean>()
    val onBackEvent = MutableLiveData<Boolean>()
    val doneEvent = MutableLiveData<Boolean>()

    /**
     * Raised with true when compression starts, so the view can show the progress bar built by
     * showCompressSnackbar.
     */
    val showSnackbarEvent = SingleLiveEvent<Boolean>()

    /**
     * Kept as a Date beside the formatted text so onSave sends the real value; null means no birth
     * date and is passed on as null.
     */
    var selectedDateOfBirth: Date? = null

    /**
     * Filled in init with two labels; index 0 and 1 map to selectedGenderBoolean true and false.
     */
    private val gendersList = ArrayList<String>()
    lateinit var gendersAdapter: GenderAutocompleteAdapter

    /**
     * true for the first list entry, false for the second. Example: picking position 1 sets it
     * false, and init maps a stored false back to gendersList[1].
     */
    private var selectedGenderBoolean = true
    /**
     * The choice only changes when a different label is picked; the error is cleared either way.
     */
    var genderItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
        genderErrorObservable.set(null)
        if (genderObservable.get() != gendersList[position]) {
            selectedGenderBoolean = position == 0
            genderObservable.set(gendersList[position])
        }
    }

    /**
     * countriesNamesList is built from countriesList in the same order, so an adapter position
     * indexes both lists.
     */
    private val countriesList = ArrayList<Country>()
    private val countriesNamesList = ArrayList<String>()
    lateinit var countriesAdapter: CountryAdapter

    /**
     * onSave sends only this country's id; null sends no country.
     */
    private var selectedCountry: Country? = null
    /**
     * State only changes when the picked Country differs from the current one; a null name shows
     * as empty text.
     */
    var countryItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
        countryErrorObservable.set(null)
        if (selectedCountry != countriesList[position]) {
            selectedCountry = countriesList[position]
            countryObservable.set(countriesList[position].name ?: "")
        }
    }


    /**
     * Order matters here: genders are added before stored values are mapped to labels, and
     * countriesAdapter is assigned before getCountries notifies it. The observables and adapters
     * declared further down are already built, because property initializers run at construction.
     */
    fun init(context: Context) {
        gendersList.add(context.getString(R.string.male))
        gendersList.add(context.getString(R.string.female))
        gendersAdapter =
            GenderAutocompleteAdapter(context, R.layout.item_gender, gendersList)

        countriesAdapter =
            CountryAdapter(context, R.layout.item_gender, countriesNamesList)
        getCountries(context)

        // An instructor user loads everything, including video, certificates, languages and rates;
        // the other branch loads only general and description fields.
        if (LoginSession.isInstructorUser(context)) {
            val data = LoginSession.getInstructorData(context)
            data?.let {
                firstNameEditTextObservable.set(it.first_name.toString())
                lastNameEditTextObservable.set(it.last_name.toString())
                emailEditTextObservable.set(it.email.toString())

                if (it.date_of_birth != null) {
                    selectedDateOfBirth = it.date_of_birth
                    dateOfBirthEditTextObservable.set(Utilities.formatDate(selectedDateOfBirth!!))
                }

                photoUrlObservable.set(it.profile_image ?: "")

                if (it.gender != null) {
                    selectedGenderBoolean = it.gender
                    // Example: a stored gender of true shows gendersList[0], false shows
                    // gendersList[1].
                    genderObservable.set(gendersList[if (selectedGenderBoolean) 0 else 1])
                }

                if (it.country != null) {
                    selectedCountry = it.country.fragments.country
                    countryObservable.set(selectedCountry?.name ?: "")
                }

                isPublicObservable.set(it.is_profile_public)

                descriptionEditTextObservable.set(it.description.toString())
                yearsOfExperienceObservable.set(it.years_of_experience.toString())

                videoNameObservable.set(it.profile_video_name)
                videoUrlObservable.set(it.profile_video_url)
                // Path and url both take the stored video url, so showVideo can play it and
                // onSave, seeing a url, builds no new video upload.
                videoPathObservable.set(it.profile_video_url)

                // Stored certificates keep their server id; onCertificateDelete uses it to record
                // deletions, and onSave skips re-uploading them.
                it.certificates?.let { certificates ->
                    for (certificate in certificates) {
                        val certificateFragment = certificate.fragments.certificate
                        certificatesList.add(
                            CertificateModel(
                                certificateFragment.id,
                                certificateFragment.file.fragments.file.url ?: "",
                                certificateFragment.file.fragments.file.name ?: ""
                            )
                        )
                    }
                }
                // One notify after the loop, since items were added straight to the backing list.
                certificateAdapter.notifyDataSetChanged()

                it.languages?.let { languages ->
                    for (language in languages) {
                        // Only ids are marked here; the language rows themselves are loaded later
                        // by updateViews.
                        languagesSpokenAdapter.checkedLanguagesIds.add(language.fragments.language.id)
                    }
                }

                // A missing rate becomes null, leaving its field empty.
                rate15MinObservable.set(it.rate_15_min?.toString())
                rate30MinObservable.set(it.rate_30_min?.toString())
                rate60MinObservable.set(it.rate_60_min?.toString())

                // A stored type of 1, 2 or 3 sets exactly one selected flag for 15, 30 or 60
                // minutes. A missing type becomes 0, leaves all flags false and makes onSave ask
                // for a public price.
                selectedRatePerMinuteObservable.set(it.public_rate_minutes_type_id ?: 0)
                when (selectedRatePerMinuteObservable.get()) {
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
        } else if (LoginSession.isSubInstructorUser(context)) {
            val data = LoginSession.getSubInstructorData(context)
            firstNameEditTextObservable.set(data.first_name.toString())
            lastNameEditTextObservable.set(data.last_name.toString())
            emailEditTextObservable.set(data.email.toString())

            if (data.date_of_birth != null) {
                selectedDateOfBirth = data.date_of_birth
                dateOfBirthEditTextObservable.set(Utilities.formatDate(selectedDateOfBirth!!))
            }

            if (data.gender != null) {
                selectedGenderBoolean = data.gender
                genderObservable.set(gendersList[if (selectedGenderBoolean) 0 else 1])
            }

            if (data.country != null) {
                selectedCountry = data.country.fragments.country
                countryObservable.set(selectedCountry?.name ?: "")
            }

            // A missing visibility flag counts as not public.
            isPublicObservable.set(data.is_profile_public ?: false)

            // Safe calls keep a missing description or years value as null, so the field stays
            // empty.
            descriptionEditTextObservable.set(data.description?.toString())
            yearsOfExperienceObservable.set(data.years_of_experience?.toString())
        }


        // Runs after the fields above to load languages and the student and course preference
        // lists.
        updateViews()
    }

    /**
     * Copies the cached countries into both lists and refreshes the adapter; clearing first keeps
     * a repeat call from duplicating entries.
     */
    private fun getCountries(context: Context) {
        countriesList.clear()
        countriesList.addAll(UtilsSession.getCountries(context))
        countriesNamesList.clear()
        countriesNamesList.addAll(countriesList.map { it.name ?: "" })
        countriesAdapter.notifyDataSetChanged()
    }


    /**
     * Publishes language, student gender, student age and course type lists for the view. It picks
     * the first entry of each as the default, then replaces each default with the id stored for
     * the user.
     */
    private fun updateViews() {
        languagesList.clear()
        languagesList.addAll(UtilsSession.getLanguages(context))
        languagesSpokenAdapter.notifyDataSetChanged()

        val genderTypes = UtilsSession.getGenders(context)
        val ageTypes = UtilsSession.getAges(context)
        val courseTypes = UtilsSession.getCourseTypes(context)
        preferredStudentsGenderDataEvent.value = genderTypes
        preferredStudentsAgeDataEvent.value = ageTypes
        coursesDataEvent.value = courseTypes

        // Example: with gender types whose first id is 3 and no stored gender id,
        // preferredStudentsGenderCheckedId stays 3; an empty list leaves it at 0.
        if (genderTypes.isNotEmpty())
            preferredStudentsGenderCheckedId = genderTypes[0].id
        if (ageTypes.isNotEmpty())
            preferredStudentsAgeCheckedId = ageTypes[0].id
        if (courseTypes.isNotEmpty())
            coursesCheckedId = courseTypes[0].id


        if (LoginSession.isInstructorUser(context)) {
            val data = LoginSession.getInstructorData(context)
            data?.let {
                // For an instructor user these ids are read without null checks, so the stored
                // data has to contain them.
                preferredStudentsGenderIdEvent.value = data.student_gender_types.fragments.student_gender_types.id
                preferredStudentsAgeIdEvent.value = data.student_age_types.fragments.student_age_types.id
                preferredStudentsGenderCheckedId = data.student_gender_types.fragments.student_gender_types.id
                preferredStudentsAgeCheckedId = data.student_age_types.fragments.student_age_types.id
                coursesCheckedId = data.courses_type.fragments.courseType.id
                preferredCourseIdEvent.value = coursesCheckedId
            }
        } else {
            val data = LoginSession.getSubInstructorData(context)
            // The id events may receive null here, while the checked ids fall back to the defaults
            // picked above.
            preferredStudentsGenderIdEvent.value = data.student_gender_types?.fragments?.student_gender_types?.id
            preferredStudentsAgeIdEvent.value = data.student_age_types?.fragments?.student_age_types?.id

            preferredStudentsGenderCheckedId =
                data.student_gender_types?.fragments?.student_gender_types?.id ?: preferredStudentsGenderCheckedId
            preferredStudentsAgeCheckedId =
                data.student_age_types?.fragments?.student_age_types?.id ?: preferredStudentsAgeCheckedId
            coursesCheckedId = data.courses_type?.fragments?.courseType?.id ?: coursesCheckedId
            preferredCourseIdEvent.value = coursesCheckedId
        }
    }

    /**
     * Opens a bottom-sheet date picker that starts at the current birth date or today. Saving
     * writes the picked day into that Calendar, so its time of day is kept.
     */
    fun selectDateOfBirth(view: View) {
        val dialog = BottomSheetDialog(view.context, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.bottomsheet_select_date)
        dialog.show()
        dialog.setDismissWithAnimation(true)

        val calendar = Calendar.getInstance()
        calendar.time = selectedDateOfBirth ?: Date()

        val datePicker = dialog.findViewById<DatePicker>(R.id.date_picker)
        dialog.findViewById<TextView?>(R.id.title_text)?.text = view.context.getString(R.string.date_of_birth)

        dialog.findViewById<Button>(R.id.save_button)?.setOnClickListener {
            dateOfBirthEditTextErrorObservable.set(null)
            // DatePicker and Calendar both count months from 0, so the month passes through
            // unchanged; a missing picker falls back to year, month and day 0.
            calendar.set(datePicker?.year ?: 0, datePicker?.month ?: 0, datePicker?.dayOfMonth ?: 0)
            selectedDateOfBirth = calendar.time
            dateOfBirthEditTextObservable.set(Utilities.formatDate(selectedDateOfBirth!!))
            dialog.dismiss()
        }
        datePicker?.updateDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Caps the picker at the current moment so a future birth date can't be chosen.
        datePicker?.maxDate = Date().time
    }

    fun selectPhoto(view: View) {
        selectPhotoEvent.value = true
    }

    /******* Description ********/
    val descriptionEditTextObservable = ObservableField<String>()
    val descriptionEditTextErrorObservable = ObservableField<String>()
    val yearsOfExperienceObservable = ObservableField<String>()
    val yearsOfExperienceErrorObservable = ObservableField<String>()
    /**
     * Starts at "0" and is updated by descriptionTextWatcher on each change within the limit.
     */
    val descriptionLengthObservable = ObservableField<String>("0")

    val videoPathObservable = ObservableField<String>()
    val videoNameObservable = ObservableField<String>()
    val videoUrlObservable = ObservableField<String>()

    /**
     * isCompressionOnProgress stops onSave from sending while a compression runs.
     * saveWhenCompressionIsDone records a save asked for in that time, so onSuccess can run onSave
     * again.
     */
    var isCompressionOnProgress = false
    var saveWhenCompressionIsDone = false

    /**
     * Above 5000 characters the error is shown and the counter keeps its last value. At 5000 or
     * fewer the error clears and the counter shows the length; for example, 120 characters shows
     * "120".
     */
    var descriptionTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if ((s?.length ?: 0) > 5000) {
                descriptionEditTextErrorObservable.set(
                    context.getString(
                        R.string.you_have_reached_the_maximum_description_limit
                    )
                )
            } else {
                descriptionEditTextErrorObservable.set(null)
                descriptionLengthObservable.set((s?.length ?: 0).toString())
            }
        }
    }

    val selectCertificateEvent = MutableLiveData<Boolean>()
    val selectVideoEvent = MutableLiveData<Boolean>()

    /**
     * Ids of stored certificates the user removed, sent as deletedCertificatesIds on the
     * instructor save.
     */
    private val deletedCertificatesIdList = ArrayList<Int>()
    private val certificatesList = ArrayList<CertificateModel>()
    /**
     * The adapter shares certificatesList, so each list change has to be followed by the matching
     * notify call.
     */
    val certificateAdapter = CertificateAdapter(certificatesList) { item, index ->
        onCertificateDelete(item, index)
    }

    /**
     * 0 means no public rate type chosen; 1, 2 and 3 stand for the 15, 30 and 60 minute rates and
     * are mirrored into the three selected flags.
     */
    private val selectedRatePerMinuteObservable = ObservableInt(0)
    val rate15MinObservable = ObservableField<String>()
    val rate15MinErrorObservable = ObservableField<String>()
    private val isRate15MinSelected = ObservableBoolean(false)
    val rate30MinObservable = ObservableField<String>()
    val rate30MinErrorObservable = ObservableField<String>()
    private val isRate30MinSelected = ObservableBoolean(false)
    val rate60MinObservable = ObservableField<String>()
    val rate60MinErrorObservable = ObservableField<String>()
    private val isRate60MinSelected = ObservableBoolean(false)

    /**
     * Filled by updateViews; the adapter keeps the checked language ids in checkedLanguagesIds,
     * which onSave requires to be non-empty.
     */
    private val languagesList = ArrayList<Language>()
    val languagesSpokenAdapter = LanguagesSpokenAdapter(languagesList)

    /**
     * The three radio listeners only store the picked id; onSave reads those ids when sending.
     */
    val preferredStudentsGenderCheckedChangeListener = object : RadioGridGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(radioGroup: RadioGridGroup, checkedId: Int) {
            preferredStudentsGenderCheckedId = checkedId
        }
    }

    val preferredStudentsAgeCheckedChangeListener = object : RadioGridGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(radioGroup: RadioGridGroup, checkedId: Int) {
            preferredStudentsAgeCheckedId = checkedId
        }
    }

    val coursesCheckedChangeListener = object : RadioGridGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(radioGroup: RadioGridGroup, checkedId: Int) {
            coursesCheckedId = checkedId
        }
    }

    /**
     * Lists published for the view to build the radio choices; the matching IdEvent tells it which
     * entry to check.
     */
    val preferredStudentsGenderDataEvent = SingleLiveEvent<List<Student_gender_types>>()
    val preferredStudentsAgeDataEvent = SingleLiveEvent<List<Student_age_types>>()
    var preferredStudentsGenderCheckedId = 0
    var preferredStudentsAgeCheckedId = 0
    var coursesCheckedId = 0

    val preferredStudentsGenderIdEvent = MutableLiveData<Int>()
    val preferredStudentsAgeIdEvent = MutableLiveData<Int>()

    val coursesDataEvent = SingleLiveEvent<List<CourseType>>()
    val preferredCourseIdEvent = MutableLiveData<Int>()

    /**
     * Read-only getters let binding observe the private flags while, within this class, only init
     * and onRateChanged change them.
     */
    fun isRate15MinSelected(): ObservableBoolean {
        return isRate15MinSelected
    }

    fun isRate30MinSelected(): ObservableBoolean {
        return isRate30MinSelected
    }

    fun isRate60MinSelected(): ObservableBoolean {
        return isRate60MinSelected
    }

    private fun onCertificateDelete(item: CertificateModel, index: Int) {
        // Certificates already stored on the server are remembered for deletion on save
        if (item.id != 0) deletedCertificatesIdList.add(item.id)
        // Removal is by position, so the index has to match the current list or a different item
        // goes.
        certificatesList.removeAt(index)
        certificateAdapter.notifyItemRemoved(index)
    }

    /**
     * Hands the current path, whether a local file or the stored url, to any app that views mp4
     * video.
     */
    fun showVideo(view: View) {
        val videoIntent = Intent(Intent.ACTION_VIEW)
        videoIntent.setDataAndType(Uri.parse(videoPathObservable.get()), "video/mp4")
        view.context.startActivity(videoIntent)
    }

    /**
     * Cancelling a running compression lets onCancelled reset the compression flags; path and url
     * are cleared here at once, so onSave then reports a missing video.
     */
    fun deleteVideo(view: View) {
        if (isCompressionOnProgress)
            VideoCompressor.cancel()
        videoPathObservable.set(null)
        videoUrlObservable.set(null)
    }

    fun browseCertificates(view: View) {
        selectCertificateEvent.value = true
    }

    fun browseIntroductionVideo(view: View) {
        selectVideoEvent.value = true
    }

    /**
     * Files at or above Utilities.MAXIMUM_FILE_SIZE are refused with a message; others are
     * appended without a server id, so onSave uploads them by path.
     */
    fun addCertificate(view: View, path: String) {
        val file = File(path)
        if (file.length() >= Utilities.MAXIMUM_FILE_SIZE)
            Utilities.showSnackbar(view, view.context.getString(R.string.invalid_file_size))
        else {
            val name = file.name.toString()
            certificatesList.add(CertificateModel(url = path, name = name))
            certificateAdapter.notifyItemInserted(certificatesList.size - 1)
        }
    }

    /**
     * MediaPlayer.create returns null when it can't open the file, and the fallback is exactly two
     * minutes, which passes the check. Example: a 150000 ms video is over 120000 ms and refused; a
     * short one above MAXIMUM_VIDEO_SIZE goes to compression; anything else is used as is,
     * clearing the stored url.
     */
    fun setVideo(view: View, filePath: String) {
        val mp = MediaPlayer.create(view.context, Uri.parse(filePath))
        val duration = (mp?.duration ?: TimeUnit.MINUTES.toMillis(2).toInt())
        mp?.release()
        val file = File(filePath)
        when {
            duration > TimeUnit.MINUTES.toMillis(2) ->
                Utilities.showSnackbar(view, view.context.getString(R.string.invalid_video_length))
            file.length() > Utilities.MAXIMUM_VIDEO_SIZE ->
                compressVideo(view, filePath)
            else -> {
                videoUrlObservable.set(null)
                videoPathObservable.set(filePath)
                videoNameObservable.set(file.name.toString())
            }
        }
    }

    /**
     * Compresses into a folder under the app's external files dir and names the output after the
     * source file; saveWhenCompressionDone carries a pending save through repeated passes.
     */
    private fun compressVideo(view: View, path: String, saveWhenCompressionDone: Boolean = false) {
        val file =
            File(view.context.getExternalFilesDir(null)?.absolutePath, "/quranAcademy/videos")
        if (!file.exists())
            file.mkdirs()

        // A file already inside the output folder is copied first so it is not overwritten while compressing
        val filePath = if (File(path).parent == file.absolutePath) {
            File(path).copyTo(File(file, "compressedVideo"), true).path
        } else {
            path
        }

        // The output keeps the source name, so a second pass on a file already in this folder
        // reads from the compressedVideo copy and writes back under the same name.
        val destinationFile = File(File(file, File(path).name).absolutePath)

        VideoCompressor.start(
            filePath, destinationFile.toString(),
            object : CompressionListener {
                // Path and name point at the output file from the start. The pending-save flag is
                // set from the argument, so a first call from setVideo clears any earlier request
                // and a repeat pass keeps it.
                override fun onStart() {
                    isCompressionOnProgress = true
                    saveWhenCompressionIsDone = saveWhenCompressionDone
                    videoUrlObservable.set(null)
                    videoPathObservable.set(destinationFile.path)
                    videoNameObservable.set(destinationFile.name)
                    showSnackbarEvent.value = true
                }

                override fun onSuccess() {
                    snackbar?.dismiss()
                    // Still too large after a pass: the output is compressed again with the
                    // pending-save flag. Its quality is then chosen afresh from its smaller size.
                    if (destinationFile.length() > Utilities.MAXIMUM_VIDEO_SIZE) {
                        compressVideo(view, destinationFile.path, saveWhenCompressionIsDone)
                    } else {
                        isCompressionOnProgress = false
                        videoUrlObservable.set(null)
                        videoPathObservable.set(destinationFile.path)
                        videoNameObservable.set(destinationFile.name)
                        // A save requested during compression runs now; the flag is cleared first
                        // so it is not repeated.
                        if (saveWhenCompressionIsDone) {
                            saveWhenCompressionIsDone = false
                            onSave(view)
                        }
                    }
                }

                // Clears the video and drops any pending save, so a video has to be picked again
                // before saving.
                override fun onFailure(failureMessage: String) {
                    Log.d("Compression", failureMessage)
                    snackbar?.dismiss()
                    videoPathObservable.set(null)
                    videoUrlObservable.set(null)
                    videoNameObservable.set(null)
                    isCompressionOnProgress = false
                    if (saveWhenCompressionIsDone) {
                        saveWhenCompressionIsDone = false
                    }
                    Utilities.showSnackbar(view, view.context.getString(R.string.failed_to_retrieve_video))
                }

                override fun onProgress(percent: Float) {
                }

                override fun onCancelled() {
                    snackbar?.dismiss()
                    videoPathObservable.set(null)
                    videoUrlObservable.set(null)
                    videoNameObservable.set(null)
                    isCompressionOnProgress = false
                    if (saveWhenCompressionIsDone) {
                        saveWhenCompressionIsDone = false
                    }
                }
            },
            Utilities.getVideoQuality(File(filePath).length()),
            false,
            false
        )
    }

    /**
     * Builds an indefinite bar whose default content is replaced by snackView and whose swipe
     * dismissal is turned off, so it stays until a compression callback dismisses it.
     */
    fun showCompressSnackbar(coordinatorLayout: View, snackView: View) {
        snackbar = Snackbar
            .make(coordinatorLayout, "", Snackbar.LENGTH_INDEFINITE)
        val snackbarLayout = snackbar?.view as Snackbar.SnackbarLayout
        snackbarLayout.setPadding(0, 0, 0, 0)

        snackbarLayout.removeAllViews()

        snackbarLayout.addView(snackView)

        snackbar?.behavior = object : BaseTransientBottomBar.Behavior() {
            override fun canSwipeDismissView(child: View): Boolean = false
        }
        snackbar?.show()

        // The reference is dropped once its parent leaves the window, so a destroyed screen is
        // not held by the ViewModel.
        val shownSnackbar = snackbar
        coordinatorLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                if (snackbar === shownSnackbar) snackbar = null
            }
        })
    }

    /**
     * Kept as a lambda so binding can call it with no arguments.
     */
    val onClose = {
        onBackEvent.value = true
    }

    /**
     * Stores the rate type and mirrors it into the three flags; a value other than 1, 2 or 3 is
     * stored but leaves the flags as they were.
     */
    fun onRateChanged(selectedRate: Int) {
        selectedRatePerMinuteObservable.set(selectedRate)
        when (selectedRate) {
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
     * Validates in a fixed order, putting field errors in their observables and page-level
     * problems into one snackbar message. It then stops, defers until compression ends, or sends
     * the data on Dispatchers.IO.
     */
    fun onSave(view: View) {
        Utilities.hideKeyboard(view)
        firstNameEditTextErrorObservable.set(null)
        lastNameEditTextErrorObservable.set(null)
        dateOfBirthEditTextErrorObservable.set(null)
        genderErrorObservable.set(null)
        descriptionEditTextErrorObservable.set(null)
        yearsOfExperienceErrorObservable.set(null)
        rate15MinErrorObservable.set(null)
        rate30MinErrorObservable.set(null)
        rate60MinErrorObservable.set(null)

        val firstName = firstNameEditTextObservable.get()
        val lastName = lastNameEditTextObservable.get()

        var hasError = false
        var errorMessage = ""
        var photo: FileUpload? = null

        // A new photo is needed only when no stored url exists; then the local path becomes an
        // image upload, or an error if it is empty.
        if (photoUrlObservable.get().isNullOrEmpty()) {
            val photoPath = photoPathObservable.get()
            if (photoPath.isNullOrEmpty()) {
                hasError = true
                errorMessage = view.context.getString(R.string.must_upload_profile_photo)
            } else {
                photo = FileUpload("image", photoPath ?: "")
            }
        }

        when {
            // Blank input skips the format check, since a when stops at its first matching branch.
            firstName.isNullOrBlank() -> {
                hasError = true
                firstNameEditTextErrorObservable.set(view.context.getString(R.string.field_required))
            }
            !Validations.isValidTitle(firstName) -> {
                hasError = true
                firstNameEditTextErrorObservable.set(view.context.getString(R.string.invalid_title))
            }
        }

        when {
            lastName.isNullOrBlank() -> {
                hasError = true
                lastNameEditTextErrorObservable.set(view.context.getString(R.string.field_required))
            }
            !Validations.isValidTitle(lastName) -> {
                hasError = true
                lastNameEditTextErrorObservable.set(view.context.getString(R.string.invalid_title))
            }
        }

        val rate15Min = rate15MinObservable.get()
        val rate30Min = rate30MinObservable.get()
        val rate60Min = rate60MinObservable.get()

        var video: FileUpload? = null

        // Same rule as the photo: with no stored url the local path is required and becomes a
        // video upload.
        if (videoUrlObservable.get().isNullOrEmpty()) {
            val videoPath = videoPathObservable.get()
            if (videoPath.isNullOrEmpty()) {
                hasError = true
                // Messages are joined by line breaks. Example: no photo and no video give the
                // photo message, a newline, then the video message.
                if (errorMessage.isNotBlank())
                    errorMessage += "\n"
                errorMessage += view.context.getString(R.string.must_upload_profile_video)
            } else {
                video = FileUpload("video", videoPath ?: "")
            }
        }

        val description = descriptionEditTextObservable.get()
        val yearsOfExperience = yearsOfExperienceObservable.get()

        when {
            description.isNullOrBlank() -> {
                hasError = true
                descriptionEditTextErrorObservable.set(view.context.getString(R.string.field_required))
            }
            !Validations.isValidDescription(description) -> {
                hasError = true
                descriptionEditTextErrorObservable.set(view.context.getString(R.string.invalid_description))
            }
        }

        if (yearsOfExperience.isNullOrBlank()) {
            hasError = true
            yearsOfExperienceErrorObservable.set(view.context.getString(R.string.field_required))
        }

        // Only certificates with id 0, picked on the device, are uploaded; stored ones are left
        // out.
        val certificates = ArrayList<FileUpload>()
        certificatesList.forEach {
            if (it.id == 0) {
                certificates.add(FileUpload("*/*", it.url))
            }
        }

        when {
            languagesSpokenAdapter.checkedLanguagesIds.isEmpty() -> {
                hasError = true
                if (errorMessage.isNotBlank())
                    errorMessage += "\n"
                errorMessage += view.context.getString(R.string.check_language)
            }
        }

        when {
            // At least one of the three rates has to be filled.
            rate15Min.isNullOrBlank() && rate30Min.isNullOrBlank() && rate60Min.isNullOrBlank() -> {
                hasError = true
                if (errorMessage.isNotBlank())
                    errorMessage += "\n"
                errorMessage += view.context.getString(R.string.enter_at_least_one_price)
            }
        }

        when {
            // The rate chosen as public must itself be filled; for example, type 2 with an empty
            // 30 minute rate marks that field.
            rate15Min.isNullOrBlank() && selectedRatePerMinuteObservable.get() == 1 -> {
                hasError = true
                rate15MinErrorObservable.set(view.context.getString(R.string.field_required))
            }
        }

        when {
            rate30Min.isNullOrBlank() && selectedRatePerMinuteObservable.get() == 2 -> {
                hasError = true
                rate30MinErrorObservable.set(view.context.getString(R.string.field_required))
            }
        }

        when {
            rate60Min.isNullOrBlank() && selectedRatePerMinuteObservable.get() == 3 -> {
                hasError = true
                rate60MinErrorObservable.set(view.context.getString(R.string.field_required))
            }
        }

        if (selectedRatePerMinuteObservable.get() == 0) {
            hasError = true
            if (errorMessage.isNotBlank())
                errorMessage += "\n"
            errorMessage += view.context.getString(R.string.choose_your_public_price)
        }

        // Only page-level problems reach this snackbar; field errors show through their
        // observables.
        if (errorMessage.isNotBlank()) Utilities.showSnackbar(view, errorMessage)

        if (hasError) return

        // Valid input during compression is parked. onSuccess calls onSave again once the file is
        // ready, and a failure or cancel drops the request.
        if (isCompressionOnProgress) {
            saveWhenCompressionIsDone = true
            return
        }

        // Passed to OnSaveSuccessCoroutine on the instructor path and dismissed directly on the
        // other paths.
        val alertDialog = Utilities.showLoading(view.context, R.layout.uploading_video_view)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The non-null assertions rely on validation having rejected blank names,
                // description and years. yearsOfExperience is still parsed with toInt, so a
                // non-numeric value throws and lands in the catch block.
                if(LoginSession.isInstructorUser(context)) {
                    // The video argument is null here; the certificate ids to delete and the
                    // public flag are passed by name.
                    val response = AuthenticationRepository.editInstructorProfile(
                        view.context,
                        firstName!!,
                        lastName!!,
                        selectedDateOfBirth,
                        selectedGenderBoolean,
                        selectedCountry?.id,
                        description!!,
                        yearsOfExperience!!.toInt(),
                        photo,
                        certificates,
                        null,
                        languagesSpokenAdapter.checkedLanguagesIds,
                        preferredStudentsGenderCheckedId,
                        preferredStudentsAgeCheckedId,
                        coursesCheckedId,
                        if (rate15Min.isNullOrBlank()) null else rate15Min.toInt(),
                        if (rate30Min.isNullOrBlank()) null else rate30Min.toInt(),
                        if (rate60Min.isNullOrBlank()) null else rate60Min.toInt(),
                        selectedRatePerMinuteObservable.get(),
                        deletedCertificatesIds = deletedCertificatesIdList,
                        isProfilePublic = isPublicObservable.get()
                    )

                    withContext(Dispatchers.Main) {
                        OnSaveSuccessCoroutine(alertDialog, response, view, this@EditProfileViewModel).execute()
                        // A new video is not sent with the profile; it goes up in the background.
                        if (response.data != null) video?.filePath?.let { startUploadVideoService(it) }
                    }
                    // Ends the coroutine so the second path below never runs for an instructor
                    // user.
                    return@launch
                }

                // The profile edit runs first and its return value is not used; createInstructor
                // then sends the photo, video, certificates, languages, preferences and rates.
                AuthenticationRepository.editSubInstructorProfile(
                    view.context,
                    firstName!!,
                    lastName!!,
                    selectedDateOfBirth,
                    selectedGenderBoolean,
                    selectedCountry?.id,
                    description!!,
                    yearsOfExperience!!.toInt(),
                    isPublicObservable.get()
                )

                val response = AuthenticationRepository.createInstructor(
                    view.context,
                    photo!!,
                    certificates,
                    video!!,
                    languagesSpokenAdapter.checkedLanguagesIds,
                    preferredStudentsGenderCheckedId,
                    preferredStudentsAgeCheckedId,
                    coursesCheckedId,
                    if (rate15Min.isNullOrBlank()) null else rate15Min.toInt(),
                    if (rate30Min.isNullOrBlank()) null else rate30Min.toInt(),
                    if (rate60Min.isNullOrBlank()) null else rate60Min.toInt(),
                    selectedRatePerMinuteObservable.get()
                )

                // Dismissed before the status is checked, so every outcome below runs without the
                // dialog.
                withContext(Dispatchers.Main) {
                    alertDialog.dismiss()
                }

                // A status is shown whether or not its check passes; a passed check then stores the
                // new instructor and token and opens the instructor home. With no status, the
                // response goes to handleResponseError.
                response.data?.globalCreateInstructor?.status?.fragments?.status?.let { status ->
                    if (status.check) {
                        withContext(Dispatchers.Main) {
                            Utilities.showSnackbar(view, status.message ?: "")
                            OnCreateSuccessCoroutine(response, view).execute()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            Utilities.showSnackbar(view, status.message ?: "")
                        }
                    }
                } ?: MyApolloClient.handleResponseError(view.context, response, object : ResponseErrorInterface {
                    override fun onError(message: String) {
                        Utilities.showSnackbar(view, message)
                    }
                })


            } catch (e: Exception) {
                // Any exception closes the dialog, prints the trace and shows its message.
                withContext(Dispatchers.Main) {
                    alertDialog.dismiss()
                    e.printStackTrace()
                    Utilities.showSnackbar(view, e.localizedMessage ?: e.toString())
                }
            }
        }
    }


    /**
     * Puts the local path under the extra key "path" for UploadVideoService. ContextCompat starts
     * it as a foreground service on API 26 and up, and as a plain service below that.
     */
    fun startUploadVideoService(videoPath: String) {
        val uploadVideoIntent = Intent(getApplication<Application>(), UploadVideoService::class.java)
        uploadVideoIntent.putExtra("path", videoPath)
        ContextCompat.startForegroundService(getApplication<Application>(), uploadVideoIntent)
    }
}
