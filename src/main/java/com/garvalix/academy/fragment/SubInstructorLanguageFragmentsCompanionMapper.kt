/*
 * Adapts SubInstructor.Language.Fragments parsing to ResponseFieldMapper; map passes the reader
 * unchanged to Fragments.invoke, which decides what is read and returned.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubInstructorLanguageFragmentsCompanionMapper: ResponseFieldMapper<SubInstructor.Language.Fragments> {
  override fun map(responseReader: ResponseReader): SubInstructor.Language.Fragments =
      SubInstructor.Language.Fragments.invoke(responseReader)
}
