/*
 * Adapts SubInstructor's companion invoke into one shared (ResponseReader) ->
 * GlobalLoginSocialiteMutation.SubInstructor function with no state.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

object GlobalLoginSocialiteSubInstructorReader : (ResponseReader) -> GlobalLoginSocialiteMutation.SubInstructor {
    override fun invoke(reader: ResponseReader): GlobalLoginSocialiteMutation.SubInstructor {
        return GlobalLoginSocialiteMutation.SubInstructor.invoke(reader)
    }
}
