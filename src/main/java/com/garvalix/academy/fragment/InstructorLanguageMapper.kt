/*
 * Builds each Instructor.Language that Apollo reads by passing the response reader straight to its
 * constructor.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InstructorLanguageMapper : ResponseFieldMapper<Instructor.Language> {
  override fun map(responseReader: ResponseReader): Instructor.Language =
      Instructor.Language(responseReader)
}
