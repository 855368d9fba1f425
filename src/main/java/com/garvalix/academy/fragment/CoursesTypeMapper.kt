/*
 * Mapper producing Instructor.Courses_type by passing the response reader to that type's
 * constructor and returning the result.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoursesTypeMapper : ResponseFieldMapper<Instructor.Courses_type> {
  override fun map(responseReader: ResponseReader): Instructor.Courses_type =
      Instructor.Courses_type(responseReader)
}
