/*
 * View model behind a change-password form. Data-bound observables hold the three password inputs
 * and their error texts. saveChanges checks those inputs, calls the repository on the IO
 * dispatcher, and routes the returned status into the error fields or a snackbar. Back, cancel and
 * a successful save all post to the single backClick event, which the screen observes to leave.
 * hasOldPasswordObservable decides whether the old password is checked at all, and the stored flag
 * behind it is set to true once a change succeeds.
 */
package com.garvalix.academy.ui.authentication.changePassword

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garvalix.academy.R
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import com.garvalix.academy.utils.Validations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangePasswordViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The change password viewModel class related variables.
     */

    /** The UI related data binding variables. */

    // Observables (must be public).
    val hasOldPasswordObservable = ObservableBoolean(LoginSession.hasOldPassword(application))
    /**
     * Read only when hasOldPasswordObservable is true at save time; otherwise its value is passed
     * to the repository unchecked.
     */
    val oldPasswordEditTextObservable = ObservableField<String>()
    /**
     * Each error observable shows its text under its field, and null clears it.
     */
    val oldPasswordEditTextErrorObservable = ObservableField<String>()
    val newPasswordEditTextObservable = ObservableField<String>()
    val newPasswordEditTextErrorObservable = ObservableField<String>()
    val confirmPasswordEditTextObservable = ObservableField<String>()
    val confirmPasswordEditTextErrorObservable = ObservableField<String>()

    // Single live event (must be public).
    val backClick = SingleLiveEvent<Boolean>()

    /**
     * This method is called to handle go back click.
     */
    fun back(view: View) {
        // postValue lets this event be raised from any thread, which saveChanges relies on when it
        // posts from its IO coroutine.
        backClick.postValue(true)
    }

    /**
     * This method is called to handle cancel click.
     */
    fun cancel(view: View) {
        backClick.postValue(true)
    }

    /**
     * This method is called when to handle save changes call.
     */
    fun saveChanges(view: View) {
        // Hide keyboard.
        Utilities.hideKeyboard(view)

        // Errors are cleared first so a message from an earlier attempt does not stay on a field
        // that is now valid.
        oldPasswordEditTextErrorObservable.set(null)
        newPasswordEditTextErrorObservable.set(null)
        confirmPasswordEditTextErrorObservable.set(null)

        val oldPassword = oldPasswordEditTextObservable.get()
        val newPassword = newPasswordEditTextObservable.get()
        val confirmPassword = confirmPasswordEditTextObservable.get()
        var isValid = true

        // Accounts without an old password skip this field entirely, so oldPassword may be null or
        // blank when it reaches the repository.
        if (hasOldPasswordObservable.get()) {
            if (oldPassword.isNullOrBlank()) {
                oldPasswordEditTextErrorObservable.set(view.context.getString(R.string.field_required))
                isValid = false
            } else if (!Validations.isValidPassword(oldPassword)) {
                oldPasswordEditTextErrorObservable.set(view.context.getString(R.string.invalid_password))
                isValid = false
            }
        }

        // hasError tracks only the new and confirm fields, so the match check below never
        // overwrites a field-specific message.
        var hasError = false
        if (newPassword.isNullOrBlank()) {
            newPasswordEditTextErrorObservable.set(view.context.getString(R.string.field_required))
            isValid = false
            hasError = true
        } else if (!Validations.isValidPassword(newPassword)) {
            newPasswordEditTextErrorObservable.set(view.context.getString(R.string.invalid_password))
            isValid = false
            hasError = true
        }

        if (confirmPassword.isNullOrBlank()) {
            confirmPasswordEditTextErrorObservable.set(view.context.getString(R.string.field_required))
            isValid = false
            hasError = true
        } else if (!Validations.isValidPassword(confirmPassword)) {
            confirmPasswordEditTextErrorObservable.set(view.context.getString(R.string.invalid_password))
            isValid = false
            hasError = true
        }

        // Runs only when both fields are individually valid. For example, two valid but different
        // passwords put the mismatch message on both fields, while an invalid new password shows
        // invalid_password and no mismatch.
        if (!hasError && newPassword != confirmPassword) {
            newPasswordEditTextErrorObservable.set(view.context.getString(R.string.passwords_don_t_match))
            confirmPasswordEditTextErrorObservable.set(view.context.getString(R.string.passwords_don_t_match))
            isValid = false
        }

        // Every check above runs before this test, so all field errors appear at once rather than
        // one per attempt.
        if (isValid) {
            val context = view.context
            // The dialog is dismissed on the Main dispatcher in both the success path and the
            // catch block.
            val progressDialog = Utilities.showLoading(context)

            // The network call runs on IO, and each dialog or snackbar call switches back to Main.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Make API call.
                    val response = AuthenticationRepository.changePassword(context, oldPassword, newPassword!!)

                    withContext(Dispatchers.Main) {
                        Utilities.dismissLoading(progressDialog)
                    }

                    // Check for response data.
                    val status = response.data?.personChangePassword?.status?.fragments?.status
                    // A null status means the response carried no usable payload, so it is handed
                    // to the shared response error handler instead.
                    if (null != status) {
                        // Handle status.
                        if (status.check) {
                            // Set hasOldPassword to true.
                            LoginSession.setHasOldPassword(context, true)

                            // Go back.
                            backClick.postValue(true)

                            // Show snackbar.
                            withContext(Dispatchers.Main) {
                                Utilities.showSnackbar(view, status.message)
                            }
                        } else {
                            // Code 501 attaches the server message to the old password field and
                            // 502 to the new one; any other code shows it as a snackbar.
                            when (status.code) {
                                501 -> {
                                    oldPasswordEditTextErrorObservable.set(status.message)
                                }

                                502 -> {
                                    newPasswordEditTextErrorObservable.set(status.message)
                                }

                                else -> {
                                    withContext(Dispatchers.Main) {
                                        Utilities.showSnackbar(view, status.message)
                                    }
                                }
                            }
                        }
                    } else {
                        // Handle response error, retrying once the token is refreshed.
                        MyApolloClient.handleResponseError(
                            context, response,
                            object : ResponseErrorInterface {
                                override fun tokenRefreshed() {
                                    // The retry reruns the whole of saveChanges, including
                                    // validation and a new loading dialog, using the same view.
                                    saveChanges(view)
                                }
                            }
                        )
                    }
                } catch (error: Exception) {
                    // The dialog is dismissed before the shared handler reports the exception, so
                    // a failed call never leaves it showing.
                    withContext(Dispatchers.Main) {
                        Utilities.dismissLoading(progressDialog)
                        // Handle on error.
                        MyApolloClient.handleOnError(context, error)
                    }
                }
            }
        }
    }
}
