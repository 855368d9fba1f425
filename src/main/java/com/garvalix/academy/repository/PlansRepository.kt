/*
 * Wraps the plan-related GraphQL operations: listing packages page by page, subscribing to a plan,
 * and loading a plan's instructors or their IDs. Each suspend call gets a client from the context,
 * sends one operation and awaits its Response, which carries both data and any GraphQL errors.
 */
package com.garvalix.academy.repository

import android.content.Context
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.garvalix.academy.PackagesQuery
import com.garvalix.academy.PlanInstructorsIDsQuery
import com.garvalix.academy.PlanInstructorsQuery
import com.garvalix.academy.SubscriptionPlanMutation
import com.garvalix.academy.network.getApolloClient

object PlansRepository {

    suspend fun plans(
        context: Context,
        first: Int,
        page: Int = 1
    ): Response<PackagesQuery.Data> {
        // Both paging values are non-null Ints, so Input.optional always sends them; leaving out
        // page asks for page 1.
        return getApolloClient(context).query(
            PackagesQuery(
                Input.optional(first),
                Input.optional(page)
            )
        ).toDeferred().await()
    }

    /**
     * The plan ID is an Int here but a String in the instructor queries, matching each operation's
     * constructor.
     */
    suspend fun subscribe(
        context: Context,
        planID: Int
    ): Response<SubscriptionPlanMutation.Data> {
        return getApolloClient(context).mutate(
            SubscriptionPlanMutation(planID)
        ).toDeferred().await()
    }

    suspend fun planInstructors(
        context: Context,
        planID: String
    ): Response<PlanInstructorsQuery.Data> {
        return getApolloClient(context).query(
            PlanInstructorsQuery(
                planID
            )
        ).toDeferred().await()
    }

    suspend fun planInstructorsIDs(
        context: Context,
        planID: String
    ): Response<PlanInstructorsIDsQuery.Data> {
        return getApolloClient(context).query(
            PlanInstructorsIDsQuery(
                planID
            )
        ).toDeferred().await()
    }
}
