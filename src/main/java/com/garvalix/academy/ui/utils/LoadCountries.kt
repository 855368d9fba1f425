/*
 * Fetches countries, replaces the caller's list contents with each returned fragment and saves the
 * list with UtilsSession; any exception in these steps is reported on the main thread.
 */
package com.garvalix.academy.ui.utils

import android.content.Context
import com.garvalix.academy.fragment.Country
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.repository.UtilsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCountries(
    activity: Context,
    countriesList: ArrayList<Country>
) {
    try {
        val response = UtilsRepository.getCountries(activity)
        // Clearing follows the request, so a request that throws keeps the old entries.
        countriesList.clear()
        if (response.data?.countries != null) {
            for (item in response.data?.countries!!) {
                countriesList.add(item.fragments.country)
            }
        } else {
            MyApolloClient.handleResponseError(activity, response, CountriesResponseErrorHandler())
        }
        // This is reached after an error response too, storing an empty list.
        UtilsSession.setCountries(activity, countriesList)
    } catch (error: Exception) {
        withContext(Dispatchers.Main) { reportCountriesError(activity, error) }
    }
}
