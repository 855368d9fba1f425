/*
 * Wraps SubInstructor.Student_gender_types.invoke in a singleton function object; invoke adds
 * nothing and returns whatever that parse builds from the reader.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubInstructorCompanionStudentGenderTypes :
    Function1<ResponseReader, SubInstructor.Student_gender_types> {
  override fun invoke(reader: ResponseReader): SubInstructor.Student_gender_types =
      SubInstructor.Student_gender_types.invoke(reader)
}
