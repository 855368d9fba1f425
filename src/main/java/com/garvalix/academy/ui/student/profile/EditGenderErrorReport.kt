/*
 * Passes an exception from the gender edit to the shared network error handler, using the view's
 * context.
 */
package com.garvalix.academy.ui.student.profile

import android.view.View
import com.garvalix.academy.network.MyApolloClient

class EditGenderErrorReport(private val view: View, private val e: Exception) {

    fun execute() {
        MyApolloClient.handleOnError(view.context, e)
    }
}
