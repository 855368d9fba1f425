/*
 * Wraps parsing of the query's Rate_minutes_type as a ResponseFieldMapper, for callers that take a
 * mapper object rather than a function.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RateMinutesTypeCompanionMapper : ResponseFieldMapper<com.garvalix.academy.InstructorFindSessionsQuery.Rate_minutes_type> {

    /**
     * Stateless; all reading is left to Rate_minutes_type.invoke.
     */
    override fun map(responseReader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.Rate_minutes_type =
            com.garvalix.academy.InstructorFindSessionsQuery.Rate_minutes_type.invoke(responseReader)
}
