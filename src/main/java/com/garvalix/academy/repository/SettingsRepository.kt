/*
 * Loads the app's fixed content pages (privacy policy, terms, FAQs and about) through
 * parameterless GraphQL queries, and submits the contact form through one mutation. Each call gets
 * a client from the context and suspends until the Response arrives.
 */
package com.garvalix.academy.repository

import android.content.Context
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.garvalix.academy.AboutQuery
import com.garvalix.academy.ContactUsMutation
import com.garvalix.academy.FaqsQuery
import com.garvalix.academy.PrivacyPolicyQuery
import com.garvalix.academy.TermsAndConditionsQuery
import com.garvalix.academy.network.getApolloClient

object SettingsRepository {

    /**
     * The four content methods differ only in the operation they build; none takes any argument
     * besides the context.
     */
    suspend fun privacyPolicy(
        context: Context
    ): Response<PrivacyPolicyQuery.Data> {
        return getApolloClient(context).query(
            PrivacyPolicyQuery()
        ).toDeferred().await()
    }

    suspend fun termsAndConditions(
        context: Context
    ): Response<TermsAndConditionsQuery.Data> {
        return getApolloClient(context).query(
            TermsAndConditionsQuery()
        ).toDeferred().await()
    }

    suspend fun faqs(
        context: Context
    ): Response<FaqsQuery.Data> {
        return getApolloClient(context).query(
            FaqsQuery()
        ).toDeferred().await()
    }

    suspend fun about(
        context: Context
    ): Response<AboutQuery.Data> {
        return getApolloClient(context).query(
            AboutQuery()
        ).toDeferred().await()
    }

    /**
     * email, name and message go straight into the mutation in that order, with no validation
     * here.
     */
    suspend fun contactUs(
        context: Context, email: String,
        name: String, message: String
    ): Response<ContactUsMutation.Data> {
        return getApolloClient(context).mutate(
            ContactUsMutation(
                email,
                name, message
            )
        ).toDeferred().await()
    }

}
