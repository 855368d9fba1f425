/*
 * Adapts SubInstructor.Courses_type.Fragments parsing to ResponseFieldMapper; map forwards the
 * reader unchanged, so what is read and how missing data is treated live in Fragments.invoke.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubInstructorCoursesTypeFragmentsCompanionMapper: ResponseFieldMapper<SubInstructor.Courses_type.Fragments> {
  override fun map(responseReader: ResponseReader): SubInstructor.Courses_type.Fragments =
      SubInstructor.Courses_type.Fragments.invoke(responseReader)
}
