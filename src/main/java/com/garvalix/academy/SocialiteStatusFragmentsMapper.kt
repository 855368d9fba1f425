/*
 * Provides a ResponseFieldMapper for the Fragments type nested in Status; map does nothing but
 * call that type's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SocialiteStatusFragmentsMapper : ResponseFieldMapper<GlobalLoginSocialiteMutation.Status.Fragments> {
    override fun map(reader: ResponseReader): GlobalLoginSocialiteMutation.Status.Fragments {
        return GlobalLoginSocialiteMutation.Status.Fragments.invoke(reader)
    }
}
