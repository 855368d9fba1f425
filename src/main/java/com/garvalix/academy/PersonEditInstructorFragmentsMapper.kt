/*
 * Maps a ResponseReader to Instructor.Fragments by handing it straight to
 * Instructor.Fragments.invoke, so all field parsing happens inside that invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.PersonEditForInstuctorMutation.Instructor

class PersonEditInstructorFragmentsMapper : ResponseFieldMapper<Instructor.Fragments> {
  override fun map(responseReader: ResponseReader): Instructor.Fragments = Instructor.Fragments.invoke(responseReader)
}
