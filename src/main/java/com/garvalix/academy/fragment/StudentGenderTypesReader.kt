/*
 * Function-typed counterpart of StudentGenderTypesMapper, for calls that expect a function instead
 * of a ResponseFieldMapper.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StudentGenderTypesReader : Function1<ResponseReader, Instructor.Student_gender_types> {
  override operator fun invoke(reader: ResponseReader): Instructor.Student_gender_types =
      Instructor.Student_gender_types(reader)
}
