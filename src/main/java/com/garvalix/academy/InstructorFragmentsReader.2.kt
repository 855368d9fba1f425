/*
 * Singleton function object that builds the fragment.Instructor type, not the mutation's nested
 * Instructor, from a reader.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.Instructor

internal object InstructorFragmentsReader : Function1<ResponseReader, Instructor> {
  override fun invoke(reader: ResponseReader): Instructor = Instructor.invoke(reader)
}
