package com.garvalix.academy.ui.utils

import com.garvalix.academy.network.ResponseErrorInterface

/**
 * Response error callback used while loading genders; nothing to do after a token refresh.
 */
class GendersResponseErrorHandler : ResponseErrorInterface {
    /**
     * The body is empty, so a refreshed token leads to no further action.
     */
    override fun tokenRefreshed() {

    }
}
