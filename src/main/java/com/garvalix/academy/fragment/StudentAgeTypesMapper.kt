/*
 * Mapper producing Instructor.Student_age_types by passing the response reader straight to that
 * nested type's constructor.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StudentAgeTypesMapper : ResponseFieldMapper<Instructor.Student_age_types> {
  override fun map(responseReader: ResponseReader): Instructor.Student_age_types =
      Instructor.Student_age_types(responseReader)
}
