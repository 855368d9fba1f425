/*
 * Singleton function object that forwards a reader to the package-level Country.invoke, not the
 * nested SubInstructor.Country.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubInstructorCountryFragmentsCompanionCountry : Function1<ResponseReader, Country> {
  override fun invoke(reader: ResponseReader): Country = Country.invoke(reader)
}
