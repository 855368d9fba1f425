/*
 * Callback for MyApolloClient.handleResponseError that, once a token is refreshed, calls
 * model.setImage again with the same view and path.
 */
package com.garvalix.academy.ui.student.profile

import android.view.View
import com.garvalix.academy.network.ResponseErrorInterface

internal class SetImageTokenRefresh(
    private val model: ViewStudentProfileViewModel,
    private val view: View,
    private val path: String,
) : ResponseErrorInterface {
    override fun tokenRefreshed() = model.setImage(view, path)
}
