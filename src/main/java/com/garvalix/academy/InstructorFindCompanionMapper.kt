/*
 * Wraps parsing of the query's InstructorFind as a ResponseFieldMapper; InstructorFindReader makes
 * the same call but is shaped as a function object.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InstructorFindCompanionMapper : ResponseFieldMapper<com.garvalix.academy.InstructorFindSessionsQuery.InstructorFind> {

    /**
     * Holds no state; all reading is left to InstructorFind.invoke.
     */
    override fun map(responseReader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.InstructorFind =
            com.garvalix.academy.InstructorFindSessionsQuery.InstructorFind.invoke(responseReader)
}
