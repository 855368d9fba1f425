/*
 * Fetches the student profile through AuthenticationRepository and stores it in LoginSession, or
 * routes an empty response or a thrown exception to MyApolloClient's handlers. Being suspend, it
 * must be called from a coroutine.
 */
package com.garvalix.academy.ui.utils

import android.content.Context
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.AuthenticationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Re-fetches student data and updates the session. */
internal suspend fun fetchMeStudent(context: Context) {
    try {
        val response = AuthenticationRepository.meStudent(context)
        response.data?.meStudents?.fragments?.student?.let { student ->
            LoginSession.setUserData(context, student = student)
        } ?: MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
            override fun tokenRefreshed() {}
        })
    } catch (e: Exception) {
        // Exceptions are handled on the main thread by switching to Dispatchers.Main.
        withContext(Dispatchers.Main) { MyApolloClient.handleOnError(context, e) }
    }
}
