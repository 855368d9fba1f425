/*
 * Reads one element of a SessionsByUnit list by opening it as an object and handing that object's
 * reader to SessionsByUnitReader.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object SessionsByUnitListItemReader : Function1<ResponseReader.ListItemReader,
        com.garvalix.academy.InstructorFindSessionsQuery.SessionsByUnit> {

    /**
     * Chain per element: readObject, then SessionsByUnitReader, then SessionsByUnit.invoke.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): com.garvalix.academy.InstructorFindSessionsQuery.SessionsByUnit =
            reader.readObject<com.garvalix.academy.InstructorFindSessionsQuery.SessionsByUnit>(SessionsByUnitReader)
}
