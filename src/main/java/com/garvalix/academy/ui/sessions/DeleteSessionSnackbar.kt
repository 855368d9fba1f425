/*
 * Shows the status message from a delete-session response in a snackbar anchored to the given
 * button.
 */
package com.garvalix.academy.ui.sessions

import com.apollographql.apollo.api.Response
import com.google.android.material.button.MaterialButton
import com.garvalix.academy.DeleteSessionMutation
import com.garvalix.academy.utils.Utilities

fun deleteSessionSnackbar(button: MaterialButton, response: Response<DeleteSessionMutation.Data>) {
    Utilities.showSnackbar(
        button,
        response.data!!.sessionsDelete.status?.fragments?.status?.message
    )
}
