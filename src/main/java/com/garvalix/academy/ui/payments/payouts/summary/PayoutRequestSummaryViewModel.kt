/*
 * Holds bank payout details passed in a Bundle, shows them through observable fields for data
 * binding, and submits a payout request when the user confirms. init must run before payout,
 * because payout reads the properties that init assigns. payout runs the request on the IO
 * dispatcher and switches to Main for the dialog and snackbars. It then either shows a result
 * message or hands the response to the shared error handler. back and cancel both post to the same
 * backClick event.
 */
package com.garvalix.academy.ui.payments.payouts.summary

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.InstructorRepo
import com.garvalix.academy.type.AccountType
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayoutRequestSummaryViewModel(application: Application) : AndroidViewModel(application) {
    val accountHolderNameObservable = ObservableField<String>()
    val bankAccountTypeObservable = ObservableField<String>()
    val accountNumberObservable = ObservableField<String>()
    val postalCodeObservable = ObservableField<String>()
    val achRoutingNumberObservable = ObservableField<String>()
    val addressObservable = ObservableField<String>()
    val countryObservable = ObservableField<String>()
    val cityObservable = ObservableField<String>()
    val amountObservable = ObservableField<String>()

    /**
     * One-shot event the screen observes to close; back and cancel each post true.
     */
    val backClick = SingleLiveEvent<Boolean>()

    lateinit var accountHolderName: String
    lateinit var accountType: AccountType
    lateinit var accountNumber: String
    lateinit var postalCode: String
    lateinit var achRoutingNumber: String
    lateinit var address: String
    lateinit var country: String
    lateinit var city: String

    /**
     * Stays 0 when the bundle has no "amount" entry.
     */
    var amount: Int = 0

    fun back(view: View) {
        backClick.postValue(true)
    }

    /**
     * Copies each bundle value into its property and mirrors it into the matching observable. A
     * missing string becomes "", and a null bundle leaves every property and observable untouched.
     */
    fun init(bundle: Bundle?) {
        bundle?.let {
            amount = it.getInt("amount", 0)
            amountObservable.set(amount.toString())

            accountHolderName = it.getString("accountHolderName") ?: ""
            accountHolderNameObservable.set(accountHolderName)
            // The account type travels as a Serializable cast to AccountType, and the screen shows
            // its rawValue.
            accountType = it.getSerializable("accountType") as AccountType
            bankAccountTypeObservable.set(accountType.rawValue)
            accountNumber = it.getString("accountNumber") ?: ""
            accountNumberObservable.set(accountNumber)
            postalCode = it.getString("postalCode") ?: ""
            postalCodeObservable.set(postalCode)
            achRoutingNumber = it.getString("achRoutingNumber") ?: ""
            achRoutingNumberObservable.set(achRoutingNumber)
            address = it.getString("address") ?: ""
            addressObservable.set(address)
            country = it.getString("country") ?: ""
            countryObservable.set(country)
            city = it.getString("city") ?: ""
            cityObservable.set(city)
        }
    }

    fun payout(view: View) {
        // The dialog is shown on the calling thread before the coroutine starts, and it is
        // dismissed on both the normal and the exception path.
        val dialog = Utilities.showLoading(view.context)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    InstructorRepo.payoutRequest(
                        view.context,
                        amount,
                        accountHolderName,
                        achRoutingNumber,
                        accountNumber,
                        accountType,
                        postalCode,
                        address,
                        city,
                        country
                    )

                // The dialog is closed before the response is inspected, so it is gone whichever
                // message follows.
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(dialog)
                }

                // Becomes true whenever personTransfer, its status fragment and statusTransfer are
                // all non-null, whatever the checks say. The error handler runs only when one of
                // them is missing.
                var isRequestSent = false
                response.data?.personTransfer?.let { paymentLink ->
                    paymentLink.status?.fragments?.status?.let { status ->
                        paymentLink.statusTransfer?.let { statusTransfer ->
                            isRequestSent = if (status.check) {
                                if (statusTransfer.check == true) {
                                    withContext(Dispatchers.Main) {
                                        Utilities.showSnackbar(view, statusTransfer.message)
                                    }
                                    IntentClass.goToActivity(
                                        view.context,
                                        InstructorMainActivity::class.java,
                                        finish = true
                                    )

                                    true
                                } else {
                                    // With status.check true but statusTransfer.check not true,
                                    // the message is shown and the user stays here.
                                    withContext(Dispatchers.Main) {
                                        Utilities.showSnackbar(view, statusTransfer.message)
                                    }

                                    true
                                }
                            } else {
                                // With status.check false and statusTransfer.check true,
                                // status.message is shown. For example, a failed status with a
                                // passing transfer shows the status text, not the transfer text.
                                if (statusTransfer.check == true) {
                                    withContext(Dispatchers.Main) {
                                        Utilities.showSnackbar(view, status.message)
                                    }

                                    true
                                } else {
                                    // When neither check passes, statusTransfer.message is shown.
                                    withContext(Dispatchers.Main) {
                                        Utilities.showSnackbar(view, statusTransfer.message)
                                    }

                                    true
                                }
                            }
                        }
                    }
                }

                if (!isRequestSent)
                    MyApolloClient.handleResponseError(
                        view.context,
                        response,
                        object : ResponseErrorInterface {
                            // After a token refresh, payout runs again with the same view, showing
                            // a new dialog and launching a new request.
                            override fun tokenRefreshed() {
                                payout(view)
                            }
                        })
            } catch (e: Exception) {
                // Any exception from the request or from reading it closes the dialog and is
                // handed to handleOnError on the main thread.
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(dialog)
                    MyApolloClient.handleOnError(view.context, e)
                }
            }
        }
    }

    /**
     * Behaves the same as back.
     */
    fun cancel(view: View) {
        backClick.postValue(true)
    }
}
