/*
 * Turns GlobalLoginSocialite's companion invoke into a singleton function value with no state of
 * its own.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

object DataGlobalLoginSocialiteReader : (ResponseReader) -> GlobalLoginSocialiteMutation.GlobalLoginSocialite {
    override fun invoke(reader: ResponseReader): GlobalLoginSocialiteMutation.GlobalLoginSocialite {
        // It makes the same call as GlobalLoginSocialiteMapper.map, so both parse a given reader
        // identically.
        return GlobalLoginSocialiteMutation.GlobalLoginSocialite.invoke(reader)
    }
}
