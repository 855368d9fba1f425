/*
 * Offers InstructorFind parsing as a stateless singleton function, for code that expects a reader
 * lambda rather than a mapper.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object InstructorFindReader : Function1<ResponseReader, com.garvalix.academy.InstructorFindSessionsQuery.InstructorFind> {

    override fun invoke(reader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.InstructorFind =
            com.garvalix.academy.InstructorFindSessionsQuery.InstructorFind.invoke(reader)
}
