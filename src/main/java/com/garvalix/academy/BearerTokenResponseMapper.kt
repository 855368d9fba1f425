/*
 * Maps a ResponseReader to GlobalLoginMutation.BearerTokenResponse by passing it to
 * BearerTokenResponse.invoke; the class has no fields, so nothing carries over between calls.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.GlobalLoginMutation.BearerTokenResponse

class BearerTokenResponseMapper : ResponseFieldMapper<BearerTokenResponse> {
  override fun map(responseReader: ResponseReader): BearerTokenResponse =
      BearerTokenResponse.invoke(responseReader)
}
