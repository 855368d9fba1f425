/*
 * Wraps SubInstructor.invoke as a singleton Function1, usable wherever a function from
 * ResponseReader to SubInstructor is expected.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.PersonEditForInstuctorMutation.SubInstructor

internal object PersonEditSubInstructorReader : Function1<ResponseReader, SubInstructor> {
  override fun invoke(reader: ResponseReader): SubInstructor = SubInstructor.invoke(reader)
}
