/*
 * Mapper that converts a response reader into Instructor.Language.Fragments, leaving all field
 * reading to that holder's constructor.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LanguageFragmentsMapper : ResponseFieldMapper<Instructor.Language.Fragments> {
  override fun map(responseReader: ResponseReader): Instructor.Language.Fragments =
      Instructor.Language.Fragments(responseReader)
}
