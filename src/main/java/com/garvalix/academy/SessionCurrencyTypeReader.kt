/*
 * Offers parsing of the query's nested Currency_type, not the fragment type, as a stateless
 * singleton function.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object SessionCurrencyTypeReader : Function1<ResponseReader,
        com.garvalix.academy.InstructorFindSessionsQuery.Currency_type> {

    override fun invoke(reader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.Currency_type =
            com.garvalix.academy.InstructorFindSessionsQuery.Currency_type.invoke(reader)
}
