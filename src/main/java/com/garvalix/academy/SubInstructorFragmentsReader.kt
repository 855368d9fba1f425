/*
 * A single-argument function object that reads the fragment-package SubInstructor, not
 * GlobalLoginMutation.SubInstructor, by passing the ResponseReader to its invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.SubInstructor
import kotlin.jvm.internal.Lambda

private object SubInstructorFragmentsReader :
    Lambda<SubInstructor>(1), (ResponseReader) -> SubInstructor {
  override fun invoke(reader: ResponseReader): SubInstructor =
      SubInstructor.invoke(reader)
}
