/*
 * Maps a ResponseReader to GlobalLoginMutation.Instructor by delegating to Instructor.invoke, with
 * no state kept between calls.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.GlobalLoginMutation.Instructor

class InstructorMapper : ResponseFieldMapper<Instructor> {
  override fun map(responseReader: ResponseReader): Instructor =
      Instructor.invoke(responseReader)
}
