/*
 * Implements the ResponseFieldMapper contract for GlobalLoginSocialite by forwarding map to its
 * companion invoke; instances hold no fields, so any instance can be reused.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GlobalLoginSocialiteMapper : ResponseFieldMapper<GlobalLoginSocialiteMutation.GlobalLoginSocialite> {
    override fun map(reader: ResponseReader): GlobalLoginSocialiteMutation.GlobalLoginSocialite {
        return GlobalLoginSocialiteMutation.GlobalLoginSocialite.invoke(reader)
    }
}
