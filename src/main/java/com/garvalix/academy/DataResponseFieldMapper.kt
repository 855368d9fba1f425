package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same mapping as SocialiteDataMapper. Both delegate to Data.invoke, so their results always match.
 */
class DataResponseFieldMapper : ResponseFieldMapper<GlobalLoginSocialiteMutation.Data> {
    override fun map(reader: ResponseReader): GlobalLoginSocialiteMutation.Data {
        return GlobalLoginSocialiteMutation.Data.invoke(reader)
    }
}
