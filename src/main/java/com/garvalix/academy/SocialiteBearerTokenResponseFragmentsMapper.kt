/*
 * Provides a ResponseFieldMapper for the Fragments type nested in BearerTokenResponse; map
 * forwards the reader unchanged to that type's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SocialiteBearerTokenResponseFragmentsMapper : ResponseFieldMapper<GlobalLoginSocialiteMutation.BearerTokenResponse.Fragments> {
    override fun map(reader: ResponseReader): GlobalLoginSocialiteMutation.BearerTokenResponse.Fragments {
        // No reading or checking happens here; every field is consumed inside Fragments.invoke.
        return GlobalLoginSocialiteMutation.BearerTokenResponse.Fragments.invoke(reader)
    }
}
