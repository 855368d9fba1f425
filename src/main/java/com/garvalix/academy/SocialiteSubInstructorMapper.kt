/*
 * Implements ResponseFieldMapper for the mutation's SubInstructor type via its companion invoke,
 * the same call GlobalLoginSocialiteSubInstructorReader makes.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SocialiteSubInstructorMapper : ResponseFieldMapper<GlobalLoginSocialiteMutation.SubInstructor> {
    override fun map(reader: ResponseReader): GlobalLoginSocialiteMutation.SubInstructor {
        return GlobalLoginSocialiteMutation.SubInstructor.invoke(reader)
    }
}
