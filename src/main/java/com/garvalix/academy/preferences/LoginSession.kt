/*
 * Keeps the signed-in user's profile, role, bearer token, push token and unread counters in one
 * SharedPreferences file, and reads them back. Each public call first reopens the file through
 * initLoginSession, so the shared loginFile field is set before use and callers need no separate
 * setup step. setUserData stores the profile as JSON with a numeric role and saves the token. It
 * may also fetch a messaging token, which setFirebaseInstanceId saves and then reports to the
 * server. refreshToken replaces the stored token off the main thread, and clearData wipes the
 * file, signs out of Google and can return to onboarding.
 */
package com.garvalix.academy.preferences

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.garvalix.academy.R
import com.garvalix.academy.fragment.BearerToken
import com.garvalix.academy.fragment.Instructor
import com.garvalix.academy.fragment.Student
import com.garvalix.academy.fragment.SubInstructor
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.ui.authentication.RefreshTokenInterface
import com.garvalix.academy.ui.onboarding.OnBoardingActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no instance state. Every member lives in the companion object, so callers use it as
 * LoginSession.method(context).
 */
abstract class LoginSession {

    companion object {

        private val TAG = com.garvalix.academy.preferences.LoginSession::class.simpleName
        private const val IS_LOGIN_KEY = "is_login"
        private const val OLD_PASSWORD_KEY = "has_old_password"
        private const val USER_DATA_KEY = "user_data"
        private const val USER_TYPE_KEY = "user_type"
        private const val TOKEN_DATA_KEY = "token_data"
        private const val FIREBASE_INSTANCE_ID = "firebase_instance_id"
        private const val NOTIFICATIONS_COUNT_KEY = "notifications_count"
        private const val QUESTIONS_COUNT_KEY = "questions_count"


        /**
         * Set only by initLoginSession. Reading it before any method has run would throw
         * UninitializedPropertyAccessException, which is why each method calls initLoginSession
         * first.
         */
        private lateinit var loginFile: SharedPreferences

        private fun initLoginSession(context: Context) {

            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
            loginFile = context.getSharedPreferences("loginFile", 0)

        }

        // User types: 1 = student, 2 = sub-instructor, 3 = instructor
        fun setUserData(
            context: Context,
            student: Student? = null,
            subInstructor: SubInstructor? = null,
            instructor: Instructor? = null,
            bearerTokenResponse: BearerToken? = null
        ) {

            initLoginSession(context = context)
            val editor = loginFile.edit()

            // Only the first non-null profile is written, checked in the order student,
            // sub-instructor, instructor. If all three are null, no profile or role is stored, but
            // is_login is still set to true below.
            when {
                student != null -> {
                    editor.putString(USER_DATA_KEY, Gson().toJson(student))
                    editor.putInt(USER_TYPE_KEY, 1)
                    // Stores true only when need_password is explicitly false. A value of true or
                    // null stores false.
                    editor.putBoolean(OLD_PASSWORD_KEY, student.need_password == false)
                    setNotificationsCount(context, student.count_notifications_un_read ?: 0)

                }
                subInstructor != null -> {
                    editor.putString(USER_DATA_KEY, Gson().toJson(subInstructor))
                    editor.putInt(USER_TYPE_KEY, 2)
                    editor.putBoolean(OLD_PASSWORD_KEY, subInstructor.need_password == false)
                    setNotificationsCount(context, 1)


                }
                instructor != null -> {
                    editor.putString(USER_DATA_KEY, Gson().toJson(instructor))
                    editor.putInt(USER_TYPE_KEY, 3)
                    editor.putBoolean(OLD_PASSWORD_KEY, instructor.need_password == false)
                    setNotificationsCount(context, instructor.count_notifications_un_read ?: 0)
                    // Instructors also get the question counter. Each set*Count call opens its own
                    // editor, applies it and sends a broadcast, independent of this editor.
                    setQuestionsCount(context, instructor.total_sessions_asked_un_seen ?: 0)

                }
            }

            editor.putBoolean(IS_LOGIN_KEY, true)

            // The token is written through a separate editor, which setTokenData applies before
            // this editor's apply runs.
            if (bearerTokenResponse != null){
                setTokenData(context, bearerTokenResponse)
            }

            editor.apply()

            // A messaging token is requested only for students and instructors who arrive with a
            // token, and only when none is stored yet. The listener runs asynchronously. On
            // failure nothing is saved, and the stored value stays blank, so the next login asks
            // again.
            if (bearerTokenResponse != null && (student != null || instructor != null)){

                if (getFirebaseInstanceId(context).isBlank()){

                    FirebaseMessaging.getInstance().token.addOnCompleteListener {
                        if (it.isSuccessful && it.result != null) {
                            setFirebaseInstanceId(context, it.result!!)
                        }
                    }
                }
            }

        }

        /**
         * Replaces the three counters on a copy of the stored instructor and writes it back. If no
         * instructor is stored, the copy is null, and Gson writes the text null as the profile.
         */
        fun updateInstructorCounters(context: Context, total_profile_views_counter: Int?, total_students_counter: Int?, total_earning_counter: Int?){
            val instructorData = getInstructorData(context)
            val instructor = instructorData?.copy(
                total_profile_views_counter = total_profile_views_counter,
                total_students_counter = total_students_counter,
                total_earning_counter = total_earning_counter
            )
            initLoginSession(context = context)
            val editor = loginFile.edit()
            editor.putString(USER_DATA_KEY, Gson().toJson(instructor))
            editor.apply()
        }

        /**
         * Parses whatever profile JSON is stored as a Student without checking the stored role, so
         * callers are expected to check isStudentUser first.
         */
        fun getStudentData(context: Context): Student {
            initLoginSession(context = context)
            val gson = Gson()


            return gson.fromJson(
                loginFile.getString(USER_DATA_KEY, ""),
                Student::class.java
            )

        }


        fun getSubInstructorData(context: Context): SubInstructor {

            initLoginSession(context = context)
            val gson = Gson()

            return gson.fromJson(
                loginFile.getString(USER_DATA_KEY, ""),
                SubInstructor::class.java
            )
        }

        /**
         * Nullable because Gson returns null when the stored string is empty, which happens when
         * no profile was saved.
         */
        fun getInstructorData(context: Context): Instructor? {

            initLoginSession(context = context)
            val gson = Gson()

            return gson.fromJson(
                loginFile.getString(USER_DATA_KEY, ""),
                Instructor::class.java
            )
        }


        private fun getUserType(context: Context): Int {
            initLoginSession(context = context)
            // When no role is stored, the default of 1 makes the user read as a student.
            return loginFile.getInt(USER_TYPE_KEY, 1)
        }

        fun isStudentUser(context: Context): Boolean {
            return getUserType(context) == 1
        }

        fun isSubInstructorUser(context: Context): Boolean {
            return getUserType(context) == 2
        }

        fun isInstructorUser(context: Context): Boolean {
            return getUserType(context) == 3
        }

        private fun setTokenData(context: Context, bearerTokenResponse: BearerToken) {
            initLoginSession(context = context)
            val editor = loginFile.edit()
            editor.putString(TOKEN_DATA_KEY, Gson().toJson(bearerTokenResponse))
            editor.apply()
        }

        fun getTokenData(context: Context): BearerToken? {
            initLoginSession(context = context)


            // A missing or blank entry returns null instead of being handed to Gson.
            return if (!loginFile.getString(TOKEN_DATA_KEY, "").isNullOrBlank()) {
                val gson = Gson()

                gson.fromJson(
                    loginFile.getString(TOKEN_DATA_KEY, ""),
                    BearerToken::class.java
                )

            } else
                null

        }

        /**
         * Returns at once after launching on the IO dispatcher. The outcome is reported through
         * refreshTokenInterface or by ending the session.
         */
        fun refreshToken(
            context: Context,
            refreshToken: String,
            refreshTokenInterface: RefreshTokenInterface? = null
        ) {

            // A local helper that switches to the main thread, because it shows a toast and may
            // start an activity. The inner call resolves to the companion's two-argument
            // clearData, so it does not recurse.
            suspend fun clearData(){
                withContext(Dispatchers.Main) {
                    Utilities.showToast(context, context.getString(R.string.session_ended))
                    clearData(context, true)
                }
            }

            try {

                CoroutineScope(Dispatchers.IO).launch {

                    try {

                        val response = AuthenticationRepository.refreshToken(context, refreshToken)

                        // A token is accepted only when the response status check is true. Any
                        // other response leaves it null, which ends the session.
                        val bearerToken =
                            if (response.data?.globalRefreshToken?.status?.fragments?.status?.check == true)
                                response.data?.globalRefreshToken?.bearerTokenResponse?.fragments?.bearerToken
                            else
                                null

                        if (bearerToken != null) {
                            // Turns the relative lifetime into an absolute expiry by adding the
                            // current GMT time, in the same units. For example, a time of 1000 and
                            // a lifetime of 3600 stores 4600. The callback fires on the IO thread.
                            setTokenData(context, bearerToken.copy(expires_in = (Utilities.currentTimeGMT + bearerToken.expires_in).toInt()))
                            refreshTokenInterface?.refreshed(true)
                        } else {
                            clearData()
                        }

                    } catch (error: Exception) {

                        // Network or parse failures go to the shared error handler on the main
                        // thread, and the session is left as it is.
                        withContext(Dispatchers.Main) {
                            MyApolloClient.handleOnError(context, error)
                        }

                    }

                }

            } catch (error: Exception) {
                // This catch covers only failures while starting the coroutine. Errors thrown
                // inside it are handled by the inner catch.
                error.printStackTrace()

                clearData(context, true)

            }


        }

        fun isLoggedIn(context: Context): Boolean {
            initLoginSession(context = context)

            return loginFile.getBoolean(IS_LOGIN_KEY, false)

        }

        fun setHasOldPassword(context: Context, hasOldPassword: Boolean) {
            initLoginSession(context = context)
            val editor = loginFile.edit()
            editor.putBoolean(OLD_PASSWORD_KEY, hasOldPassword)
            editor.apply()
        }

        fun hasOldPassword(context: Context): Boolean {
            initLoginSession(context = context)
            // Defaults to true when nothing is stored.
            return loginFile.getBoolean(OLD_PASSWORD_KEY, true)
        }

        fun setNotificationsCount(context: Context, count: Int){
            initLoginSession(context = context)
            val editor = loginFile.edit()
            editor.putInt(NOTIFICATIONS_COUNT_KEY, count)
            editor.apply()
            // SharedPreferences apply updates the in-memory values at once, so receivers of this
            // broadcast that call getNotificationsCount see the new count.
            context.sendBroadcast(Intent("new_notification"))
        }

        fun getNotificationsCount(context: Context): Int{
            initLoginSession(context = context)
            return loginFile.getInt(NOTIFICATIONS_COUNT_KEY, 0)
        }

        fun setQuestionsCount(context: Context, count: Int){
            initLoginSession(context = context)
            val editor = loginFile.edit()
            editor.putInt(QUESTIONS_COUNT_KEY, count)
            editor.apply()
            // Follows the same order as the notification counter: save first, then broadcast, so
            // listeners read the updated value.
            context.sendBroadcast(Intent("new_question"))
        }

        fun getQuestionsCount(context: Context): Int{
            initLoginSession(context = context)
            return loginFile.getInt(QUESTIONS_COUNT_KEY, 0)
        }


        private fun setFirebaseInstanceId(context: Context, firebaseInstanceId: String) {
            initLoginSession(context = context)
            val editor = loginFile.edit()
            editor.putString(FIREBASE_INSTANCE_ID, firebaseInstanceId)
            editor.apply()

            // Each newly saved push token is reported to the server straight away.
            updateFirebaseInstanceIdAPI(context)

        }

        fun getFirebaseInstanceId(context: Context): String {
            initLoginSession(context = context)
            // Never null. An empty string means no token is stored, which setUserData treats as
            // blank.
            return loginFile.getString(FIREBASE_INSTANCE_ID, "") ?: ""
        }

        fun clearData(context: Context, restart: Boolean = false) {
            initLoginSession(context = context)
            // Removes every key, including the push token and the counters, so the next
            // setUserData fetches a messaging token again.
            loginFile.edit().clear().apply()


            // Signs out of Google with default options. The returned task is not awaited.
            val googleSignInClient = GoogleSignIn.getClient(context, GoogleSignInOptions.Builder().build())
            googleSignInClient.signOut()

            if (restart)
                // Only done when the caller passes restart as true.
                IntentClass.goToActivity(context, OnBoardingActivity::class.java, null, null, true, false)
        }

        private fun updateFirebaseInstanceIdAPI(context: Context) {

            CoroutineScope(Dispatchers.IO).launch {

                try {

                    val response = AuthenticationRepository.updateFirebaseInstanceId(context)

                    val status = response.data?.personEdit?.status?.fragments?.status

                    // A null status means the response carried no usable status. The error handler
                    // gets a callback whose tokenRefreshed ends the session and restarts at
                    // onboarding.
                    if (status == null){

                        MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface{
                            override fun tokenRefreshed() {
                                clearData(context, true)
                            }
                        })

                    } else if (!status.check) {

                        // The server rejected the update, so its message is shown on the main
                        // thread.
                        withContext(Dispatchers.Main) {
                            Utilities.showToast(context, status.message)
                        }
                    }

                } catch (error: java.lang.Exception) {
                    // Exceptions from the request go to the shared error handler on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        MyApolloClient.handleOnError(context, error)
                    }
                }

            }


        }
    }
}
