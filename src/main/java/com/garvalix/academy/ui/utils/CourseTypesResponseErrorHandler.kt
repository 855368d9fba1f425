package com.garvalix.academy.ui.utils

import com.garvalix.academy.network.ResponseErrorInterface

/**
 * Response error callback used while loading course types; nothing to do after a token refresh.
 */
class CourseTypesResponseErrorHandler : ResponseErrorInterface {
    /**
     * The body is empty, so a refreshed token does not reload the course types.
     */
    override fun tokenRefreshed() {

    }
}
