/*
 * Runs the view model's session price calculation when run is called.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

internal class CheckInstructorCalculatePrice(
    private val model: ReservationSummaryViewModel
) {
    fun run() {
        model.calculateSessionsPrice()
    }
}
