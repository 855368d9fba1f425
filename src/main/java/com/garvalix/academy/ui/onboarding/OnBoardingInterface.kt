/*
 * Implemented by the activity so its holders can request login or registration.
 */
package com.garvalix.academy.ui.onboarding

interface OnBoardingInterface {
    fun login()
    fun register()
}
