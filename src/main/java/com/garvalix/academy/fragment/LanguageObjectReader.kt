/*
 * Builds Instructor.Language from a reader; LanguagesListItemReader uses it to construct each
 * language list element.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LanguageObjectReader : Function1<ResponseReader, Instructor.Language> {
  override operator fun invoke(reader: ResponseReader): Instructor.Language = Instructor.Language(reader)
}
