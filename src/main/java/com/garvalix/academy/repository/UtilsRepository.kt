/*
 * Runs seven GraphQL queries that take no variables, one per function, and returns the server's
 * Data for each. Every call gets its client from MyApolloClient.getApolloClient with the given
 * context and suspends in await until the response arrives. The object holds no state, so the
 * calls can run in any order or concurrently.
 */
package com.garvalix.academy.repository

import android.content.Context
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.garvalix.academy.CountriesQuery
import com.garvalix.academy.CourseTypeQuery
import com.garvalix.academy.LanguageTypesQuery
import com.garvalix.academy.RateMinutesTypeQuery
import com.garvalix.academy.StudentAgeTypesQuery
import com.garvalix.academy.StudentGenderTypesQuery
import com.garvalix.academy.TransferCountriesQuery
import com.garvalix.academy.network.MyApolloClient

object UtilsRepository {

    /**
     * Nothing here catches failures. If the transport fails, await throws and the caller must
     * handle it. GraphQL errors instead arrive in Response.errors, with data possibly null.
     */
    suspend fun getGenders(context: Context): Response<StudentGenderTypesQuery.Data> =
        MyApolloClient.getApolloClient(context).query(StudentGenderTypesQuery())
            .toDeferred()
            .await()

    suspend fun getAges(context: Context): Response<StudentAgeTypesQuery.Data> =
        MyApolloClient.getApolloClient(context).query(StudentAgeTypesQuery())
            .toDeferred()
            .await()

    suspend fun getCourseTypes(context: Context): Response<CourseTypeQuery.Data> =
        MyApolloClient.getApolloClient(context).query(CourseTypeQuery())
            .toDeferred()
            .await()

    suspend fun getRateMinutesType(context: Context): Response<RateMinutesTypeQuery.Data> =
        MyApolloClient.getApolloClient(context).query(RateMinutesTypeQuery())
            .toDeferred()
            .await()

    suspend fun getLanguages(context: Context): Response<LanguageTypesQuery.Data> =
        MyApolloClient.getApolloClient(context).query(LanguageTypesQuery())
            .toDeferred()
            .await()

    suspend fun getCountries(context: Context): Response<CountriesQuery.Data> =
        MyApolloClient.getApolloClient(context).query(CountriesQuery())
            .toDeferred()
            .await()

    /**
     * Runs a distinct operation from getCountries and returns its own Data type, so one result
     * can't stand in for the other.
     */
    suspend fun getTransferCountries(context: Context): Response<TransferCountriesQuery.Data> =
        MyApolloClient.getApolloClient(context).query(TransferCountriesQuery())
            .toDeferred()
            .await()

}
