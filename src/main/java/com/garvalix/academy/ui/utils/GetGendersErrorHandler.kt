/*
 * Response-error callback for the genders query; its token-refresh hook does nothing.
 */
package com.garvalix.academy.ui.utils

import com.garvalix.academy.network.ResponseErrorInterface

class GetGendersErrorHandler : ResponseErrorInterface {
    override fun tokenRefreshed() {
    }

}
