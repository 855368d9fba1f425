/*
 * Shows the cancel mutation's status message in a snackbar on the cancel button; null response
 * data throws, while a null status gives a null message.
 */
package com.garvalix.academy.ui.sessions

import com.apollographql.apollo.api.Response
import com.google.android.material.button.MaterialButton
import com.garvalix.academy.CancelSessionMutation
import com.garvalix.academy.utils.Utilities

internal fun cancelSessionResultSnackbar(
    cancelReservationButton: MaterialButton,
    response: Response<CancelSessionMutation.Data>
) {
    Utilities.showSnackbar(cancelReservationButton, response.data!!.sessionsCancel.status?.fragments?.status?.message)
}
