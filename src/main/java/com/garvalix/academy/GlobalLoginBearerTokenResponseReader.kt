/*
 * A single-argument function object that reads GlobalLoginMutation.BearerTokenResponse, not the
 * fragment BearerToken, by passing the ResponseReader to BearerTokenResponse.invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.GlobalLoginMutation.BearerTokenResponse
import kotlin.jvm.internal.Lambda

private object GlobalLoginBearerTokenResponseReader :
    Lambda<BearerTokenResponse>(1), (ResponseReader) -> BearerTokenResponse {
  override fun invoke(reader: ResponseReader): BearerTokenResponse =
      BearerTokenResponse.invoke(reader)
}
