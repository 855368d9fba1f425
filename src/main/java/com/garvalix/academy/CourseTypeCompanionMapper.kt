/*
 * Wraps parsing of the query's Course_type as a ResponseFieldMapper, for callers that take a
 * mapper object rather than a function.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CourseTypeCompanionMapper : ResponseFieldMapper<com.garvalix.academy.InstructorFindSessionsQuery.Course_type> {

    /**
     * Holds no state; all reading is left to Course_type.invoke.
     */
    override fun map(responseReader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.Course_type =
            com.garvalix.academy.InstructorFindSessionsQuery.Course_type.invoke(responseReader)
}
