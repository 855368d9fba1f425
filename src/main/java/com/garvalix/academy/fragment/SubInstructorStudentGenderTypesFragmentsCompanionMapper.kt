/*
 * Adapts SubInstructor.Student_gender_types.Fragments parsing to ResponseFieldMapper; map hands
 * the reader unchanged to Fragments.invoke, so field reading and missing-data handling are decided
 * there.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubInstructorStudentGenderTypesFragmentsCompanionMapper: ResponseFieldMapper<SubInstructor.Student_gender_types.Fragments> {
  override fun map(responseReader: ResponseReader): SubInstructor.Student_gender_types.Fragments =
      SubInstructor.Student_gender_types.Fragments.invoke(responseReader)
}
