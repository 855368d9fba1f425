/*
 * Wraps the BearerToken fragment's companion invoke as a stateless (ResponseReader) -> BearerToken
 * function held in one shared object.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.BearerToken

object BearerTokenResponseFragmentsBearerTokenReader : (ResponseReader) -> BearerToken {
    override fun invoke(reader: ResponseReader): BearerToken {
        return BearerToken.invoke(reader)
    }
}
