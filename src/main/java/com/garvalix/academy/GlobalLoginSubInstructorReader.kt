/*
 * A single-argument function object that reads a GlobalLoginMutation.SubInstructor from a
 * ResponseReader and adds nothing beyond calling SubInstructor.invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.GlobalLoginMutation.SubInstructor
import kotlin.jvm.internal.Lambda

private object GlobalLoginSubInstructorReader :
    Lambda<SubInstructor>(1), (ResponseReader) -> SubInstructor {
  override fun invoke(reader: ResponseReader): SubInstructor = SubInstructor.invoke(reader)
}
