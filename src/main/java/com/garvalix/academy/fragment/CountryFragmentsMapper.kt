/*
 * Mapper that turns a response reader into Instructor.Country.Fragments by calling that holder's
 * constructor with the reader.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CountryFragmentsMapper : ResponseFieldMapper<Instructor.Country.Fragments> {
  override fun map(responseReader: ResponseReader): Instructor.Country.Fragments =
      Instructor.Country.Fragments(responseReader)
}
