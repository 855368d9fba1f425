/*
 * Function-typed counterpart of CountryMapper, for calls that expect a function rather than a
 * mapper.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CountryReader : Function1<ResponseReader, Instructor.Country> {
  override operator fun invoke(reader: ResponseReader): Instructor.Country = Instructor.Country(reader)
}
