/*
 * Gives Apollo a ResponseFieldMapper for SubInstructor objects of PersonEditForInstuctorMutation,
 * and the class holds no state of its own.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.PersonEditForInstuctorMutation.SubInstructor

/**
 * Adapts the mutation's SubInstructor.invoke to Apollo's ResponseFieldMapper interface.
 */
class PersonEditSubInstructorMapper : ResponseFieldMapper<SubInstructor> {
  /**
   * Any parsing error from SubInstructor.invoke reaches the caller unchanged, since map adds no
   * handling.
   */
  override fun map(responseReader: ResponseReader): SubInstructor = SubInstructor.invoke(responseReader)
}
