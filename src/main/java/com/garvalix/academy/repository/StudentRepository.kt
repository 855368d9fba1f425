/*
 * Fetches a student's sessions, counters and plan from the GraphQL server, and swaps one session
 * for another. Every function builds its operation, runs it on the client that
 * MyApolloClient.getApolloClient returns for the given context, and suspends in await until the
 * response arrives. A transport failure surfaces as an exception thrown from await, while GraphQL
 * errors reported by the server come back inside the Response. The object keeps no state, so calls
 * need no set order.
 */
package com.garvalix.academy.repository

import android.content.Context
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.toInput
import com.apollographql.apollo.coroutines.toDeferred
import com.garvalix.academy.SessionsChangeMutation
import com.garvalix.academy.StudentCountersQuery
import com.garvalix.academy.StudentPlanQuery
import com.garvalix.academy.StudentSessionsByDayQuery
import com.garvalix.academy.StudentSessionsCountQuery
import com.garvalix.academy.StudentSessionsQuery
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.type.SessionsRepeat
import com.garvalix.academy.type.SessionsSortOrder
import java.util.Date

object StudentRepository {

    /**
     * Wraps all three arguments with toInput, which marks each as a present value, so the server
     * always receives date, nUnits and unit.
     */
    suspend fun sessionsCount(
        context: Context,
        date: Date,
        nUnits: Int,
        unit: SessionsRepeat
    ): Response<StudentSessionsCountQuery.Data> =
        MyApolloClient.getApolloClient(context).query(StudentSessionsCountQuery(
            date.toInput(),
            nUnits.toInput(),
            unit.toInput()))
            .toDeferred()
            .await()

    suspend fun sessionsByDay(context: Context, date: Date): Response<StudentSessionsByDayQuery.Data> =
        MyApolloClient.getApolloClient(context).query(StudentSessionsByDayQuery(date.toInput()))
            .toDeferred()
            .await()

    /**
     * If the caller omits page, it defaults to 1. The sortBy, first and page arguments are each
     * sent as present optional inputs.
     */
    suspend fun mySessions(context: Context, sortBy: SessionsSortOrder, first: Int, page: Int = 1): Response<StudentSessionsQuery.Data> =
        MyApolloClient.getApolloClient(context).query(StudentSessionsQuery(
            Input.optional(sortBy),
            Input.optional(first),
            Input.optional(page)))
            .toDeferred()
            .await()
    /**
     * Uses mutate rather than query, and passes both ids straight through as required variables.
     */
    suspend fun changeSession(context: Context, oldSessionId: Int, newSessionId: Int): Response<SessionsChangeMutation.Data> =
        MyApolloClient.getApolloClient(context).mutate(SessionsChangeMutation(oldSessionId, newSessionId))
            .toDeferred()
            .await()
    suspend fun studentCounters(context: Context): Response<StudentCountersQuery.Data> =
        MyApolloClient.getApolloClient(context).query(StudentCountersQuery())
            .toDeferred()
            .await()
    suspend fun studentPlan(context: Context): Response<StudentPlanQuery.Data> =
        MyApolloClient.getApolloClient(context).query(StudentPlanQuery())
            .toDeferred()
            .await()
}
