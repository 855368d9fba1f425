/*
 * Maps to the top-level Language, not Instructor.Language, by calling Language.invoke with the
 * response reader.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LanguageMapper : ResponseFieldMapper<Language> {
  override fun map(responseReader: ResponseReader): Language = Language.invoke(responseReader)
}
