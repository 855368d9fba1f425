/*
 * Implements ResponseFieldMapper for the mutation's Data type by handing the reader straight to
 * Data's companion invoke; it keeps no state.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SocialiteDataMapper : ResponseFieldMapper<GlobalLoginSocialiteMutation.Data> {
    override fun map(reader: ResponseReader): GlobalLoginSocialiteMutation.Data {
        return GlobalLoginSocialiteMutation.Data.invoke(reader)
    }
}
