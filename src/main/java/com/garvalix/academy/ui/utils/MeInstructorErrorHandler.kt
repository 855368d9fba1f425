/*
 * Response-error callback for the instructor query; its token-refresh hook does nothing.
 */
package com.garvalix.academy.ui.utils

import com.garvalix.academy.network.ResponseErrorInterface

class MeInstructorErrorHandler : ResponseErrorInterface {
    override fun tokenRefreshed() {
    }

}
