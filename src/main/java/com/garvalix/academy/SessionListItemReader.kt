/*
 * Reads one element of a Session list by opening it as an object and handing that object's reader
 * on to SessionReader.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object SessionListItemReader : Function1<ResponseReader.ListItemReader, com.garvalix.academy.InstructorFindSessionsQuery.Session> {

    /**
     * Chain per element: readObject, then SessionReader, then Session.invoke.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): com.garvalix.academy.InstructorFindSessionsQuery.Session =
            reader.readObject<com.garvalix.academy.InstructorFindSessionsQuery.Session>(SessionReader)
}
