/*
 * Exposes Instructor.invoke through the ResponseFieldMapper interface, so code expecting a mapper
 * can build an Instructor from a ResponseReader.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.PersonEditForInstuctorMutation.Instructor

class PersonEditInstructorMapper : ResponseFieldMapper<Instructor> {
  override fun map(responseReader: ResponseReader): Instructor = Instructor.invoke(responseReader)
}
