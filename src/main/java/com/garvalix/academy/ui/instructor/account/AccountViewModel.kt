/*
 * Backs an instructor account screen whose click handlers each take the clicked View and use its
 * context to open another screen or a dialog. Only logout does background work. It shows a loading
 * dialog, calls the logout repository on the IO dispatcher, and switches to the main dispatcher
 * for UI work. The result then either clears the login session, shows the server's message, or
 * goes to the shared error handlers.
 */
package com.garvalix.academy.ui.instructor.account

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
import com.garvalix.academy.ui.instructor.profile.viewProfile.ViewInstructorProfileActivity
import com.garvalix.academy.ui.payments.EarningsActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountViewModel : ViewModel() {

    /**
     * Each navigation handler uses the clicked view's context to start the target activity, so it
     * keeps no state between calls.
     */
    fun viewProfile(view: View) {
        IntentClass.goToActivity(view.context, ViewInstructorProfileActivity::class.java)
    }

    fun earnings(view: View) {
        IntentClass.goToActivity(view.context, EarningsActivity::class.java)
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

    fun changeLanguage(view: View) {
        LanguageUtils.changeLanguage(view)
    }

    fun logout(view: View) {
        // The dialog is created before the coroutine starts, so the try path and the catch path
        // both dismiss this same instance.
        val dialog = Utilities.showLoading(view.context)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AuthenticationRepository.logout(view.context)
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(dialog)
                }
                val status = response.data?.globalLogout?.status?.fragments?.status
                // A missing status means the response carried no usable result, so it is handed to
                // the shared error handling.
                if (status == null) {
                    MyApolloClient.handleResponseError(view.context, response, object : ResponseErrorInterface {
                        // Retry the logout once the token has been refreshed
                        override fun tokenRefreshed() {
                            // Reruns the whole of logout, which shows a new loading dialog and
                            // makes a new request.
                            this@AccountViewModel.logout(view)
                        }
                    })
                } else {
                    // check is true only on a successful logout, and only then is local session
                    // data cleared.
                    if (status.check) {
                        LoginSession.clearData(view.context, true)
                    } else {
                        withContext(Dispatchers.Main) {
                            // Snackbar touches views, so the server's message is shown from the
                            // main dispatcher.
                            Utilities.showSnackbar(view, response.data!!.globalLogout.status!!.fragments.status.message)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the request or from handling its result comes here, and the
                // dialog is dismissed before the error is reported.
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(dialog)
                    MyApolloClient.handleOnError(view.context, e)
                }
            }
        }
    }
}
