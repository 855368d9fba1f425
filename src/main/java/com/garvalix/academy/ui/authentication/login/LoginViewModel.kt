/*
 * Backs a data-bound login screen by holding the email and password fields, their error texts and
 * one-shot click events for navigation. login clears old errors, validates both fields, then shows
 * a loading dialog and calls AuthenticationRepository.login on the IO dispatcher. The result is
 * sorted three ways: a missing status goes to the shared response-error handler, a failing status
 * shows its message, and a passing status saves the session and opens a screen chosen by role. UI
 * work inside the coroutine is always switched back to the Main dispatcher first. setSignUpText
 * must be called with a context before the sign-up label shows any text.
 */
package com.garvalix.academy.ui.authentication.login

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvalix.academy.R
import com.garvalix.academy.fragment.BearerToken
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.ui.instructor.profile.completeProfile.CompleteInstructorProfileActivity
import com.garvalix.academy.ui.student.home.StudentMainActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import com.garvalix.academy.utils.Validations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel : ViewModel() {

    // region Properties Definitions

    val emailEditTextObservable = ObservableField<String>()
    val emailEditTextErrorObservable = ObservableField<String>()

    val passwordEditTextObservable = ObservableField<String>()
    val passwordEditTextErrorObservable = ObservableField<String>()

    /**
     * Holds the two-coloured label built by setSignUpText; it stays empty until that method runs.
     */
    val signUpBtnTextObservable = ObservableField<SpannableString>()

    /**
     * The click handlers only post true into these events; navigation for back, register and
     * password reset is left to whoever observes them.
     */
    val backClick = SingleLiveEvent<Boolean>()
    val registerClick = SingleLiveEvent<Boolean>()
    val resetPasswordClick = SingleLiveEvent<Boolean>()

    // endregion

    // region Program Methods

    fun setSignUpText(context: Context) {
        // Joins the two strings with one space, so the first span runs from 0 to the first
        // string's length in dark text. The second span runs from there to the end in green, which
        // also colours the space. For a 22-character first string, indices 0 to 22 are dark and 22
        // onward are green.
        val text = "${context.getString(R.string.don_t_have_an_account)} ${context.getString(R.string.sign_up)}"
        val spannable = SpannableString(text)
        spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorDarkText)),
                0,
                context.getString(R.string.don_t_have_an_account).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGreen)),
                context.getString(R.string.don_t_have_an_account).length,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        signUpBtnTextObservable.set(spannable)
    }

    // endregion

    // region User Interactions

    fun back(view: View) {
        backClick.value = true
    }

    fun forgotPassword(view: View) {
        resetPasswordClick.value = true
    }

    fun login(view: View) {

        // Clears earlier messages so a field that is now valid does not keep its old error.
        emailEditTextErrorObservable.set(null)
        passwordEditTextErrorObservable.set(null)

        Utilities.hideKeyboard(view)

        val email = emailEditTextObservable.get()
        val password = passwordEditTextObservable.get()

        // Both fields are always checked, so a user with two bad fields sees both errors at once;
        // valid only decides whether the request is sent.
        var valid = true

        // Email Validation
        if (email.isNullOrBlank()) {
            valid = false
            emailEditTextErrorObservable.set(view.context.getString(R.string.field_required))
        } else if (!Validations.isValidEmail(email)) {
            valid = false
            emailEditTextErrorObservable.set(view.context.getString(R.string.invalid_email_address))
        }

        // Password Validation
        if (password.isNullOrBlank()) {
            valid = false
            passwordEditTextErrorObservable.set(view.context.getString(R.string.field_required))
        } else if (!Validations.isValidPassword(password!!)) {
            valid = false
            passwordEditTextErrorObservable.set(view.context.getString(R.string.invalid_password))
        }

        if (valid) {
            val context = view.context
            // The dialog is created on the calling thread before the coroutine starts, and it is
            // dismissed on both the success path and the exception path.
            val loading = Utilities.showLoading(context)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response = AuthenticationRepository.login(
                            context,
                            email!!,
                            password!!
                    )
                    // The dialog is dismissed before the response is inspected, so it closes
                    // whichever branch follows.
                    withContext(Dispatchers.Main) {
                        Utilities.dismissLoading(loading)
                    }
                    // A null status means the expected login data is absent. The response then
                    // goes to handleResponseError with an empty tokenRefreshed callback, so
                    // nothing is retried afterwards.
                    val status = response.data?.globalLogin?.status?.fragments?.status
                    if (status == null) {
                        MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                            }
                        })
                    } else {
                        // On success the role is the first non-null of student, subInstructor and
                        // instructor, in that order. When all three are null, no session is saved
                        // and no screen opens.
                        if (status.check) {
                            if (response.data?.globalLogin?.student != null) {
                                val student = response.data!!.globalLogin?.student?.fragments?.student
                                val bearerTokenResponse = response.data!!.globalLogin?.bearerTokenResponse?.fragments?.bearerToken
                                loginSuccessfully(
                                        context,
                                        student,
                                        null,
                                        null,
                                        bearerTokenResponse
                                )
                            } else if (response.data?.globalLogin?.subInstructor != null) {
                                val subInstructor = response.data!!.globalLogin?.subInstructor?.fragments?.subInstructor
                                val bearerTokenResponse = response.data!!.globalLogin?.bearerTokenResponse?.fragments?.bearerToken
                                loginSuccessfully(
                                        context,
                                        null,
                                        subInstructor,
                                        null,
                                        bearerTokenResponse
                                )
                            } else if (response.data?.globalLogin?.instructor != null) {
                                val instructor = response.data!!.globalLogin?.instructor?.fragments?.instructor
                                val bearerTokenResponse = response.data!!.globalLogin?.bearerTokenResponse?.fragments?.bearerToken
                                loginSuccessfully(
                                        context,
                                        null,
                                        null,
                                        instructor,
                                        bearerTokenResponse
                                )
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                // A null message gives an empty toast text.
                                Utilities.showToast(context, status.message ?: "")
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
        }

    }

    fun signUp(view: View) {
        registerClick.value = true
    }

    // endregion

    // region API Results

    private suspend fun loginSuccessfully(
            context: Context,
            student: com.garvalix.academy.fragment.Student?,
            subInstructor: com.garvalix.academy.fragment.SubInstructor?,
            instructor: com.garvalix.academy.fragment.Instructor?,
            bearerTokenResponse: com.garvalix.academy.fragment.BearerToken?
    ) {
        // Saving the session and starting an activity both run on Main.
        withContext(Dispatchers.Main) {
            // The token passed on has an empty first field. Its expiry is the current GMT time
            // plus expires_in, converted to Int; for example 1000 + 3600 gives 4600. A missing
            // token leaves both token strings empty and sets the expiry to the current time.
            LoginSession.setUserData(
                    context,
                    student,
                    subInstructor,
                    instructor,
                    BearerToken(
                            "",
                            bearerTokenResponse?.access_token ?: "",
                            bearerTokenResponse?.refresh_token ?: "",
                            (Utilities.currentTimeGMT + (bearerTokenResponse?.expires_in ?: 0)).toInt()
                    )
            )
            // Callers pass exactly one non-null role, so this branch is taken only for a
            // sub-instructor, who is sent to complete the instructor profile.
            if (student == null && instructor == null) {
                IntentClass.goToActivity(context, CompleteInstructorProfileActivity::class.java, null, null, true)
            } else if (LoginSession.isStudentUser(context)) {
                IntentClass.goToActivity(context, StudentMainActivity::class.java, null, null, true)
            } else {
                IntentClass.goToActivity(context, InstructorMainActivity::class.java, null, null, true)
            }
        }
    }

    // endregion

}
