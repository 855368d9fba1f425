/*
 * Maps a ResponseReader to the Fragments of GlobalLoginMutation.BearerTokenResponse by delegating
 * to Fragments.invoke; the mapper keeps no state of its own.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.GlobalLoginMutation.BearerTokenResponse.Fragments

class BearerTokenResponseFragmentsMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments =
      Fragments.invoke(responseReader)
}
