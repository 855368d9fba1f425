/*
 * Adapts GlobalLoginSocialiteMutation.Status's companion invoke into a shared, stateless function
 * over a ResponseReader.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

object GlobalLoginSocialiteStatusReader : (ResponseReader) -> GlobalLoginSocialiteMutation.Status {
    override fun invoke(reader: ResponseReader): GlobalLoginSocialiteMutation.Status {
        return GlobalLoginSocialiteMutation.Status.invoke(reader)
    }
}
