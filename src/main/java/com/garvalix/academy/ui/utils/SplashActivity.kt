/*
 * Shows a splash screen that first asks Google Play for an app update and only then loads shared
 * reference data and picks the next screen. If an update is available, any stored login is cleared
 * and an immediate update flow is started with request code 2002; onActivityResult re-runs the
 * check on cancel or failure and moves on to startLogic on success. startLogic refreshes the token
 * and the user profile, launches background fetches that store lookup lists in UtilsSession, and
 * after two seconds opens the student, instructor or onboarding screen according to LoginSession.
 * Each get* fetcher fills a local list on the IO dispatcher, passes a missing-data response to
 * MyApolloClient.handleResponseError, saves the list, and reports exceptions on the main thread.
 */
package com.garvalix.academy.ui.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.garvalix.academy.AboutQuery
import com.garvalix.academy.R
import com.garvalix.academy.RateMinutesTypeQuery
import com.garvalix.academy.fragment.Country
import com.garvalix.academy.fragment.CourseType
import com.garvalix.academy.fragment.Language
import com.garvalix.academy.fragment.Student_age_types
import com.garvalix.academy.fragment.Student_gender_types
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.repository.SettingsRepository
import com.garvalix.academy.repository.UtilsRepository
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.ui.onboarding.OnBoardingActivity
import com.garvalix.academy.ui.student.home.StudentMainActivity
import com.garvalix.academy.utils.IntentClass
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity() {

    private val TAG = SplashActivity::class.simpleName

    /**
     * Built lazily from the application context, so the first call to checkForPlayStoreUpdate is
     * what creates the manager.
     */
    private val appUpdateManager: AppUpdateManager? by lazy {
        AppUpdateManagerFactory.create(applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs ahead of the layout and the update check, so it is in place before any later step
        // of this activity.
        CrashReporter.initialize(applicationContext)
        setContentView(R.layout.activity_splash)
        // No navigation happens here; the splash stays on screen until the update check resolves
        // one way or the other.
        checkForPlayStoreUpdate()
    }

    private fun checkForPlayStoreUpdate() {
        val appUpdateInfoTask: Task<AppUpdateInfo>? = appUpdateManager?.appUpdateInfo
        Log.d(TAG, "Checking for updates")
        // On success the result is split in two: an available update starts the forced flow,
        // anything else goes straight to startLogic.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                Log.d(TAG, "Update available")
                // A logged-in session is wiped before the forced update, so the next run of
                // startLogic finds no login and routes to OnBoardingActivity.
                if (LoginSession.isLoggedIn(this)) {
                    LoginSession.clearData(this)
                }
                // IMMEDIATE is the blocking update type; request code 2002 is the one
                // onActivityResult matches to pick up the outcome.
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    2002
                )
            } else {
                Log.d(TAG, "No Update available")
                startLogic()
            }
        }?.addOnCompleteListener {
            // The complete listener fires after both success and failure, but only the failure
            // case is handled here because the success listener has already chosen a path; without
            // it a failed Play lookup would leave the user stuck on the splash.
            if (!it.isSuccessful) {
                startLogic()
            }
        }
    }


    /**
     * Data loading is fire-and-forget: the 2000 ms delay gives the fetches a head start, but
     * navigation never waits for them to finish.
     */
    private fun startLogic() {
        getData(this@SplashActivity)
        // Posting to the main looper keeps the screen switch on the UI thread, and every branch
        // passes finish = true so the splash is removed from the back stack.
        Handler(Looper.getMainLooper()).postDelayed({
            if (LoginSession.isLoggedIn(this@SplashActivity)) {
                // Any logged-in user for whom isStudentUser is false lands in
                // InstructorMainActivity.
                if (LoginSession.isStudentUser(this@SplashActivity)) {
                    IntentClass.goToActivity(this@SplashActivity, StudentMainActivity::class.java, finish = true)
                } else {
                    IntentClass.goToActivity(this@SplashActivity, InstructorMainActivity::class.java, finish = true)
                }
            } else {
                IntentClass.goToActivity(this@SplashActivity, OnBoardingActivity::class.java, finish = true)
            }
        }, 2000)
    }


    /**
     * refreshToken runs synchronously first, but the fetches below start right away without
     * waiting for any token refresh it triggers; each uses its own CoroutineScope, which is not
     * tied to this activity, so it keeps running after finish.
     */
    private fun getData(context: Context) {
        refreshToken()
        // Each background task gets its own fresh, empty list.
        CoroutineScope(Dispatchers.IO).launch { GetGendersTask(context, ArrayList()).run() }
        CoroutineScope(Dispatchers.IO).launch { loadAges(context, ArrayList()) }
        CoroutineScope(Dispatchers.IO).launch { loadCourseTypes(context, ArrayList()) }
        CoroutineScope(Dispatchers.IO).launch { GetRateMinutesTypeTask(context, ArrayList()).run() }
        CoroutineScope(Dispatchers.IO).launch { GetLanguagesTask(context, ArrayList()).run() }
        CoroutineScope(Dispatchers.IO).launch { loadCountries(context, ArrayList()) }
        // getAbout launches its own coroutine, so this call returns immediately like the launches
        // above.
        getAbout(context)
    }

    /**
     * Does nothing for a logged-out user; otherwise it may refresh the token and then fetches the
     * profile for the user's role.
     */
    private fun refreshToken() {
        if (LoginSession.isLoggedIn(this)) {
            val currentDate: Date = Date()
            LoginSession.getTokenData(this)?.let {
                // expires_in is given in seconds
                val expirationDate = Date(1000L * it.expires_in)
                // Refreshes when the expiry is already past or falls on today's local calendar
                // date, so a token expiring later today is refreshed early.
                if (currentDate.after(expirationDate) || DateUtils.isToday(expirationDate.time)) {
                    // The token data is read a second time with !! to get the refresh_token passed
                    // to the refresh call.
                    LoginSession.refreshToken(this, LoginSession.getTokenData(this)!!.refresh_token)
                }
            }
            // The first role check that matches wins, so a user matching several roles triggers
            // only one profile fetch.
            if(LoginSession.isSubInstructorUser(this)){
                CoroutineScope(Dispatchers.IO).launch { fetchMeSubInstructor(this@SplashActivity) }
            }else if (LoginSession.isInstructorUser(this)){
                CoroutineScope(Dispatchers.IO).launch { fetchMeInstructor(this@SplashActivity) }
            }else if (LoginSession.isStudentUser(this)) {
                CoroutineScope(Dispatchers.IO).launch { fetchMeStudent(this@SplashActivity) }
            }
        }
    }

    /**
     * The profile fragment is saved only when every link of the response chain is non-null;
     * otherwise the response goes to handleResponseError with an empty tokenRefreshed callback, so
     * nothing is retried after a refresh.
     */
    private fun meSubInstructor(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = AuthenticationRepository.meSubInstructor(context)
                response.data?.meSubInstructors?.fragments?.subInstructor?.let {
                    LoginSession.setUserData(context, subInstructor = it)
                } ?: MyApolloClient.handleResponseError(
                    context,
                    response,
                    object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                        }
                    })
            } catch (e: Exception) {
                // Exception reporting is switched onto the main thread, while the request itself
                // stays on IO.
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    /**
     * Same flow as meSubInstructor, storing the instructor fragment under the instructor argument
     * of setUserData.
     */
    private fun meInstructor(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = AuthenticationRepository.meInstructor(context)
                response.data?.meInstructors?.fragments?.instructor?.let {
                    LoginSession.setUserData(context, instructor = it)
                } ?: MyApolloClient.handleResponseError(
                    context,
                    response,
                    object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                        }
                    })
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    /**
     * Same flow as meSubInstructor, storing the student fragment under the student argument of
     * setUserData.
     */
    private fun meStudent(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = AuthenticationRepository.meStudent(context)
                response.data?.meStudents?.fragments?.student?.let {
                    LoginSession.setUserData(context, student = it)
                } ?: MyApolloClient.handleResponseError(
                    context,
                    response,
                    object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                        }
                    })
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    /**
     * If studentGenderTypes is null, the error handler runs and the still-empty list is saved
     * anyway, replacing stored genders with an empty list.
     */
    private fun getGenders(context: Context) {
        val gendersList = ArrayList<Student_gender_types>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = UtilsRepository.getGenders(context)
                gendersList.clear()
                // map is used only for its side effect of appending each gender fragment; its
                // result is kept only for the null check that picks the error branch.
                response.data?.studentGenderTypes?.map {
                    gendersList.add(it.fragments.student_gender_types)
                } ?: MyApolloClient.handleResponseError(
                    context,
                    response,
                    object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                        }
                    })
                // Runs on both branches, after either the list has been filled or the error has
                // been handled.
                UtilsSession.setGenders(context, gendersList)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    /**
     * Same pattern as getGenders, for age types stored through UtilsSession.setAges.
     */
    private fun getAges(context: Context) {
        val agesList = ArrayList<Student_age_types>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = UtilsRepository.getAges(context)
                agesList.clear()
                response.data?.studentAgeTypes?.map {
                    agesList.add(it.fragments.student_age_types)
                } ?: MyApolloClient.handleResponseError(
                    context,
                    response,
                    object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                        }
                    })
                UtilsSession.setAges(context, agesList)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    /**
     * Same pattern as getGenders, for course types stored through UtilsSession.setCourseTypes.
     */
    private fun getCourseTypes(context: Context) {
        val courseTypes = ArrayList<CourseType>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = UtilsRepository.getCourseTypes(context)
                courseTypes.clear()
                response.data?.courseType?.map {
                    courseTypes.add(it.fragments.courseType)
                } ?: MyApolloClient.handleResponseError(
                    context,
                    response,
                    object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                        }
                    })
                UtilsSession.setCourseTypes(context, courseTypes)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    /**
     * Unlike the other fetchers, it stores the raw query items rather than a fragment pulled out
     * of each item.
     */
    private fun getRateMinutesType(context: Context) {
        val ratesTypes = ArrayList<RateMinutesTypeQuery.RateMinutesType>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = UtilsRepository.getRateMinutesType(context)
                ratesTypes.clear()
                response.data?.rateMinutesTypes?.map {
                    ratesTypes.add(it)
                } ?: MyApolloClient.handleResponseError(
                    context,
                    response,
                    object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                        }
                    })
                UtilsSession.setRateMinutes(context, ratesTypes)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    /**
     * Same pattern as getGenders, for languages stored through UtilsSession.setLanguages.
     */
    private fun getLanguages(context: Context) {
        val languagesList = ArrayList<Language>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = UtilsRepository.getLanguages(context)
                languagesList.clear()
                response.data?.languageTypes?.map {
                    languagesList.add(it.fragments.language)
                } ?: MyApolloClient.handleResponseError(
                    context,
                    response,
                    object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                        }
                    })
                UtilsSession.setLanguages(context, languagesList)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    /**
     * Same pattern as getGenders, for countries stored through UtilsSession.setCountries.
     */
    private fun getCountries(context: Context) {
        val countriesList = ArrayList<Country>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = UtilsRepository.getCountries(context)
                countriesList.clear()
                response.data?.countries?.map {
                    countriesList.add(it.fragments.country)
                } ?: MyApolloClient.handleResponseError(
                    context,
                    response,
                    object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                        }
                    })
                UtilsSession.setCountries(context, countriesList)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    private fun getAbout(context: Context) {
        val aboutList = ArrayList<AboutQuery.About>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = SettingsRepository.about(context)
                aboutList.clear()
                // Null entries are dropped before copying, e.g. [a, null, b] stores [a, b]; an
                // empty result is still non-null, so it is saved without going through the error
                // handler.
                response.data?.abouts?.filterNotNull()?.map {
                    aboutList.add(it)
                } ?: MyApolloClient.handleResponseError(
                    context,
                    response,
                    object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                        }
                    })
                UtilsSession.setAbout(context, aboutList)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    /**
     * When the activity comes back to the foreground while an immediate update started from the
     * app is still running, the same blocking flow is shown again.
     */
    override fun onResume() {
        super.onResume()
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // The forced update is restarted with the same type and request code 2002, so the
                // result still comes back to onActivityResult.
                appUpdateManager!!.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    2002
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results of the update flow are handled; other request codes fall through to the
        // superclass.
        if (requestCode == 2002) {
            when (resultCode) {
                RESULT_OK -> {
                    Log.d(TAG, "Result Ok")
                    // After a successful update result, the normal start-up path continues.
                    startLogic()
                }
                RESULT_CANCELED -> {
                    Log.d(TAG, "Result Cancelled")
                    // Cancelling re-runs the check, and while Play still reports the update as
                    // available the forced flow starts again, so the user cannot get past the
                    // splash.
                    checkForPlayStoreUpdate()
                }
                // Other result codes are not matched, so no check is repeated and no navigation
                // happens.
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    Log.d(TAG, "Update Failure")
                    checkForPlayStoreUpdate()
                }
            }
        }
    }
}
