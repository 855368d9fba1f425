/*
 * Exposes SubInstructor parsing through the ResponseFieldMapper interface; map does no work itself
 * and forwards the reader to SubInstructor.invoke.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubInstructorCompanionMapper: ResponseFieldMapper<SubInstructor> {
  override fun map(responseReader: ResponseReader): SubInstructor = SubInstructor.invoke(responseReader)
}
