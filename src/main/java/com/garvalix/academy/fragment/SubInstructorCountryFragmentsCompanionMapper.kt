/*
 * Adapts SubInstructor.Country.Fragments parsing to ResponseFieldMapper; map hands the reader
 * straight to Fragments.invoke, so field reading and any null handling happen there.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubInstructorCountryFragmentsCompanionMapper: ResponseFieldMapper<SubInstructor.Country.Fragments> {
  override fun map(responseReader: ResponseReader): SubInstructor.Country.Fragments =
      SubInstructor.Country.Fragments.invoke(responseReader)
}
