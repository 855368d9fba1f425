/*
 * Provides suspend functions that fetch paged notification lists for students, instructors and
 * sub-instructors, and that mark notifications as read. Each one builds a single generated
 * operation, sends it through the client from MyApolloClient.getApolloClient(context) and suspends
 * on the Deferred until the Response returns. The object holds no state, so the list calls and the
 * read mutation can run in any order.
 */
package com.garvalix.academy.repository

import android.content.Context
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.garvalix.academy.InstructorNotificationsQuery
import com.garvalix.academy.MarkNotificationsAsReadMutation
import com.garvalix.academy.StudentNotificationsQuery
import com.garvalix.academy.SubInstructorNotificationsQuery
import com.garvalix.academy.network.MyApolloClient

object NotificationsRepository {

    /**
     * Takes no ids, so the mutation carries no variables and cannot target individual
     * notifications.
     */
    suspend fun markNotificationsAsRead(
        context: Context
    ) : Response<MarkNotificationsAsReadMutation.Data>{
        return MyApolloClient.getApolloClient(context).mutate(
            MarkNotificationsAsReadMutation()
        ).toDeferred().await()
    }

    /**
     * The three list calls differ only in their query class. Each always sends first and page,
     * with page defaulting to 1.
     */
    suspend fun subInstructorNotifications(
        context: Context,
            first: Int,
        page: Int = 1
    ) : Response<SubInstructorNotificationsQuery.Data>{
        return MyApolloClient.getApolloClient(context).query(
            SubInstructorNotificationsQuery(Input.optional(first),Input.optional(page))
        ).toDeferred().await()
    }

    suspend fun instructorNotifications(
        context: Context,
            first: Int,
        page: Int = 1
    ) : Response<InstructorNotificationsQuery.Data>{
        return MyApolloClient.getApolloClient(context).query(
                InstructorNotificationsQuery(Input.optional(first),Input.optional(page))
        ).toDeferred().await()
    }

    suspend fun studentNotifications(
        context: Context,
            first: Int,
        page: Int = 1
    ) : Response<StudentNotificationsQuery.Data>{
        return MyApolloClient.getApolloClient(context).query(
            StudentNotificationsQuery(Input.optional(first),Input.optional(page))
        ).toDeferred().await()
    }
}
