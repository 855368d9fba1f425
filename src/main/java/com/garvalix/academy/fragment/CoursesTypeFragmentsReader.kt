/*
 * Function object building a CourseType fragment from the response reader it receives.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoursesTypeFragmentsReader : Function1<ResponseReader, CourseType> {
  override operator fun invoke(reader: ResponseReader): CourseType = CourseType(reader)
}
