/*
 * Implements ResponseFieldMapper for the mutation's Status type by forwarding to its companion
 * invoke, matching GlobalLoginSocialiteStatusReader.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SocialiteStatusMapper : ResponseFieldMapper<GlobalLoginSocialiteMutation.Status> {
    override fun map(reader: ResponseReader): GlobalLoginSocialiteMutation.Status {
        return GlobalLoginSocialiteMutation.Status.invoke(reader)
    }
}
