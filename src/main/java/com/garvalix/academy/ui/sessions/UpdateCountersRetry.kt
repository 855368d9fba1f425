/*
 * Error handler that reruns the student counter update with the same view and next action on
 * tokenRefreshed.
 */
package com.garvalix.academy.ui.sessions

import android.view.View
import com.garvalix.academy.network.ResponseErrorInterface

class UpdateCountersRetry(
    private val view: View,
    private val nextAction: () -> Unit
) : ResponseErrorInterface {
    override fun tokenRefreshed() {
        SessionUtils.updateStudentCounters(view, nextAction)
    }
}
