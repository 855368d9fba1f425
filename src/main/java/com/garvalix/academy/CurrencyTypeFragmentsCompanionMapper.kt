/*
 * Wraps parsing of Currency_type.Fragments as a ResponseFieldMapper, producing the query's nested
 * Fragments holder rather than the standalone fragment type.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CurrencyTypeFragmentsCompanionMapper :
        ResponseFieldMapper<com.garvalix.academy.InstructorFindSessionsQuery.Currency_type.Fragments> {

    /**
     * Passes the reader through unchanged, so Fragments.invoke alone decides what is read.
     */
    override fun map(responseReader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.Currency_type.Fragments =
            com.garvalix.academy.InstructorFindSessionsQuery.Currency_type.Fragments.invoke(responseReader)
}
