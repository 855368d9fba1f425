/*
 * Re-runs SessionUtils.viewRescheduleRequest with the same view, id and callbacks once a token
 * refresh finishes.
 */
package com.garvalix.academy.ui.sessions

import android.view.View
import com.garvalix.academy.network.ResponseErrorInterface

class RescheduleRetry(
    private val view: View,
    private val id: Int,
    private val rescheduled: () -> Unit,
    private val cancel: () -> Unit,
) : ResponseErrorInterface {
    override fun tokenRefreshed() {
        SessionUtils.viewRescheduleRequest(view, id, rescheduled, cancel)
    }
}
