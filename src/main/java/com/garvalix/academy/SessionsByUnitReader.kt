/*
 * Offers SessionsByUnit parsing as a stateless singleton function; SessionsByUnitListItemReader
 * uses it for each list element.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object SessionsByUnitReader : Function1<ResponseReader, com.garvalix.academy.InstructorFindSessionsQuery.SessionsByUnit> {

    override fun invoke(reader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.SessionsByUnit =
            com.garvalix.academy.InstructorFindSessionsQuery.SessionsByUnit.invoke(reader)
}
