/*
 * Mapper that converts a response reader into Instructor.Currency_type.Fragments, leaving all
 * field reading to that holder's constructor.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CurrencyTypeFragmentsMapper : ResponseFieldMapper<Instructor.Currency_type.Fragments> {
  override fun map(responseReader: ResponseReader): Instructor.Currency_type.Fragments =
      Instructor.Currency_type.Fragments(responseReader)
}
