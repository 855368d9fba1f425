/*
 * Function object that builds a top-level Currency_type fragment from the given response reader.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrencyTypeFragmentsReader : Function1<ResponseReader, Currency_type> {
  override operator fun invoke(reader: ResponseReader): Currency_type = Currency_type(reader)
}
