/*
 * Offers parsing of the query's Rate_minutes_type as a stateless singleton function, for code that
 * expects a reader lambda.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object SessionRateMinutesTypeReader : Function1<ResponseReader,
        com.garvalix.academy.InstructorFindSessionsQuery.Rate_minutes_type> {

    override fun invoke(reader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.Rate_minutes_type =
            com.garvalix.academy.InstructorFindSessionsQuery.Rate_minutes_type.invoke(reader)
}
