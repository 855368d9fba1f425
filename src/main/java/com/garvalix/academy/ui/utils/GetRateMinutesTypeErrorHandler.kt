/*
 * Response-error callback for the rate-minutes query; its token-refresh hook does nothing.
 */
package com.garvalix.academy.ui.utils

import com.garvalix.academy.network.ResponseErrorInterface

class GetRateMinutesTypeErrorHandler : ResponseErrorInterface {
    override fun tokenRefreshed() {
    }

}
