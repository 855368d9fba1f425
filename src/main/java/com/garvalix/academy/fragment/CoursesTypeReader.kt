/*
 * Function-typed counterpart of CoursesTypeMapper, for calls that expect a function instead of a
 * ResponseFieldMapper.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoursesTypeReader : Function1<ResponseReader, Instructor.Courses_type> {
  override operator fun invoke(reader: ResponseReader): Instructor.Courses_type =
      Instructor.Courses_type(reader)
}
