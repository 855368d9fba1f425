/*
 * Mapper that converts a response reader into Instructor.Student_age_types.Fragments, leaving all
 * field reading to that holder's constructor.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StudentAgeTypesFragmentsMapper : ResponseFieldMapper<Instructor.Student_age_types.Fragments> {
  override fun map(responseReader: ResponseReader): Instructor.Student_age_types.Fragments =
      Instructor.Student_age_types.Fragments(responseReader)
}
