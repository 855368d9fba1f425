/*
 * Sends a session rating through the repository and handles the reply on the main thread: the
 * loading dialog closes first, a failed status shows its message as a toast, and a passing one
 * closes the bottom sheet and calls nextAction with true. Replies without data go to the shared
 * error handler, and its token-refresh callback reruns the rating through SessionUtils.
 */
package com.garvalix.academy.ui.sessions

import android.app.AlertDialog
import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.SessionRepository
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun rateSessionRequest(
    context: Context,
    id: Int,
    rate: Int,
    comment: String,
    alertDialog: AlertDialog,
    dialog: BottomSheetDialog,
    nextAction: ((Boolean) -> Unit)?
) {
    try {
        val response = SessionRepository.rateSession(context, id, rate, comment)

        withContext(Dispatchers.Main) {
            Utilities.dismissLoading(alertDialog)
        }

        // check if is it Failure or Success
        response.data?.sessionsRating?.let {
            it.status?.fragments?.status?.let {
                withContext(Dispatchers.Main) {
                if (!it.check) {
                    Utilities.showToast(context, it.message)
                } else {
                    dialog.dismiss()
                    nextAction?.invoke(true) ?: Unit
                }
                }
            }
        } ?: MyApolloClient.handleResponseError(
            context, response,
            object : ResponseErrorInterface {
                override fun tokenRefreshed() {
                    // The retry reuses the bottom sheet, not the loading dialog.
                    SessionUtils.rateSession(context, dialog, id, rate, comment, nextAction)
                }
            })
    } catch (e: Exception) {
        // The loading dialog must close here too, or it stays open after a thrown exception.
        withContext(Dispatchers.Main) {
            Utilities.dismissLoading(alertDialog)
            MyApolloClient.handleOnError(context, e)
        }
    }
}
