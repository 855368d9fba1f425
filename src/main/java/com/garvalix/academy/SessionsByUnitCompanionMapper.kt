/*
 * Wraps parsing of the query's SessionsByUnit as a ResponseFieldMapper; SessionsByUnitReader makes
 * the same call as a function object.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SessionsByUnitCompanionMapper : ResponseFieldMapper<com.garvalix.academy.InstructorFindSessionsQuery.SessionsByUnit> {

    /**
     * Stateless; all reading is left to SessionsByUnit.invoke.
     */
    override fun map(responseReader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.SessionsByUnit =
            com.garvalix.academy.InstructorFindSessionsQuery.SessionsByUnit.invoke(responseReader)
}
