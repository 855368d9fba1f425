/*
 * Adapts SubInstructor.Courses_type parsing to ResponseFieldMapper so it can be supplied wherever
 * a mapper is required; map simply forwards the reader.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubInstructorCoursesTypeCompanionMapper: ResponseFieldMapper<SubInstructor.Courses_type> {
  override fun map(responseReader: ResponseReader): SubInstructor.Courses_type =
      SubInstructor.Courses_type.invoke(responseReader)
}
