/*
 * Fills the profile screen from the locally stored login session. updateViews reads either the
 * instructor or the sub-instructor record and copies its fields into the observables that the
 * layout binds to. Instructors also get certificates, languages, video and preferred-student
 * fields. Sub-instructors get fewer fields and a completion score that drops for each missing
 * optional value. Click handlers raise editEvent or backEvent for the activity to act on, while
 * playVideo starts a player itself.
 */
package com.garvalix.academy.ui.instructor.profile.viewProfile

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.garvalix.academy.R
import com.garvalix.academy.fragment.Certificate
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.utils.Utilities

class ViewInstructorProfileViewModel(application: Application) : AndroidViewModel(application) {

    private val context: Context = application.applicationContext

    val profilePhoto = ObservableField("")
    val userNameObservable = ObservableField("")
    val emailObservable = ObservableField("")
    val dateOfBirthObservable = ObservableField("")
    val dateOfBirthAvailableObservable = ObservableBoolean()
    val countryObservable = ObservableField("")
    val rateObservable = ObservableField("")
    val ratePerObservable = ObservableField("")
    val courseTypeObservable = ObservableField("")
    val courseTypeAvailableObservable = ObservableBoolean()
    val yearsOfExperienceObservable = ObservableField("")
    val videoObservable = ObservableField<String>()
    val videoImageObservable = ObservableField<String>()

    val languagesSpoken = ObservableField("")
    val preferredStudents = ObservableField("")
    val preferredStudentsAge = ObservableField("")

    /**
     * Each branch that finds a record resets this before deducting, so deductions from an earlier
     * call never pile up.
     */
    val profilePercentage = ObservableInt(100)
    val certificatesListEmpty = ObservableBoolean(true)

    val descriptionObservable = ObservableField("")

    /**
     * This is the same ArrayList instance the adapter holds, so edits here reach the screen once
     * notifyDataSetChanged is called.
     */
    private val certificatesList = ArrayList<Certificate>()

    val certificateAdapter = CertificateAdapter(certificatesList)


    val editEvent = MutableLiveData<Boolean>()
    val backEvent = MutableLiveData<Boolean>()

    fun init() {
        updateViews()
    }

    /**
     * Called by init and again after a successful edit. If the session holds neither user type,
     * every observable keeps its previous value.
     */
    fun updateViews() {
        if (LoginSession.isInstructorUser(context)) {
            val user = LoginSession.getInstructorData(context)

            // A missing instructor record leaves every field as it was.
            if (user != null) {
                profilePercentage.set(100)
                userNameObservable.set(user.first_name + " " + user.last_name)
                profilePhoto.set(user.profile_image)
                emailObservable.set(user.email.toString())
                dateOfBirthAvailableObservable.set(user.date_of_birth != null)
                dateOfBirthObservable.set(user.date_of_birth?.let { Utilities.formatDate(it) } ?: "")

                // Date of birth and country are shown on the same line
                if (user.country != null) {
                    // A country alone is enough to show the line, so the flag is forced true. With
                    // birth text B and country C the result is "B . C", and with no birth date it
                    // is just "C".
                    dateOfBirthAvailableObservable.set(true)
                    val current = dateOfBirthObservable.get()
                    if (current.isNullOrBlank())
                        dateOfBirthObservable.set(user.country.fragments.country.name)
                    else
                        dateOfBirthObservable.set(current + " . " + user.country.fragments.country.name)
                }
                descriptionObservable.set(user.description.toString())

                // Only ids 1, 2 and 3 choose a rate. Any other id leaves the rate and its per-text
                // at their previous values.
                when (user.public_rate_minutes_type_id) {
                    1 -> {
                        rateObservable.set(user.rate_15_min.toString())
                        ratePerObservable.set(context.getString(R.string.rate_per_15_min))
                    }
                    2 -> {
                        rateObservable.set(user.rate_30_min.toString())
                        ratePerObservable.set(context.getString(R.string.rate_per_30_min))
                    }
                    3 -> {
                        rateObservable.set(user.rate_60_min.toString())
                        ratePerObservable.set(context.getString(R.string.rate_per_60_min))
                    }
                }

                val type = user.courses_type.fragments.courseType
                var name: String = type.name.toString()
                // Course type id 3 shows a localized string in place of the name from the record.
                if (type.id == 3) {
                    name = context.getString(R.string.tajweed_tahfeeth)
                }
                courseTypeObservable.set(name)
                courseTypeAvailableObservable.set(true)
                yearsOfExperienceObservable.set(user.years_of_experience.toString())

                // Cleared first so that a reload replaces the certificates instead of appending
                // them. A null certificates list leaves the list empty.
                certificatesList.clear()
                user.certificates?.forEach { data ->
                    certificatesList.add(data.fragments.certificate)
                }

                // With no certificates the score goes from 100 to 90. This is the only deduction
                // in the instructor branch.
                if (certificatesList.isEmpty()) {
                    profilePercentage.set(90)
                }

                certificatesListEmpty.set(certificatesList.isEmpty())
                certificateAdapter.notifyDataSetChanged()

                videoObservable.set(user.profile_video_url)
                // The thumbnail field is given the video URL itself, not a separate image URL.
                videoImageObservable.set(user.profile_video_url)

                languagesSpoken.set("")
                // Builds a comma-separated list: with languages A and B the field goes from "" to
                // "A" to "A, B". The reset above keeps a reload from prefixing older names.
                user.languages?.forEach { data ->
                    languagesSpoken.set(
                        (if (languagesSpoken.get().isNullOrEmpty()) "" else languagesSpoken.get() + ", ") +
                                data.fragments.language.name
                    )
                }

                preferredStudents.set(user.student_gender_types.fragments.student_gender_types.name.toString())
                preferredStudentsAge.set(user.student_age_types.fragments.student_age_types.name.toString())
            }
        } else if (LoginSession.isSubInstructorUser(context)) {
            // This branch runs only when the session is not an instructor. It leaves the photo,
            // certificates, video, languages and preferred-student fields unchanged.
            val user = LoginSession.getSubInstructorData(context)

            // Starts at 50, then loses 5 for no birth date, 10 for no course type and 10 for no
            // experience, so the score ranges from 25 to 50. For example, a missing birth date and
            // missing experience give 50 − 5 − 10 = 35.
            profilePercentage.set(50)
            userNameObservable.set(user.first_name + " " + user.last_name)
            emailObservable.set(user.email.toString())
            dateOfBirthAvailableObservable.set(user.date_of_birth != null)
            dateOfBirthObservable.set(user.date_of_birth?.let { Utilities.formatDate(it) } ?: "")

            if (user.country != null) {
                dateOfBirthAvailableObservable.set(true)
                val current = dateOfBirthObservable.get()
                if (current.isNullOrBlank())
                    dateOfBirthObservable.set(user.country.fragments.country.name)
                else
                    dateOfBirthObservable.set(current + " . " + user.country.fragments.country.name)
            }

            when (user.public_rate_minutes_type_id) {
                1 -> {
                    rateObservable.set(user.rate_15_min.toString())
                    ratePerObservable.set(context.getString(R.string.rate_per_15_min))
                }
                2 -> {
                    rateObservable.set(user.rate_30_min.toString())
                    ratePerObservable.set(context.getString(R.string.rate_per_30_min))
                }
                3 -> {
                    rateObservable.set(user.rate_60_min.toString())
                    ratePerObservable.set(context.getString(R.string.rate_per_60_min))
                }
            }

            if (user.date_of_birth == null) {
                profilePercentage.set(profilePercentage.get() - 5)
            }

            // The safe call turns a null description into null, not the text "null"; the same
            // holds for years of experience below.
            descriptionObservable.set(user.description?.toString())

            val type = user.courses_type?.fragments?.courseType
            type?.let {

                var name: String = type.name.toString()
                if (type.id == 3) {
                    name = context.getString(R.string.tajweed_tahfeeth)
                }
                courseTypeObservable.set(name)
            }
            // Without a course type the old course text is kept, and only this flag turns false.
            courseTypeAvailableObservable.set(user.courses_type != null)

            if (user.courses_type == null)
                profilePercentage.set(profilePercentage.get() - 10)

            yearsOfExperienceObservable.set(user.years_of_experience?.toString())

            if (user.years_of_experience == null)
                profilePercentage.set(profilePercentage.get() - 10)
        }
    }

    /**
     * postValue queues the event for the main thread, so the activity's observer calls
     * onBackPressed after this returns.
     */
    val close: () -> Unit = { backEvent.postValue(true) }

    fun onEditClicked(view: View) {
        // The activity reacts by opening the editor with request code 125.
        editEvent.postValue(true)
    }

    /**
     * Uses the clicked view's context to start the player, because the stored context is the
     * application's. The video/mp4 type limits the handlers to video players.
     */
    fun playVideo(view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(videoObservable.get()), "video/mp4")
        view.context.startActivity(intent)
    }
}
