/*
 * Function-typed counterpart of CurrencyTypeMapper, for calls that expect a function instead of a
 * ResponseFieldMapper.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrencyTypeReader : Function1<ResponseReader, Instructor.Currency_type> {
  override operator fun invoke(reader: ResponseReader): Instructor.Currency_type =
      Instructor.Currency_type(reader)
}
