/*
 * Singleton function object that forwards a reader to the package-level Language.invoke rather
 * than to SubInstructor.Language.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubInstructorLanguageFragmentsCompanionLanguage : Function1<ResponseReader, Language> {
  override fun invoke(reader: ResponseReader): Language = Language.invoke(reader)
}
