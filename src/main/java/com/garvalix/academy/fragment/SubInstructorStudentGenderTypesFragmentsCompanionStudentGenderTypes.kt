/*
 * Singleton function object that forwards a reader to the package-level
 * Student_gender_types.invoke, not the nested SubInstructor.Student_gender_types.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubInstructorStudentGenderTypesFragmentsCompanionStudentGenderTypes : Function1<
    ResponseReader, Student_gender_types> {
  override fun invoke(reader: ResponseReader): Student_gender_types = Student_gender_types.invoke(reader)
}
