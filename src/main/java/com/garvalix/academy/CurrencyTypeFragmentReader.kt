/*
 * Exposes the fragment package's Currency_type parsing as a singleton function; this is a
 * different type from the query's nested Currency_type.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.Currency_type

internal object CurrencyTypeFragmentReader : Function1<ResponseReader, Currency_type> {

    override fun invoke(reader: ResponseReader): Currency_type =
            Currency_type.invoke(reader)
}
