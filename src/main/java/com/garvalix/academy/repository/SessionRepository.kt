/*
 * Groups the session operations against the GraphQL API: booking, cancelling, deleting, accepting
 * edits, rating, checking whether a session can start, promo codes, payment intents, Twilio tokens
 * and start-time updates. Each method works alone: it gets a client from the context, builds one
 * query or mutation from its arguments, and suspends until the Response with data and errors comes
 * back. No state is kept between calls.
 */
package com.garvalix.academy.repository

import android.content.Context
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.garvalix.academy.BookSessionMutation
import com.garvalix.academy.CancelSessionMutation
import com.garvalix.academy.CheckSessionStartQuery
import com.garvalix.academy.CreatePaymentIntentMutation
import com.garvalix.academy.DeleteSessionMutation
import com.garvalix.academy.GetPromocodeMutation
import com.garvalix.academy.GetTwilioTokenQuery
import com.garvalix.academy.RateSessionMutation
import com.garvalix.academy.SessionDetailsQuery
import com.garvalix.academy.SessionsAcceptEditMutation
import com.garvalix.academy.UpdateInstructorStartSessionTimeQuery
import com.garvalix.academy.network.getApolloClient
import com.garvalix.academy.type.SessionsArrayInputs
import java.util.Date

object SessionRepository {

    suspend fun cancelSession(context: Context, id: Int): Response<CancelSessionMutation.Data> {
        return getApolloClient(context).mutate(
            CancelSessionMutation(id)
        ).toDeferred().await()

    }

    suspend fun deleteSession(
        context: Context,
        id: Int
    ): Response<DeleteSessionMutation.Data> {
        return getApolloClient(context)
            .mutate(DeleteSessionMutation(id))
            .toDeferred().await()
    }


    /**
     * Every session in the list goes into one mutation, so they are booked in a single request; an
     * empty list is still sent.
     */
    suspend fun bookSession(
        context: Context,
        sessions: ArrayList<SessionsArrayInputs>
    ): Response<BookSessionMutation.Data> {
        return getApolloClient(context).mutate(
            BookSessionMutation(sessions)
        ).toDeferred().await()
    }

    suspend fun getSessionDetails(context: Context, id: Int): Response<SessionDetailsQuery.Data> {
        return getApolloClient(context).query(
            SessionDetailsQuery(id)
        ).toDeferred().await()
    }

    /**
     * The answer is in the returned data; this method applies no check of its own.
     */
    suspend fun canStartSession(
        context: Context,
        id: Int
    ): Response<CheckSessionStartQuery.Data> {
        return getApolloClient(context).query(
            CheckSessionStartQuery(id)
        ).toDeferred().await()
    }

    suspend fun sessionsAcceptEdit(
        context: Context,
        id: Int
    ): Response<SessionsAcceptEditMutation.Data> {
        return getApolloClient(context)
            .mutate(SessionsAcceptEditMutation(id))
            .toDeferred().await()
    }

    /**
     * comment is a non-null String wrapped in Input.optional, so it is always sent, even when
     * empty; rating is passed on unchanged with no range check here.
     */
    suspend fun rateSession(
        context: Context,
        id: Int,
        rating: Int,
        comment: String
    ): Response<RateSessionMutation.Data> {
        return getApolloClient(context)
            .mutate(
                RateSessionMutation(
                    id,
                    rating,
                    Input.optional(comment),
                )
            )
            .toDeferred().await()
    }

    /**
     * The promo code goes to the server as given; nothing trims or validates it here.
     */
    suspend fun addPromoCode(
        context: Context,
        promoCode: String
    ): Response<GetPromocodeMutation.Data> {
        return getApolloClient(context)
            .mutate(
                GetPromocodeMutation(
                    promoCode
                )
            )
            .toDeferred().await()
    }

    /**
     * Unlike PaymentRepository, which calls the Retrofit Stripe service with an Int, this sends
     * amount and currency as strings in a GraphQL mutation.
     */
    suspend fun createPaymentIntent(
        context: Context,
        amount: String,
        currency: String
    ): Response<CreatePaymentIntentMutation.Data> {
        return getApolloClient(context)
            .mutate(
                CreatePaymentIntentMutation(
                    amount,
                    currency
                )
            )
            .toDeferred().await()
    }

    /**
     * Fetches the Twilio token for the given ID through a query; the token comes back in the
     * response data.
     */
    suspend fun getTwilioToken(
        context: Context,
        id: Int
    ): Response<GetTwilioTokenQuery.Data> {
        return getApolloClient(context)
            .query(
                GetTwilioTokenQuery(
                    id
                )
            )
            .toDeferred().await()
    }

    /**
     * Although it updates the start time, this call goes through query because
     * UpdateInstructorStartSessionTimeQuery is a query operation; the Date is passed into the
     * operation unchanged.
     */
    suspend fun updateStartSessionTime(
        context: Context,
        roomId: Int,
        creationDate: Date
    ): Response<UpdateInstructorStartSessionTimeQuery.Data> {
        return getApolloClient(context)
            .query(
                UpdateInstructorStartSessionTimeQuery(
                    roomId,
                    creationDate
                )
            )
            .toDeferred().await()
    }
}
