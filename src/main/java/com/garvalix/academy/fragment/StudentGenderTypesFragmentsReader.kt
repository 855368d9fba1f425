/*
 * Exposes the Student_gender_types reader as a plain function by passing each call to its
 * companion invoke.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StudentGenderTypesFragmentsReader : Function1<ResponseReader, Student_gender_types> {
  override fun invoke(reader: ResponseReader): Student_gender_types =
      Student_gender_types.invoke(reader)
}
