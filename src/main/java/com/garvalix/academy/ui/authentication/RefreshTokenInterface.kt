/*
 * Callback that reports, as one boolean, whether a token refresh succeeded.
 */
package com.garvalix.academy.ui.authentication

interface RefreshTokenInterface {
    fun refreshed(success: Boolean)
}
