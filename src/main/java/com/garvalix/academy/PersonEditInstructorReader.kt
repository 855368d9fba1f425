/*
 * Singleton Function1 form of Instructor.invoke, for use wherever a ResponseReader-to-Instructor
 * function is expected.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.PersonEditForInstuctorMutation.Instructor

internal object PersonEditInstructorReader : Function1<ResponseReader, Instructor> {
  override fun invoke(reader: ResponseReader): Instructor = Instructor.invoke(reader)
}
