/*
 * Fetches course types, fills the caller's list in place from the returned fragments and saves it
 * with UtilsSession; an error response goes to handleResponseError, and any thrown exception is
 * reported on the main thread.
 */
package com.garvalix.academy.ui.utils

import android.content.Context
import com.garvalix.academy.fragment.CourseType
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.repository.UtilsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCourseTypes(
    activity: Context,
    courseTypesList: ArrayList<CourseType>
) {
    try {
        val response = UtilsRepository.getCourseTypes(activity)
        // Clearing follows the request, so a request that throws keeps the previous entries.
        courseTypesList.clear()
        if (response.data?.courseType != null) {
            for (item in response.data?.courseType!!) {
                courseTypesList.add(item.fragments.courseType)
            }
        } else {
            MyApolloClient.handleResponseError(activity, response, CourseTypesResponseErrorHandler())
        }
        // This also runs after an error response, so the empty list is saved.
        UtilsSession.setCourseTypes(activity, courseTypesList)
    } catch (error: Exception) {
        withContext(Dispatchers.Main) { reportCourseTypesError(activity, error) }
    }
}
