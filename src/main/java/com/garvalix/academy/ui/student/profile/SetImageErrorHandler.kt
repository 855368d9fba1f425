/*
 * Passes an exception from the image upload, with the view's context, to
 * MyApolloClient.handleOnError on the main dispatcher.
 */
package com.garvalix.academy.ui.student.profile

import android.view.View
import com.garvalix.academy.network.MyApolloClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setImageErrorHandler(view: View, errorRequest: Exception) = withContext(Dispatchers.Main) {
    MyApolloClient.handleOnError(view.context, errorRequest)
}
