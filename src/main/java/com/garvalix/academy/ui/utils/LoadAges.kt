/*
 * Fetches age types, copies each returned fragment into the caller's list in place and saves that
 * list with UtilsSession; any exception is reported on the main thread.
 */
package com.garvalix.academy.ui.utils

import android.content.Context
import com.garvalix.academy.fragment.Student_age_types
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.repository.UtilsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAges(
    activity: Context,
    agesList: ArrayList<Student_age_types>,
) {
    try {
        val response = UtilsRepository.getAges(activity)

        // Clearing happens only after the request returns, so a request that throws leaves the old
        // entries.
        agesList.clear()

        if (response.data?.studentAgeTypes != null) {
            for (item in response.data?.studentAgeTypes!!) {
                agesList.add(item.fragments.student_age_types)
            }
        } else {
            MyApolloClient.handleResponseError(activity, response, AgesResponseErrorHandler())
        }
        // This also runs after an error response, so the emptied list is saved.
        UtilsSession.setAges(activity, agesList)
    } catch (error: Exception) {
        withContext(Dispatchers.Main) { reportAgesError(activity, error) }
    }
}
