/*
 * Runs a two-step password reset for a data-bound screen. In the first step, continueResetting
 * validates the e-mail, asks AuthenticationRepository for a pin code on the IO dispatcher and
 * posts the e-mail through confirmEmail. A caller then passes a Bundle holding "pinCode" to
 * emailConfirmed, which switches to the second step. The next continueResetting call validates
 * both password fields and sends the password with the stored email and pinCode. On success, the
 * first step is restored and finish fires. The email and pinCode fields carry state between the
 * two calls, so this order of calls is required.
 */
package com.garvalix.academy.ui.authentication.resetPassword

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvalix.academy.R
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import com.garvalix.academy.utils.Validations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetPasswordViewModel : ViewModel() {

    val messageTextObservable: ObservableField<String> = ObservableField()
    val emailEditTextObservable: ObservableField<String> = ObservableField()
    val emailEditTextErrorObservable: ObservableField<String> = ObservableField()
    val passwordEditTextObservable: ObservableField<String> = ObservableField()
    val passwordEditTextErrorObservable: ObservableField<String> = ObservableField()
    val confirmPasswordEditTextObservable: ObservableField<String> = ObservableField()
    val confirmPasswordEditTextErrorObservable: ObservableField<String> = ObservableField()
    /**
     * True while the screen is on the e-mail step and false on the password step; the getter
     * returns this same instance, so callers can both read and set it.
     */
    private val isFirstStepObservable = ObservableBoolean(true)
    fun isFirstStepObservable() = isFirstStepObservable
    /**
     * One-shot events for the screen: backClick is set by back, confirmEmail carries the e-mail
     * after a pin is sent, and finish fires after a successful reset.
     */
    val backClick = SingleLiveEvent<Boolean>()
    val confirmEmail = SingleLiveEvent<String>()
    val finish = SingleLiveEvent<Boolean>()

    /**
     * Filled in the first step and reused as the reset target in the second step.
     */
    var email = ""
    /**
     * Stays "" until emailConfirmed receives a non-null Bundle.
     */
    var pinCode = ""

    fun back(view: View) {
        backClick.value = true
    }

    fun continueResetting(view: View) {
        // Errors from an earlier attempt are cleared first, so only this pass's problems show.
        emailEditTextErrorObservable.set(null)
        passwordEditTextErrorObservable.set(null)
        confirmPasswordEditTextErrorObservable.set(null)
        Utilities.hideKeyboard(view)

        if (isFirstStepObservable.get()) {
            // First step: request a pin code for the entered e-mail
            email = emailEditTextObservable.get()?.toString() ?: ""
            // Blankness is checked before format, so a field gets at most one message: "  " yields
            // field_required, and text that Validations rejects yields invalid_email_address.
            if (email.isBlank())
                emailEditTextErrorObservable.set(view.context.getString(R.string.field_required))
            else if (!Validations.isValidEmail(email))
                emailEditTextErrorObservable.set(view.context.getString(R.string.invalid_email_address))
            else {
                val context = view.context
                // The dialog is shown before the coroutine starts and is dismissed on both the
                // result path and the exception path.
                val progressDialog = Utilities.showLoading(context)
                viewModelScope.launch (Dispatchers.IO) {
                    try {
                        val result = AuthenticationRepository.sendPinCodeForResetPassword(context, email)
                        withContext(Dispatchers.Main) {
                            Utilities.dismissLoading(progressDialog)
                        }

                        // A missing status fragment anywhere in the chain goes to the generic
                        // response handler; its tokenRefreshed callback is empty, so nothing is
                        // retried.
                        if (result.data?.globalSendPinCode?.status?.fragments?.status == null) {
                            MyApolloClient.handleResponseError(context, result, object : ResponseErrorInterface {
                                override fun tokenRefreshed() {
                                }
                            })
                        } else if (result.data!!.globalSendPinCode!!.status!!.fragments.status.check) {
                            // postValue is used because this still runs on the IO dispatcher.
                            confirmEmail.postValue(email)
                        } else {
                            withContext(Dispatchers.Main) {
                                Utilities.showToast(
                                    context,
                                    result.data!!.globalSendPinCode!!.status!!.fragments.status.message
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // The try block may have thrown before its own dismissal, so the dialog is
                        // dismissed here as well.
                        withContext(Dispatchers.Main) {
                            Utilities.dismissLoading(progressDialog)
                            MyApolloClient.handleOnError(context, e)
                        }
                    }
                }
            }
        } else {
            // Second step: set the new password using the confirmed pin code
            val password = passwordEditTextObservable.get()
            val confirmPassword = confirmPasswordEditTextObservable.get()
            // The flag accumulates instead of returning early, so both password fields can show
            // their errors in the same pass.
            var valid = true

            if (password.isNullOrBlank()) {
                valid = false
                passwordEditTextErrorObservable.set(view.context.getString(R.string.field_required))
            } else if (!Validations.isValidPassword(password)) {
                valid = false
                passwordEditTextErrorObservable.set(view.context.getString(R.string.invalid_password))
            }

            if (confirmPassword.isNullOrBlank()) {
                valid = false
                confirmPasswordEditTextErrorObservable.set(view.context.getString(R.string.field_required))
            } else if (!Validations.isValidPassword(confirmPassword)) {
                valid = false
                confirmPasswordEditTextErrorObservable.set(view.context.getString(R.string.invalid_password))
            }

            if (valid) {
                // Matching is checked only once both fields are individually valid; for example,
                // "abc12345" and "abc12346" mark both fields with passwords_don_t_match.
                if (password != confirmPassword) {
                    passwordEditTextErrorObservable.set(view.context.getString(R.string.passwords_don_t_match))
                    confirmPasswordEditTextErrorObservable.set(view.context.getString(R.string.passwords_don_t_match))
                } else {
                    val context = view.context
                    val progressDialog = Utilities.showLoading(context)
                    viewModelScope.launch ( Dispatchers.IO) {
                        try {
                            // password is known to be non-null here because valid requires it not
                            // to be null or blank; the call uses email from the first step and
                            // pinCode from emailConfirmed.
                            val result = AuthenticationRepository.resetPassword(
                                    context,
                                    password!!,
                                    email,
                                    pinCode
                            )
                            withContext(Dispatchers.Main) {
                                Utilities.dismissLoading(progressDialog)
                            }

                            if (result.data?.globalPasswordresets?.status?.fragments?.status == null) {
                                MyApolloClient.handleResponseError(context, result, object : ResponseErrorInterface {
                                    override fun tokenRefreshed() {
                                    }
                                })
                            } else if (result.data!!.globalPasswordresets!!.status!!.fragments.status.check) {
                                // On success, the view returns to the first step and the password
                                // fields and errors are cleared, while the e-mail text stays in
                                // its field; finish is set inside this Main block.
                                withContext(Dispatchers.Main) {
                                    Utilities.showSnackbar(
                                            view,
                                            result.data!!.globalPasswordresets!!.status!!.fragments.status.message
                                    )
                                    isFirstStepObservable().set(true)
                                    passwordEditTextObservable.set(null)
                                    confirmPasswordEditTextObservable.set(null)
                                    emailEditTextErrorObservable.set(null)
                                    passwordEditTextErrorObservable.set(null)
                                    confirmPasswordEditTextErrorObservable.set(null)
                                    finish.value = true
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    // The server's message is shown when check is false; safe
                                    // calls allow a null message to reach showSnackbar.
                                    Utilities.showSnackbar(
                                            view,
                                            result.data?.globalPasswordresets?.status?.fragments?.status?.message
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                Utilities.dismissLoading(progressDialog)
                                MyApolloClient.handleOnError(context, e)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null Bundle leaves the view on the first step, and a Bundle without "pinCode" moves to the
     * second step with pinCode set to "".
     */
    fun emailConfirmed(data: Bundle?) {
        if (data != null) {
            isFirstStepObservable().set(false)
            passwordEditTextObservable.set(null)
            confirmPasswordEditTextObservable.set(null)
            emailEditTextErrorObservable.set(null)
            passwordEditTextErrorObservable.set(null)
            confirmPasswordEditTextErrorObservable.set(null)
            pinCode = data.getString("pinCode") ?: ""
        }
    }
}
