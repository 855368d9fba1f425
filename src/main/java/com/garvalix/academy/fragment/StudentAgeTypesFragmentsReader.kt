/*
 * Function object that builds a top-level Student_age_types fragment from the given response
 * reader.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StudentAgeTypesFragmentsReader : Function1<ResponseReader, Student_age_types> {
  override operator fun invoke(reader: ResponseReader): Student_age_types = Student_age_types(reader)
}
