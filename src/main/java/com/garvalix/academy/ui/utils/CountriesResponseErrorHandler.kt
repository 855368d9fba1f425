package com.garvalix.academy.ui.utils

import com.garvalix.academy.network.ResponseErrorInterface

/**
 * Response error callback used while loading countries; nothing to do after a token refresh.
 */
class CountriesResponseErrorHandler : ResponseErrorInterface {
    /**
     * The body is empty, so a refreshed token does not reload the countries.
     */
    override fun tokenRefreshed() {

    }
}
