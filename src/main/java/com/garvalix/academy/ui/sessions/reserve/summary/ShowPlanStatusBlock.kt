/*
 * Acts on a subscription status from the server: when its check passed the model refreshes the
 * plan and exits, otherwise the status message is toasted.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.content.Context
import com.garvalix.academy.fragment.Status
import com.garvalix.academy.utils.Utilities

internal class ShowPlanStatusBlock(
    private val status: Status,
    private val model: ReservationSummaryViewModel,
    private val context: Context
) {
    operator fun invoke() {
        if (status.check) {
            model.refreshPlanAndExit(context)
        } else {
            Utilities.showToast(context, status.message)
        }
    }
}
