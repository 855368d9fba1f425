/*
 * Function object that builds the fragment.SubInstructor type, not the mutation's nested
 * SubInstructor, from a ResponseReader.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.SubInstructor

internal object SubInstructorFragmentsReader : Function1<ResponseReader, SubInstructor> {
  override fun invoke(reader: ResponseReader): SubInstructor = SubInstructor.invoke(reader)
}
