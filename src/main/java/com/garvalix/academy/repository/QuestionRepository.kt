/*
 * Sends and reads question messages through GraphQL: posting a message, fetching a page of
 * messages and loading a single one. Each call gets a client from the context and suspends until
 * the Response arrives.
 */
package com.garvalix.academy.repository

import android.content.Context
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.garvalix.academy.GetMessageQuery
import com.garvalix.academy.GetMessagesMutation
import com.garvalix.academy.SendMessageMutation
import com.garvalix.academy.network.getApolloClient

object QuestionRepository {

    suspend fun sendMessage(
        context: Context,
        id: Int,
        message: String
    ): Response<SendMessageMutation.Data> {
        return getApolloClient(context).mutate(
            SendMessageMutation(id, message)
        ).toDeferred().await()
    }


    /**
     * Reading the list goes out through mutate because GetMessagesMutation is a mutation
     * operation; first and page are always sent, and page defaults to 1.
     */
    suspend fun getMessages(
        context: Context,
        id: Int,
        first: Int,
        page: Int = 1
    ): Response<GetMessagesMutation.Data> {
        return getApolloClient(context).mutate(
            GetMessagesMutation(
                id, Input.optional(first),
                Input.optional(page)
            )
        ).toDeferred().await()
    }

    suspend fun getMessage(
        context: Context,
        id: Int
    ): Response<GetMessageQuery.Data> {
        return getApolloClient(context).query(
            GetMessageQuery(id)
        ).toDeferred().await()
    }


}
