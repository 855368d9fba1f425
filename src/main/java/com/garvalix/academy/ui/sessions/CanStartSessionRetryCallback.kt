package com.garvalix.academy.ui.sessions

import android.content.Context
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.network.ResponseErrorInterface

// Repeats the start check once the access token has been refreshed.
class CanStartSessionRetryCallback internal constructor(
    private val context: Context,
    private val session: Session
) : ResponseErrorInterface {
    /**
     * Reruns the whole check for the same session, including its network request.
     */
    override fun tokenRefreshed() {
        SessionUtils.checkIfCanStartSession(context, session)
    }
}
