/*
 * A single-argument function object that reads a GlobalLoginMutation.Instructor from a
 * ResponseReader through Instructor.invoke and holds no state of its own.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.GlobalLoginMutation.Instructor
import kotlin.jvm.internal.Lambda

private object GlobalLoginInstructorReader : Lambda<Instructor>(1), (ResponseReader) -> Instructor {
  override fun invoke(reader: ResponseReader): Instructor = Instructor.invoke(reader)
}
