/*
 * Wraps Instructor's companion invoke as one shared, stateless (ResponseReader) ->
 * GlobalLoginSocialiteMutation.Instructor function object.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

object GlobalLoginSocialiteInstructorReader : (ResponseReader) -> GlobalLoginSocialiteMutation.Instructor {
    override fun invoke(reader: ResponseReader): GlobalLoginSocialiteMutation.Instructor {
        return GlobalLoginSocialiteMutation.Instructor.invoke(reader)
    }
}
