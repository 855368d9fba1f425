/*
 * Exposes BearerTokenResponse parsing as a stateless singleton function, so it can be passed
 * wherever a (ResponseReader) -> BearerTokenResponse is expected.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

object GlobalLoginSocialiteBearerTokenResponseReader : (ResponseReader) -> GlobalLoginSocialiteMutation.BearerTokenResponse {
    override fun invoke(reader: ResponseReader): GlobalLoginSocialiteMutation.BearerTokenResponse {
        return GlobalLoginSocialiteMutation.BearerTokenResponse.invoke(reader)
    }
}
