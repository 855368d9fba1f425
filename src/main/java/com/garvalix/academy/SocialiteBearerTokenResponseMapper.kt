/*
 * Provides a ResponseFieldMapper for BearerTokenResponse that forwards to its companion invoke,
 * the same call the GlobalLoginSocialiteBearerTokenResponseReader object makes.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SocialiteBearerTokenResponseMapper : ResponseFieldMapper<GlobalLoginSocialiteMutation.BearerTokenResponse> {
    override fun map(reader: ResponseReader): GlobalLoginSocialiteMutation.BearerTokenResponse {
        return GlobalLoginSocialiteMutation.BearerTokenResponse.invoke(reader)
    }
}
