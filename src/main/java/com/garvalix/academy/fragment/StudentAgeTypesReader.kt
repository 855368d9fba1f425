/*
 * Function-typed counterpart of StudentAgeTypesMapper, for calls that expect a function instead of
 * a ResponseFieldMapper.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StudentAgeTypesReader : Function1<ResponseReader, Instructor.Student_age_types> {
  override operator fun invoke(reader: ResponseReader): Instructor.Student_age_types =
      Instructor.Student_age_types(reader)
}
