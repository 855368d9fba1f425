/*
 * Response-error callback for the languages query; its token-refresh hook does nothing.
 */
package com.garvalix.academy.ui.utils

import com.garvalix.academy.network.ResponseErrorInterface

class GetLanguagesErrorHandler : ResponseErrorInterface {
    override fun tokenRefreshed() {
    }

}
