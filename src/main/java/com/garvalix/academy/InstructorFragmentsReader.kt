/*
 * A single-argument function object that reads the fragment-package Instructor, not
 * GlobalLoginMutation.Instructor, by passing the ResponseReader to its invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.Instructor
import kotlin.jvm.internal.Lambda

private object InstructorFragmentsReader : Lambda<Instructor>(1), (ResponseReader) -> Instructor {
  override fun invoke(reader: ResponseReader): Instructor =
      Instructor.invoke(reader)
}
