/*
 * Adapts SubInstructor.Country parsing to the ResponseFieldMapper interface, so code expecting a
 * mapper can read a Country; map only forwards the reader.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubInstructorCountryCompanionMapper: ResponseFieldMapper<SubInstructor.Country> {
  override fun map(responseReader: ResponseReader): SubInstructor.Country =
      SubInstructor.Country.invoke(responseReader)
}
