/*
 * Offers parsing of the query's Status as a stateless singleton function, for code that expects a
 * reader lambda.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object SessionsByUnitStatusReader : Function1<ResponseReader, com.garvalix.academy.InstructorFindSessionsQuery.Status> {

    override fun invoke(reader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.Status =
            com.garvalix.academy.InstructorFindSessionsQuery.Status.invoke(reader)
}
