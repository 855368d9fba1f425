/*
 * Handles the account screen's actions, each taking the clicked View for its context. Navigation
 * opens activities through IntentClass, while the about and language actions go to AboutUtils and
 * LanguageUtils. Logout shows a loading dialog, calls the repository on the IO dispatcher and
 * switches to Main for UI work. It clears the login session only when the server's status check
 * passes. When no status comes back, the response goes to the Apollo error handler, which may call
 * back to retry.
 */
package com.garvalix.academy.ui.student.account

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.ui.accountSettings.AccountSettingsActivity
import com.garvalix.academy.ui.accountSettings.about.AboutUtils
import com.garvalix.academy.ui.accountSettings.language.LanguageUtils
import com.garvalix.academy.ui.authentication.changePassword.ChangePasswordActivity
import com.garvalix.academy.ui.student.profile.ViewStudentProfileActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountViewModel : ViewModel() {

    fun viewProfile(view: View) {
        IntentClass.goToActivity(view.context, ViewStudentProfileActivity::class.java)
    }

    fun changePassword(view: View) {
        IntentClass.goToActivity(view.context, ChangePasswordActivity::class.java)
    }

    fun settings(view: View) {
        IntentClass.goToActivity(view.context, AccountSettingsActivity::class.java)
    }

    fun about(view: View) {
        AboutUtils.showAbout(view)
    }

    fun changeLanguage(view: View){
        LanguageUtils.changeLanguage(view)
    }

    fun logout(view: View) {
        val dialog = Utilities.showLoading(view.context)

        // The network call runs off the main thread, while the dialog and snackbar need Main,
        // hence the withContext switches.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AuthenticationRepository.logout(view.context)

                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(dialog)
                }

                // This is null if any link in the chain is null, for example when the response
                // carries no data.
                val status = response.data?.globalLogout?.status?.fragments?.status

                if (status != null) {
                    if (status.check)
                        // Only a passing check clears the session; a failing one leaves the user
                        // logged in and shows the server's message.
                        LoginSession.clearData(view.context, true)
                    else {
                        withContext(Dispatchers.Main) {
                            Utilities.showSnackbar(view, status.message)
                        }

                    }
                } else {
                    MyApolloClient.handleResponseError(
                        view.context,
                        response,
                        object : ResponseErrorInterface {
                            // Retry the logout once the token has been refreshed
                            override fun tokenRefreshed() {
                                // Calls logout again, which opens a new loading dialog and repeats
                                // the whole request.
                                logout(view)
                            }
                        })
                }
            } catch (e: java.lang.Exception) {
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(dialog)
                    MyApolloClient.handleOnError(view.context, e)
                }
            }
        }
    }
}
