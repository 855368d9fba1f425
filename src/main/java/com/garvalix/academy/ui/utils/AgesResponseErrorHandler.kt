package com.garvalix.academy.ui.utils

import com.garvalix.academy.network.ResponseErrorInterface

/**
 * Response error callback used while loading ages; nothing to do after a token refresh.
 */
class AgesResponseErrorHandler : ResponseErrorInterface {
    /**
     * The body is empty, so a refreshed token does not reload the ages.
     */
    override fun tokenRefreshed() {

    }
}
