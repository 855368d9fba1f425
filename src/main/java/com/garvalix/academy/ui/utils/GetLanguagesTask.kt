/*
 * Loads language types through UtilsRepository, refills the caller's list in place and stores it
 * with UtilsSession. If the response has no data, the error goes to handleResponseError and the
 * emptied list is still stored.
 */
package com.garvalix.academy.ui.utils

import android.content.Context
import com.garvalix.academy.fragment.Language
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.repository.UtilsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetLanguagesTask(private val context: Context, private val languagesList: ArrayList<Language>) {

    suspend fun run(){

        try {
            val response = UtilsRepository.getLanguages(context)
            // Cleared only after the request returns, so a thrown request leaves the old entries
            // untouched.
            languagesList.clear()
            response.data?.languageTypes?.let {
                for(role in it){
                    languagesList.add(role.fragments.language)
                }
            } ?: run {
                MyApolloClient.handleResponseError(context, response, GetLanguagesErrorHandler())
            }
            UtilsSession.setLanguages(context, languagesList)
        } catch (e: Exception) {
            // Reports on the main dispatcher, whatever dispatcher run() was called from.
            withContext(Dispatchers.Main) {
                GetLanguagesErrorReporter(context, e).report()
            }
        }
    }
}
