/*
 * Mapper producing Instructor.Student_gender_types by passing the response reader straight to that
 * nested type's constructor.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StudentGenderTypesMapper : ResponseFieldMapper<Instructor.Student_gender_types> {
  override fun map(responseReader: ResponseReader): Instructor.Student_gender_types =
      Instructor.Student_gender_types(responseReader)
}
