/*
 * Error handler that reruns the session deletion with the same view, id and callback when
 * tokenRefreshed is called.
 */
package com.garvalix.academy.ui.sessions

import android.view.View
import com.garvalix.academy.network.ResponseErrorInterface

class DeleteSessionRetry(
    private val view: View,
    private val id: Int,
    private val deleted: () -> Unit
) : ResponseErrorInterface {
    override fun tokenRefreshed() {
        SessionUtils.deleteSession(view, id, deleted)
    }
}
