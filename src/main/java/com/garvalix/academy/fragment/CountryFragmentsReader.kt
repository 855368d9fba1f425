/*
 * Function object that builds a Country fragment from the given response reader.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CountryFragmentsReader : Function1<ResponseReader, Country> {
  override operator fun invoke(reader: ResponseReader): Country = Country(reader)
}
