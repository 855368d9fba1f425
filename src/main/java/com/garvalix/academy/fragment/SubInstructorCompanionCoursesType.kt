/*
 * Wraps SubInstructor.Courses_type.invoke in a singleton function object, letting the
 * reader-to-Courses_type parse be passed as a value.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubInstructorCompanionCoursesType : Function1<ResponseReader, SubInstructor.Courses_type> {
  override fun invoke(reader: ResponseReader): SubInstructor.Courses_type =
      SubInstructor.Courses_type.invoke(reader)
}
