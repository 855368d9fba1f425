/*
 * Drives the onboarding screen: it cycles a slide index every two seconds from construction until
 * the ViewModel is cleared, builds the two-colour register prompt, and relays button taps to the
 * view as single events. Google sign-in runs as a chain. The Google account goes to
 * AuthenticationRepository.googleAuth, the access_token is read from its JSON reply, and that
 * token goes to the backend's social login on an IO coroutine. The result either saves a session
 * and opens a home screen, or posts the Google profile so the view can finish registration. A
 * loading dialog shown before the chain is dismissed on the failure, success and exception paths.
 */
package com.garvalix.academy.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.garvalix.academy.R
import com.garvalix.academy.fragment.BearerToken
import com.garvalix.academy.fragment.Instructor
import com.garvalix.academy.fragment.Student
import com.garvalix.academy.fragment.SubInstructor
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.ui.authentication.login.SocialLoginInterface
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.ui.instructor.profile.completeProfile.CompleteInstructorProfileActivity
import com.garvalix.academy.ui.student.home.StudentMainActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class OnBoardingViewModel : ViewModel() {

    /**
     * Log tag used when the Google auth request fails.
     */
    private val TAG = OnBoardingViewModel::class.simpleName

    /**
     * Not assigned anywhere in this class, so something outside must set it before it is read, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: OnBoardingViewPagerAdapter
    /**
     * Index of the visible slide, starting at 0 and advanced by animateSlideShow.
     */
    val currentIndexObservable = ObservableInt(0)
    val signUpBtnTextObservable = ObservableField<SpannableString>()
    /**
     * handler and runnable are assigned by repeatedSlideShow during init, so they are ready when
     * onCleared reads them.
     */
    lateinit var handler: Handler
    lateinit var runnable: Runnable
    /**
     * socialClick, loginClick and registerClick only ever carry true; the emission itself is the
     * signal the view reacts to.
     */
    val socialClick = SingleLiveEvent<Boolean>()
    val loginClick = SingleLiveEvent<Boolean>()
    val registerClick = SingleLiveEvent<Boolean>()
    /**
     * Receives the Google profile and access token when the backend reports that the account still
     * needs completing.
     */
    val fillSocialData = SingleLiveEvent<Bundle>()

    /**
     * Starting here means rotation begins when the ViewModel is created, whether or not a view has
     * bound yet.
     */
    init {
        repeatedSlideShow()
    }
    
    /**
     * Joins the two strings with a space and colours them separately. For example, lengths 22 and
     * 8 give a 31-character string with dark text at 0..22 and green at 22..31, so the separating
     * space is green.
     */
    fun setSignUpText(context: Context) {
        val dontHaveAccountString = context.getString(R.string.don_t_have_an_account)
        val registerString = context.getString(R.string.register)        
        val wordToSpan= SpannableString("$dontHaveAccountString $registerString")
        wordToSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.colorDarkText
                )
            ), 0, dontHaveAccountString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        wordToSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.colorGreen
                )
            ), dontHaveAccountString.length, wordToSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        signUpBtnTextObservable.set(wordToSpan)
    }
    
    /**
     * The first tick fires after period (2000 ms), and each later tick after delay (2000 ms). The
     * no-argument Handler binds to the calling thread's Looper, so the ViewModel must be created
     * on a Looper thread such as main.
     */
    private fun repeatedSlideShow() {
        var delay = 2000
        var period: Long = 2000
        handler = Handler()
        runnable = object : Runnable {
            override fun run() {
                animateSlideShow()
                // Re-posting itself keeps the loop running until the callback is removed.
                handler.postDelayed(this, delay.toLong())
            }
        }
        handler.postDelayed(runnable, period)
    }

    override fun onCleared() {
        // Without this, the Handler would keep posting ticks after the ViewModel is gone and would
        // hold a reference to it.
        handler.removeCallbacks(runnable)
        super.onCleared()
    }

    /**
     * Only the value 2 resets the index, so the cycle is 0, 1, 2, 0; this matches a three-page
     * pager.
     */
    private fun animateSlideShow() {
        var currentIndex = currentIndexObservable.get()
        currentIndex = if (currentIndex == 2)
            0
        else
            ++currentIndex
        currentIndexObservable.set(currentIndex)
    }
    
    /**
     * Only signals the view to start the Google sign-in flow; the overload below handles its
     * result.
     */
    fun socialLogin() {
        socialClick.setValue(true)
    }

    fun login(view: View) {
        loginClick.setValue(true)
    }

    fun register(view: View) {
        registerClick.setValue(true)
    }

    /**
     * getResult rethrows a failed sign-in as ApiException, which is not caught here and reaches
     * the caller before any loading dialog is shown.
     */
    fun socialLogin(context: Context, task: Task<GoogleSignInAccount>) {
        val account = task.getResult(ApiException::class.java)
        // A null account ends the flow silently, with no dialog and no request.
        if (account != null) {
            val loading = Utilities.showLoading(context)
            AuthenticationRepository.googleAuth(account, object : SocialLoginInterface {
                override fun onFailure(call: Call, e: IOException) {
                    Utilities.dismissLoading(loading)
                    Log.e(TAG, e.toString())
                    viewModelScope.launch(Dispatchers.Main) {
                        // Error handling is launched on Main because it may touch UI.
                        MyApolloClient.handleOnError(context, e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // A missing body (the !! operator) or a missing access_token key throws
                        // here, and the outer catch handles it.
                        val jsonData = response.body!!.string()
                        val jObject = JSONObject(jsonData)
                        val accessToken = jObject["access_token"].toString()
                        // The backend call runs on IO; the dialog dismissal and error handling
                        // inside switch back to Main.
                        viewModelScope.launch(Dispatchers.IO) {
                            try {
                                val response = AuthenticationRepository.socialLogin(
                                    context,
                                    accessToken,
                                    "google"
                                )
                                withContext(Dispatchers.Main) {
                                    Utilities.dismissLoading(loading)
                                }
                                // Plain let, not ?.let, so status may be null here, and that case
                                // goes to handleResponseError. Its tokenRefreshed is empty, so
                                // nothing is retried from this flow.
                                response.data?.globalLoginSocialite?.status?.fragments?.status.let { status ->
                                    if (status == null) {
                                        MyApolloClient.handleResponseError(context, response,
                                            object : ResponseErrorInterface {
                                                override fun tokenRefreshed() {}
                                            })
                                    } else {
                                        // An existing account: roles are tried in order (student,
                                        // subInstructor, instructor) and the first non-null wins.
                                        // If all are null, nothing happens after the dialog
                                        // closes.
                                        if (status.check) {
                                            val globalLoginSocialite =
                                                response.data?.globalLoginSocialite
                                            if (globalLoginSocialite?.student != null) {
                                                val student =
                                                    globalLoginSocialite.student?.fragments?.student
                                                val bearerToken =
                                                    globalLoginSocialite.bearerTokenResponse?.fragments?.bearerToken
                                                loginSuccessfully(
                                                    context,
                                                    student = student,
                                                    bearerTokenResponse = bearerToken
                                                )
                                            } else if (globalLoginSocialite?.subInstructor != null) {
                                                val subInstructor =
                                                    globalLoginSocialite.subInstructor?.fragments?.subInstructor
                                                val bearerToken =
                                                    globalLoginSocialite.bearerTokenResponse?.fragments?.bearerToken
                                                loginSuccessfully(
                                                    context,
                                                    subInstructor = subInstructor,
                                                    bearerTokenResponse = bearerToken
                                                )
                                            } else if (globalLoginSocialite?.instructor != null) {
                                                val instructor =
                                                    globalLoginSocialite.instructor?.fragments?.instructor
                                                val bearerToken =
                                                    globalLoginSocialite.bearerTokenResponse?.fragments?.bearerToken
                                                loginSuccessfully(
                                                    context,
                                                    instructor = instructor,
                                                    bearerTokenResponse = bearerToken
                                                )
                                            }
                                        } else {
                                            // Not yet registered: the Google access token and
                                            // profile fields are bundled, and a missing photo URL
                                            // stores null under image.
                                            val bundle = Bundle()
                                            bundle.putString("token", accessToken)
                                            bundle.putString("firstName", account.givenName)
                                            bundle.putString("lastName", account.familyName)
                                            bundle.putString("email", account.email)
                                            bundle.putString("image", account.photoUrl?.toString())
                                            // postValue is used because this runs on an IO thread,
                                            // not Main.
                                            fillSocialData.postValue(bundle)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                withContext(Dispatchers.Main) {
                                    Utilities.dismissLoading(loading)
                                    MyApolloClient.handleOnError(context, e)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Utilities.dismissLoading(loading)
                        e.printStackTrace()
                        viewModelScope.launch(Dispatchers.Main) {
                            MyApolloClient.handleOnError(context, e)
                        }
                    }
                }
            })
        }
    }

    /**
     * Callers pass exactly one role plus the token. The whole body runs on Main because it writes
     * the session and starts an activity.
     */
    private suspend fun loginSuccessfully(
        context: Context,
        student: Student? = null,
        subInstructor: SubInstructor? = null,
        instructor: Instructor? = null,
        bearerTokenResponse: BearerToken?
    ) {
        withContext(Dispatchers.Main) {
            // A missing token response stores empty strings rather than null.
            val access_token = bearerTokenResponse?.access_token ?: ""
            val refresh_token = bearerTokenResponse?.refresh_token ?: ""

            // expiry is stored as an absolute GMT time
            val expires_in: Int =
                (Utilities.getCurrentTimeGMT() + (bearerTokenResponse?.expires_in ?: 0)).toInt()
            // A missing expires_in adds 0, so the stored expiry equals the current time.
            // Otherwise, for example, a current time of 1000 plus 3600 gives 4600, narrowed with
            // toInt.
            LoginSession.setUserData(
                context,
                student,
                subInstructor,
                instructor,
                BearerToken(
                    "",
                    access_token = access_token,
                    refresh_token = refresh_token,
                    expires_in = expires_in
                )
            )

            // Callers reach this branch only with a sub-instructor, who is sent to complete the
            // instructor profile.
            if (student == null && instructor == null) {
                IntentClass.goToActivity(
                    context,
                    CompleteInstructorProfileActivity::class.java,
                    null,
                    null,
                    true
                )
            } else {
                // The choice here reads the saved session rather than the arguments, so it depends
                // on setUserData having run just above.
                if (LoginSession.isStudentUser(context)) {
                    IntentClass.goToActivity(
                        context,
                        StudentMainActivity::class.java,
                        null,
                        null,
                        true
                    )
                } else {
                    IntentClass.goToActivity(
                        context,
                        InstructorMainActivity::class.java,
                        null,
                        null,
                        true
                    )
                }

            }
        }
    }
}
