/*
 * Loads rate-minutes types through UtilsRepository, refills the caller's list in place and stores
 * it with UtilsSession. If the response has no data, the error goes to handleResponseError and the
 * emptied list is still stored.
 */
package com.garvalix.academy.ui.utils

import android.content.Context
import com.garvalix.academy.RateMinutesTypeQuery
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.repository.UtilsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetRateMinutesTypeTask(private val context: Context, private val rateMinutesTypesList: ArrayList<RateMinutesTypeQuery.RateMinutesType>) {

    suspend fun run(){

        try {
            val response = UtilsRepository.getRateMinutesType(context)
            rateMinutesTypesList.clear()
            response.data?.rateMinutesTypes?.let {
                for(role in it){
                    // Keeps the query's own RateMinutesType objects, unlike the fragment-based
                    // gender and language tasks.
                    rateMinutesTypesList.add(role)
                }
            } ?: run {
                MyApolloClient.handleResponseError(context, response, GetRateMinutesTypeErrorHandler())
            }
            UtilsSession.setRateMinutes(context, rateMinutesTypesList)
        } catch (e: Exception) {
            // Reports on the main dispatcher, whatever dispatcher run() was called from.
            withContext(Dispatchers.Main) {
                GetRateMinutesTypeErrorReporter(context, e).report()
            }
        }
    }
}
