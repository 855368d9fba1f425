/*
 * Wraps parsing of the query's Currency_type as a ResponseFieldMapper, for callers that take a
 * mapper object rather than a function.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CurrencyTypeCompanionMapper : ResponseFieldMapper<com.garvalix.academy.InstructorFindSessionsQuery.Currency_type> {

    /**
     * Stateless; all reading is left to Currency_type.invoke.
     */
    override fun map(responseReader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.Currency_type =
            com.garvalix.academy.InstructorFindSessionsQuery.Currency_type.invoke(responseReader)
}
