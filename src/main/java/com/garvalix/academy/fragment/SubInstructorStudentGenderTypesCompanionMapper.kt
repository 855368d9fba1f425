/*
 * Adapts SubInstructor.Student_gender_types parsing to the ResponseFieldMapper interface, so it
 * can be used wherever a mapper is expected; map only forwards the reader.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubInstructorStudentGenderTypesCompanionMapper: ResponseFieldMapper<SubInstructor.Student_gender_types> {
  override fun map(responseReader: ResponseReader): SubInstructor.Student_gender_types =
      SubInstructor.Student_gender_types.invoke(responseReader)
}
