/*
 * Function object building a Language fragment from the response reader it receives.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LanguageFragmentsReader : Function1<ResponseReader, Language> {
  override operator fun invoke(reader: ResponseReader): Language = Language(reader)
}
