/*
 * Offers Session parsing as a stateless singleton function; SessionListItemReader uses it for each
 * list element.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object SessionReader : Function1<ResponseReader, com.garvalix.academy.InstructorFindSessionsQuery.Session> {

    override fun invoke(reader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.Session =
            com.garvalix.academy.InstructorFindSessionsQuery.Session.invoke(reader)
}
