/*
 * Reads one language list entry as a nested object, delegating its construction to
 * LanguageObjectReader through readObject.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LanguagesListItemReader : Function1<ResponseReader.ListItemReader, Instructor.Language> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Instructor.Language = 
      reader.readObject<Instructor.Language> (LanguageObjectReader)
}
