/*
 * Backs an instructor earnings screen. getData starts two independent coroutines: one fills the
 * balance and total-paid strings from InstructorRepo.earnings, and the other refills the payout
 * history list shown by PayoutAdapter from InstructorRepo.payouts. Each hands a failed response to
 * MyApolloClient.handleResponseError with a callback that reruns the same request after a token
 * refresh, and sends thrown exceptions to handleOnError on the main thread. payoutRequest reads
 * the balance string back as an Int and opens the request screen when it is nonzero, while
 * morePayouts opens the full history.
 */
package com.garvalix.academy.ui.payments.earnings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvalix.academy.R
import com.garvalix.academy.fragment.Transfer
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.InstructorRepo
import com.garvalix.academy.ui.payments.payouts.history.PayoutsActivity
import com.garvalix.academy.ui.payments.payouts.request.PayoutRequestActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EarningsPageViewModel : ViewModel() {


    /**
     * Starts at "0" and is stored as text, but payoutRequest parses it with toInt, so a value like
     * "12.5" would throw there.
     */
    val currentBalanceObservable = ObservableField<String>("0")
    val totalPaidObservable = ObservableField<String>("0")

    /**
     * Becomes true only when the server returns a non-null but empty transfer list, and is left
     * unchanged after errors.
     */
    val isPayoutsEmptyObservable = ObservableBoolean()

    //    payout history
    private val payoutHistoryList = ArrayList<Transfer>()
    /**
     * The adapter receives this same list instance, so getPayouts edits it in place and then calls
     * notifyDataSetChanged instead of handing over a new list.
     */
    val payoutHistoryAdapter = PayoutAdapter(payoutHistoryList)

    //    actions
    val backClick = SingleLiveEvent<Boolean>()

    fun back(view: View) {
        backClick.postValue(true)
    }

    /**
     * The two requests run concurrently with no ordering between them, and only getPayouts shows a
     * loading dialog.
     */
    fun getData(context: Context) {
        getEarningsData(context)
        getPayouts(context)
    }

    private fun getEarningsData(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = InstructorRepo.earnings(context)
                if (response.data?.meInstructors != null) {
                    // If meInstructors exists but a field is null, that field falls back to "0".
                    currentBalanceObservable.set(response.data?.meInstructors?.current_balance?.toString() ?: "0")
                    totalPaidObservable.set(response.data?.meInstructors?.total_earning_counter?.toString() ?: "0")

                } else {
                    MyApolloClient.handleResponseError(context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                // Retrying calls getEarningsData again, which launches a fresh
                                // coroutine.
                                getEarningsData(context)
                            }

                        })
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {

                    MyApolloClient.handleOnError(context, e)
                }
            }
        }

    }

    private fun getPayouts(context: Context) {
        val dialog = Utilities.showLoading(context)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = InstructorRepo.payouts(context, 3, 1)
                withContext(Dispatchers.Main) {
                    // The dialog closes before the result is checked, so it is dismissed for both
                    // data and error responses. The catch block dismisses it for exceptions.
                    Utilities.dismissLoading(dialog)
                }

                if (response.data?.instructorGetTransfers?.data != null) {
                    withContext(Dispatchers.Main) {
                        // The clear, addAll and notify calls all run together on Main, so the list
                        // is never edited from the IO thread.
                        payoutHistoryList.clear()
                        payoutHistoryList.addAll(response.data?.instructorGetTransfers?.data?.map { it.fragments.transfer }!!)
                        payoutHistoryAdapter.notifyDataSetChanged()
                    }
                    isPayoutsEmptyObservable.set(response.data?.instructorGetTransfers?.data?.isEmpty() == true)


                } else {
                    MyApolloClient.handleResponseError(context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                // A retry calls getPayouts again, which shows a new loading
                                // dialog.
                                getPayouts(context)
                            }

                        })
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(dialog)
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }

    }


    fun payoutRequest(view: View) {
        val ctx = view.context
        // A null or "0" balance gives 0 and shows a snackbar instead of navigating.
        val balance = currentBalanceObservable.get()?.toInt() ?: 0
        if (balance == 0) {
            Utilities.showSnackbar(view, view.context.getString(R.string.no_money_for_payout))
        } else {
            val bundle = Bundle()
            // The first element of the history list is sent as JSON only when the list is
            // non-empty. With no history, the bundle carries only "amount".
            if (payoutHistoryList.size != 0)
                bundle.putString("transfer", Utilities.toJson(payoutHistoryList[0]))
            bundle.putInt("amount", balance)
            IntentClass.goToActivity(ctx, PayoutRequestActivity::class.java, bundle)

        }
    }

    fun morePayouts(view: View) {
        val ctx = view.context
        IntentClass.goToActivity(ctx, PayoutsActivity::class.java)
    }


}
