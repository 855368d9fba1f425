/*
 * Wraps parsing of the query's Session as a ResponseFieldMapper; SessionReader makes the same call
 * as a function object.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SessionCompanionMapper : ResponseFieldMapper<com.garvalix.academy.InstructorFindSessionsQuery.Session> {

    /**
     * Stateless; all reading is left to Session.invoke.
     */
    override fun map(responseReader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.Session =
            com.garvalix.academy.InstructorFindSessionsQuery.Session.invoke(responseReader)
}
