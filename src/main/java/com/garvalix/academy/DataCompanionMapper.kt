package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for the query's Data; InstructorFindSessionsDataResponseFieldMapper makes exactly the
 * same call.
 */
class DataCompanionMapper : ResponseFieldMapper<com.garvalix.academy.InstructorFindSessionsQuery.Data> {

    override fun map(responseReader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.Data =
            com.garvalix.academy.InstructorFindSessionsQuery.Data.invoke(responseReader)
}
