/*
 * Adapts SubInstructor.Student_age_types parsing to the ResponseFieldMapper interface, so it can
 * be used wherever a mapper is expected; map only forwards the reader.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubInstructorStudentAgeTypesCompanionMapper: ResponseFieldMapper<SubInstructor.Student_age_types> {
  override fun map(responseReader: ResponseReader): SubInstructor.Student_age_types =
      SubInstructor.Student_age_types.invoke(responseReader)
}
