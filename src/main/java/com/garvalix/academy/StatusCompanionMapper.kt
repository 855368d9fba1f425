/*
 * Wraps parsing of the query's Status as a ResponseFieldMapper, for callers that take a mapper
 * object rather than a function.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StatusCompanionMapper : ResponseFieldMapper<com.garvalix.academy.InstructorFindSessionsQuery.Status> {

    /**
     * Stateless; all reading is left to Status.invoke.
     */
    override fun map(responseReader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.Status =
            com.garvalix.academy.InstructorFindSessionsQuery.Status.invoke(responseReader)
}
