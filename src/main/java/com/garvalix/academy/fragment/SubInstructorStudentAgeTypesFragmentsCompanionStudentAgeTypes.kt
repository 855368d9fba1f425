/*
 * Singleton function object that forwards a reader to the package-level Student_age_types.invoke,
 * not the nested SubInstructor.Student_age_types.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubInstructorStudentAgeTypesFragmentsCompanionStudentAgeTypes : Function1<ResponseReader,
    Student_age_types> {
  override fun invoke(reader: ResponseReader): Student_age_types = Student_age_types.invoke(reader)
}
