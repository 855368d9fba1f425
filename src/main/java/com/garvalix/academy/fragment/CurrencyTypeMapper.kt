/*
 * Mapper producing Instructor.Currency_type by passing the response reader straight to that nested
 * type's constructor and returning it.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CurrencyTypeMapper : ResponseFieldMapper<Instructor.Currency_type> {
  override fun map(responseReader: ResponseReader): Instructor.Currency_type =
      Instructor.Currency_type(responseReader)
}
