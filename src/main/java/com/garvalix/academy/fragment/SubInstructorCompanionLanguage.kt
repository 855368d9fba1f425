/*
 * Wraps SubInstructor.Language.invoke in a singleton function object, so one Language can be
 * parsed through a reference.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubInstructorCompanionLanguage : Function1<ResponseReader, SubInstructor.Language> {
  override fun invoke(reader: ResponseReader): SubInstructor.Language = SubInstructor.Language.invoke(reader)
}
