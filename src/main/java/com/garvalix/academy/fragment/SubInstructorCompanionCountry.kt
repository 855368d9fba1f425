/*
 * Wraps SubInstructor.Country.invoke in a singleton function object, so this parse can be passed
 * around as a value.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubInstructorCompanionCountry : Function1<ResponseReader, SubInstructor.Country> {
  override fun invoke(reader: ResponseReader): SubInstructor.Country = SubInstructor.Country.invoke(reader)
}
