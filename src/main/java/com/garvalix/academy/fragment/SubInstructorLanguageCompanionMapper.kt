/*
 * Adapts SubInstructor.Language parsing to the ResponseFieldMapper interface; map forwards the
 * reader to Language.invoke and adds no logic of its own.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubInstructorLanguageCompanionMapper: ResponseFieldMapper<SubInstructor.Language> {
  override fun map(responseReader: ResponseReader): SubInstructor.Language =
      SubInstructor.Language.invoke(responseReader)
}
