/*
 * Maps a ResponseReader to GlobalLoginMutation.SubInstructor by delegating the whole read to
 * SubInstructor.invoke, with no state kept between calls.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.GlobalLoginMutation.SubInstructor

class SubInstructorMapper : ResponseFieldMapper<SubInstructor> {
  override fun map(responseReader: ResponseReader): SubInstructor =
      SubInstructor.invoke(responseReader)
}
