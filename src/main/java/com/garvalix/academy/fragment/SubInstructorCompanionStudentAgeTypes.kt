/*
 * Wraps SubInstructor.Student_age_types.invoke in a singleton function object, so this parse can
 * be passed around as a value.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubInstructorCompanionStudentAgeTypes : Function1<ResponseReader, SubInstructor.Student_age_types> {
  override fun invoke(reader: ResponseReader): SubInstructor.Student_age_types =
      SubInstructor.Student_age_types.invoke(reader)
}
