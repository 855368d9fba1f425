/*
 * A single-argument function object that turns a ResponseReader into the fragment BearerToken by
 * passing the reader straight to BearerToken.invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.BearerToken
import kotlin.jvm.internal.Lambda

private object BearerTokenResponseBearerTokenReader :
    Lambda<BearerToken>(1), (ResponseReader) -> BearerToken {
  override fun invoke(reader: ResponseReader): BearerToken = BearerToken.invoke(reader)
}
