/*
 * Loads privacy policy entries through SettingsRepository on an IO coroutine as soon as the view
 * model is created. Non-null entries go into a list that PrivacyPolicyAdapter shares, and the
 * adapter is then told to redraw. If the response has no data, MyApolloClient handles the error,
 * and a token refresh reruns the load. Thrown exceptions clear the loading flag and go to
 * MyApolloClient on the main thread. A back click posts true to onBackEvent.
 */
package com.garvalix.academy.ui.accountSettings.privacyPolicy

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garvalix.academy.PrivacyPolicyQuery
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.SettingsRepository
import com.garvalix.academy.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivacyPolicyViewModel(application: Application) : AndroidViewModel(application) {
    val isLoadingObservable = ObservableBoolean(true)
    /**
     * The adapter is built on this same list, so whatever getData adds here is what the adapter
     * shows once notified.
     */
    val privacyPolicy = ArrayList<PrivacyPolicyQuery.PrivacyPolicy>()
    val privacyPolicyAdapter = PrivacyPolicyAdapter(privacyPolicy)
    val onBackEvent = SingleLiveEvent<Boolean>()
    val onBackClicked: () -> Unit = {
        onBackEvent.value = true
    }
    init {
        getData(application)
    }

    fun getData(context: Context) {
        // Set again here because tokenRefreshed reruns getData after an earlier attempt has
        // already cleared the flag.
        isLoadingObservable.set(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val res = SettingsRepository.privacyPolicy(context)
                isLoadingObservable.set(false)
                // A null privacyPolicys counts as an error response, while null items inside a
                // non-null list are skipped one by one.
                val result = res.data?.privacyPolicys
                if (result != null) {
                    // The list is filled and the adapter notified on the main thread, where
                    // RecyclerView reads it.
                    withContext(Dispatchers.Main) {
                        result.forEach {
                            if (it != null) {
                                privacyPolicy.add(it)
                            }
                        }
                        privacyPolicyAdapter.notifyDataSetChanged()
                    }
                } else {
                    MyApolloClient.handleResponseError(context, res, object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            getData(context)
                        }
                    })
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    isLoadingObservable.set(false)
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }
}
