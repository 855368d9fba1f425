/*
 * Asks the repository whether the session can start and acts on the answer on the main thread; a
 * null answer goes to the shared response error handler with a callback that repeats this check
 * after a token refresh.
 */
package com.garvalix.academy.ui.sessions

import android.content.Context
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.repository.SessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runCheckIfCanStartSession(context: Context, session: Session) {
    try {
        val response = SessionRepository.canStartSession(context, session.id)
        val canStart = response.data?.sessionGet?.can_start
        if (canStart == null) {
            MyApolloClient.handleResponseError(context, response, CanStartSessionRetryCallback(context, session))
        } else {
            withContext(Dispatchers.Main) {
                canStartSessionLaunchAction(canStart, session, context)
            }
        }
    } catch (e: Exception) {
        // Exceptions from the request are also reported on the main thread.
        withContext(Dispatchers.Main) { canStartSessionErrorReporter(context, e) }
    }
}
