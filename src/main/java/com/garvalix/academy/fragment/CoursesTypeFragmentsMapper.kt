/*
 * Mapper that converts a response reader into Instructor.Courses_type.Fragments, delegating all
 * reading to that holder's constructor.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoursesTypeFragmentsMapper : ResponseFieldMapper<Instructor.Courses_type.Fragments> {
  override fun map(responseReader: ResponseReader): Instructor.Courses_type.Fragments =
      Instructor.Courses_type.Fragments(responseReader)
}
