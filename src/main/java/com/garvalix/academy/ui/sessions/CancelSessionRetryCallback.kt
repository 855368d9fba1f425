package com.garvalix.academy.ui.sessions

import android.view.View
import com.garvalix.academy.network.ResponseErrorInterface

// Retries the cancellation once the access token has been refreshed.
class CancelSessionRetryCallback internal constructor(
    private val view: View,
    private val id: Int,
    private val reschedule: () -> Unit,
    private val cancelled: () -> Unit
) : ResponseErrorInterface {
    /**
     * Reissues the same cancellation with the original id and both callbacks.
     */
    override fun tokenRefreshed() {
        SessionUtils.cancelSession(view, id, reschedule, cancelled)
    }
}
