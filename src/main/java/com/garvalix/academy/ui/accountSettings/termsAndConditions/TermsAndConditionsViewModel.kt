/*
 * Loads the terms from the settings repository as soon as the view model is created and feeds them
 * to the adapter it owns. The fetch runs on the IO dispatcher. On success, the non-null terms are
 * appended to the shared list and the adapter is refreshed on the main thread. A missing payload
 * goes to the Apollo client's response-error handler, and a thrown exception goes to its error
 * handler. If that handler reports a refreshed token, getData runs again.
 */
package com.garvalix.academy.ui.accountSettings.termsAndConditions

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garvalix.academy.TermsAndConditionsQuery
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.SettingsRepository
import com.garvalix.academy.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TermsAndConditionsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts true so loading shows before the first reply, and is cleared once a response or
     * exception arrives.
     */
    val isLoadingObservable = ObservableBoolean(true)
    val terms = ArrayList<TermsAndConditionsQuery.Term>()
    val termsAndConditionsAdapter = TermsAndConditionsAdapter(terms)
    val onBackEvent = SingleLiveEvent<Boolean>()
    /**
     * Only raises onBackEvent; the observing activity does the navigation.
     */
    val onBackClicked = {
        onBackEvent.value = true
    }

    fun getData(context: Context) {
        isLoadingObservable.set(true)
        viewModelScope.launch(Dispatchers.IO) {

            try {
                val response = SettingsRepository.termsAndConditions(context)

                isLoadingObservable.set(false)
                val termsList = response.data?.terms

                // A null data block and a null terms field are both handed to the error handler.
                if (response.data == null || termsList == null) {

                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {

                            override fun tokenRefreshed() {

                                getData(context)

                            }


                        })

                } else {

                    // The terms are added and the adapter notified on the main thread, where
                    // RecyclerView reads the list.
                    withContext(Dispatchers.Main) {
                        for (term in termsList) {

                            // Null entries are skipped, so terms holds only non-null Term values.
                            if (term == null)
                                continue
                            terms.add(term)
                        }

                        termsAndConditionsAdapter.notifyDataSetChanged()

                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    isLoadingObservable.set(false)

                    MyApolloClient.handleOnError(context, e)

                }

            }
        }
    }

    init {
        getData(application)
    }


}
