/*
 * Lets callers obtain SubInstructor.Fragments through the ResponseFieldMapper interface, since map
 * forwards the reader to SubInstructor.Fragments.invoke and returns its result.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.PersonEditForInstuctorMutation.SubInstructor

class PersonEditSubInstructorFragmentsMapper : ResponseFieldMapper<SubInstructor.Fragments> {
  override fun map(responseReader: ResponseReader): SubInstructor.Fragments = SubInstructor.Fragments.invoke(responseReader)
}
