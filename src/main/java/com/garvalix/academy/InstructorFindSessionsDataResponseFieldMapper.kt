/*
 * Maps the query's root Data from a ResponseReader, making it the entry point for parsing a whole
 * response.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InstructorFindSessionsDataResponseFieldMapper : ResponseFieldMapper<InstructorFindSessionsQuery.Data> {
    /**
     * All reading is left to Data.invoke; this class holds no state.
     */
    override fun map(responseReader: ResponseReader): InstructorFindSessionsQuery.Data = InstructorFindSessionsQuery.Data.invoke(responseReader)
}
