/*
 * Singleton function object that forwards a reader to the package-level CourseType.invoke, which
 * is distinct from SubInstructor.Courses_type.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubInstructorCoursesTypeFragmentsCompanionCourseType : Function1<ResponseReader, CourseType> {
  override fun invoke(reader: ResponseReader): CourseType = CourseType.invoke(reader)
}
