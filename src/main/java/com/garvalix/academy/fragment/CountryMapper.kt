/*
 * Mapper producing Instructor.Country by handing the response reader directly to its constructor;
 * no fields are read here.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CountryMapper : ResponseFieldMapper<Instructor.Country> {
  override fun map(responseReader: ResponseReader): Instructor.Country =
      Instructor.Country(responseReader)
}
