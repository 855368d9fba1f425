/*
 * Wraps instructor-side GraphQL operations as suspend functions over the Apollo client. These
 * cover session scheduling, instructor search, session files, earnings and payouts. Every method
 * builds one generated query or mutation from its arguments, gets the client through
 * MyApolloClient.getApolloClient(context), turns the call into a Deferred with toDeferred and
 * suspends on await until the response arrives. The object keeps no state and caches nothing, so
 * the calls can be made in any order. Each Response is returned as is, so callers must check it
 * for GraphQL errors and null data, while a failed call surfaces as an exception from await.
 */
package com.garvalix.academy.repository

import android.content.Context
import com.apollographql.apollo.api.FileUpload
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.garvalix.academy.BalanceActivityQuery
import com.garvalix.academy.DeleteSessionFileMutation
import com.garvalix.academy.InstructorCountersQuery
import com.garvalix.academy.InstructorFindQuery
import com.garvalix.academy.InstructorFindSessionsQuery
import com.garvalix.academy.InstructorSearchQuery
import com.garvalix.academy.InstructorSessionsByDayQuery
import com.garvalix.academy.InstructorSessionsCountQuery
import com.garvalix.academy.InstructorSessionsQuery
import com.garvalix.academy.PayoutRequestMutation
import com.garvalix.academy.PayoutsQuery
import com.garvalix.academy.ReplaceSessionFileMutation
import com.garvalix.academy.SessionCreateDataQuery
import com.garvalix.academy.SessionsCreateMutation
import com.garvalix.academy.SessionsEditMutation
import com.garvalix.academy.SessionsWithQuestionsQuery
import com.garvalix.academy.TopRatedInstructorsQuery
import com.garvalix.academy.TotalEarningsQuery
import com.garvalix.academy.UploadSessionFileMutation
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.type.AccountType
import com.garvalix.academy.type.SessionsByUnitsFilterInput
import com.garvalix.academy.type.SessionsRepeat
import com.garvalix.academy.type.SessionsSortOrder
import java.util.Date

object InstructorRepo {

    /**
     * Input.optional leaves a null value out of the request, so a null date is omitted; nUnits and
     * unit are non-null and are therefore always sent.
     */
    suspend fun sessionsCount(
        context: Context,
        date: Date?,
        nUnits: Int,
        unit: SessionsRepeat

    ): Response<InstructorSessionsCountQuery.Data> {

        return MyApolloClient.getApolloClient(context).query(
            InstructorSessionsCountQuery(Input.optional(date), Input.optional(nUnits), Input.optional(unit))
        ).toDeferred().await()
    }


    /**
     * A null date is dropped from the variables, while isConfirmed is a non-null Boolean and is
     * always sent, whether it is true or false.
     */
    suspend fun sessionsByDay(
            context: Context,
            date: Date?,
            isConfirmed: Boolean
    ): Response<InstructorSessionsByDayQuery.Data> {

        return MyApolloClient.getApolloClient(context).query(
                InstructorSessionsByDayQuery(Input.optional(date),Input.optional(isConfirmed))
        ).toDeferred().await()
    }

    /**
     * Takes only the context, so the query carries no variables and repeated calls send identical
     * requests.
     */
    suspend fun getSessionCreateData(context: Context) :Response<SessionCreateDataQuery.Data> {
        return MyApolloClient.getApolloClient(context).query(
            SessionCreateDataQuery()
        ).toDeferred().await()
    }

    /**
     * The ids, the date and repeat are plain constructor arguments rather than Input values, so
     * none of them can be omitted from the mutation.
     */
    suspend fun createSession(
            context: Context,
            course_type_id: Int,
            rate_minutes_type_id: Int,
            date: Date,
            repeat: Int
    ) :Response<SessionsCreateMutation.Data> {
        // The single date fills two constructor slots, so both values on the request are the same
        // instant; for example, 10:00 is sent for both.
        return MyApolloClient.getApolloClient(context).mutate(
            SessionsCreateMutation(course_type_id, rate_minutes_type_id, date, date, repeat)
        ).toDeferred().await()
    }

    /**
     * As in createSession, the one date is passed twice, so both date fields of the mutation
     * receive the same value for the given session id.
     */
    suspend fun editSession(
            context: Context,
            id : Int,
            date: Date,
    ) :Response<SessionsEditMutation.Data> {
        return MyApolloClient.getApolloClient(context).mutate(
                SessionsEditMutation(id, date, date)
        ).toDeferred().await()
    }

    /**
     * With every filter null and first = 10, only first and page = 1 are sent, so the server gets
     * no filters. A null spokenLanguages fails the `== true` check and takes the else branch,
     * where Input.optional(null) still omits it. countryId, rateMinutesTypeId and ratings have no
     * blank check, so an empty string throws NumberFormatException just as a non-numeric one does.
     */
    suspend fun instructorsSearch(
            context: Context,
            query: String?,
            gender: Boolean?,
            countryId: String?,
            spokenLanguages: ArrayList<Int>?,
            courseTypeId: Int?,
            priceFrom: String?,
            priceTo: String?,
            dateFrom: Date?,
            dateTo: Date?,
            rateMinutesTypeId: String?,
            ratings: String?,
            first: Int,
            page: Int = 1
    ) :Response<InstructorSearchQuery.Data> {
        // Argument order follows the generated query constructor, not this method's parameters:
        // rateMinutesTypeId goes in before dateFrom and dateTo. The string filters are parsed with
        // toInt(), so a non-numeric value such as "12a" throws NumberFormatException before any
        // request is sent; null, and a blank price, are simply left out.
        return MyApolloClient.getApolloClient(context).query(
            InstructorSearchQuery(
                Input.optional(query),
                Input.optional(gender),
                Input.optional(countryId?.toInt()),
                // an empty language list is sent as no filter
                if (spokenLanguages?.isNullOrEmpty() == true) Input.optional(null) else  Input.optional(spokenLanguages),
                Input.optional(courseTypeId),
                Input.optional(priceFrom?.ifBlank { null }?.toInt()),
                Input.optional(priceTo?.ifBlank { null }?.toInt()),
                Input.optional(rateMinutesTypeId?.toInt()),
                Input.optional(dateFrom),
                Input.optional(dateTo),
                Input.optional(ratings?.toInt()),
                Input.optional(first),
                Input.optional(page)
            )
        ).toDeferred().await()
    }

    /**
     * The id is a required argument, not an Input, so it is always part of the request.
     */
    suspend fun instructorDetails(
            context: Context,
            id: Int
    ) :Response<InstructorFindQuery.Data>{
        return MyApolloClient.getApolloClient(context).query(
            InstructorFindQuery(id)
        ).toDeferred().await()
    }

    /**
     * Takes the same instructor id as instructorDetails plus a time window. A null date or
     * sessionFilter is omitted from the request, while nUnits and unit are always sent.
     */
    suspend fun instructorAvailableSessions(
            context: Context,
            id: Int,
            date: Date?,
            nUnits: Int,
            unit: SessionsRepeat,
            sessionFilter: SessionsByUnitsFilterInput?
    ) :Response<InstructorFindSessionsQuery.Data>{
        return MyApolloClient.getApolloClient(context).query(
            InstructorFindSessionsQuery(id, Input.optional(date), Input.optional(nUnits), Input.optional(unit), Input.optional(sessionFilter))
        ).toDeferred().await()
    }

    /**
     * Sends sortBy, first and page every time; page defaults to 1, so later pages need an explicit
     * page value.
     */
    suspend fun mySessions(
            context: Context,
            sortBy: SessionsSortOrder,
            first: Int,
            page: Int = 1
    ) :Response<InstructorSessionsQuery.Data>{
        return MyApolloClient.getApolloClient(context).query(
            InstructorSessionsQuery(Input.optional(sortBy), Input.optional(first),Input.optional(page))
        ).toDeferred().await()
    }

    /**
     * Pages like mySessions: first and page are always sent, with page starting at 1.
     */
    suspend fun sessionsWithQuestions(
        context : Context,
        first: Int,
        page: Int = 1
    ) :Response<SessionsWithQuestionsQuery.Data>{
        return MyApolloClient.getApolloClient(context).query(
            SessionsWithQuestionsQuery(
                Input.optional(first),
                Input.optional(page)
            )
        ).toDeferred().await()

    }

    /**
     * Apollo sends a mutation that has a FileUpload variable as a multipart request rather than a
     * plain JSON body.
     */
    suspend fun uploadSessionFile(
        context :Context,
        sessionId: Int,
        file: FileUpload
    ) :Response<UploadSessionFileMutation.Data>{
        return MyApolloClient.getApolloClient(context).mutate(
            UploadSessionFileMutation(sessionId,file)
        ).toDeferred().await()

    }

    /**
     * Both ids are required and are sent exactly as given; no FileUpload is involved.
     */
    suspend fun deleteSessionFile(
        context: Context,
        sessionId: Int,
        fileId:Int
    ) :Response<DeleteSessionFileMutation.Data>{
        return MyApolloClient.getApolloClient(context).mutate(
            DeleteSessionFileMutation(sessionId,fileId)
        ).toDeferred().await()
    }

    /**
     * Takes the same two ids as deleteSessionFile plus the new FileUpload, so replacing a file is
     * a single request instead of a delete followed by an upload.
     */
    suspend fun replaceSessionFile(
        context :Context,
        sessionId: Int,
        fileId: Int,
        file: FileUpload
    ) : Response<ReplaceSessionFileMutation.Data>{
        return MyApolloClient.getApolloClient(context).mutate(
            ReplaceSessionFileMutation(sessionId,fileId,file)
        ).toDeferred().await()
    }

    /**
     * Neither this method nor earnings takes anything beyond the context, so their queries carry
     * no variables.
     */
    suspend fun instructorCounters(
            context: Context
    ) :Response<InstructorCountersQuery.Data> {
        return MyApolloClient.getApolloClient(context).query(
            InstructorCountersQuery()
        ).toDeferred().await()
    }

    suspend fun earnings(
            context: Context
    ) :Response<TotalEarningsQuery.Data> {
        return MyApolloClient.getApolloClient(context).query(
            TotalEarningsQuery()
        ).toDeferred().await()
    }

    /**
     * Shares the paging shape with balanceActivity: first and page are always sent, and page
     * defaults to 1.
     */
    suspend fun payouts(
            context: Context,
            first: Int,
            page: Int = 1
    ) :Response<PayoutsQuery.Data> {
        return MyApolloClient.getApolloClient(context).query(
            PayoutsQuery(
                Input.optional(first),
                Input.optional(page)
            )
        ).toDeferred().await()
    }

    suspend fun balanceActivity(
            context: Context,
            first: Int,
            page: Int = 1
    ) :Response<BalanceActivityQuery.Data> {
        return MyApolloClient.getApolloClient(context).query(
            BalanceActivityQuery(
                Input.optional(first),
                Input.optional(page)
            )
        ).toDeferred().await()
    }

    /**
     * The account fields are passed to the mutation unchanged, in constructor order.
     */
    suspend fun payoutRequest(
            context: Context,
            amount: Int,
            accountHolderName: String,
            abartn: String,
            accountNumber: String,
            accountType: AccountType,
            postCode: String,
            address: String,
            city: String,
            country: String
    ) :Response<PayoutRequestMutation.Data> {
        // All nine values are non-null constructor arguments rather than Input, so every field is
        // always present in the mutation.
        return MyApolloClient.getApolloClient(context).mutate(
            PayoutRequestMutation(
                amount,
                accountHolderName,
                abartn,
                accountNumber,
                accountType,
                postCode,
                address,
                city,
                country
            )
        ).toDeferred().await()
    }

    /**
     * first and page are always sent; page defaults to 1 when the caller omits it.
     */
    suspend fun topRatedInstructors(
            context: Context,
            first: Int,
            page: Int = 1
    ) :Response<TopRatedInstructorsQuery.Data> {
        return MyApolloClient.getApolloClient(context).query(
            TopRatedInstructorsQuery(Input.optional(first),Input.optional(page))
        ).toDeferred().await()
    }

}
