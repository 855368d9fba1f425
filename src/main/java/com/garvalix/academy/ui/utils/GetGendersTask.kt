/*
 * Loads gender types through UtilsRepository, refills the caller's list in place and stores it
 * with UtilsSession. If the response has no data, the error goes to handleResponseError and the
 * emptied list is still stored.
 */
package com.garvalix.academy.ui.utils

import android.content.Context
import com.garvalix.academy.fragment.Student_gender_types
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.repository.UtilsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetGendersTask(private val context: Context, private val gendersList: ArrayList<Student_gender_types>) {

    suspend fun run(){

        try {
            val response = UtilsRepository.getGenders(context)
            // Cleared only after the request returns, so a thrown request leaves the old entries
            // untouched.
            gendersList.clear()
            response.data?.studentGenderTypes?.let {
                for(role in it){
                    gendersList.add(role.fragments.student_gender_types)
                }
            } ?: run {
                MyApolloClient.handleResponseError(context, response, GetGendersErrorHandler())
            }
            UtilsSession.setGenders(context, gendersList)
        } catch (e: Exception) {
            // Switches to the main dispatcher before reporting, because run() may execute
            // elsewhere.
            withContext(Dispatchers.Main) {
                GetGendersErrorReporter(context, e).report()
            }
        }
    }
}
