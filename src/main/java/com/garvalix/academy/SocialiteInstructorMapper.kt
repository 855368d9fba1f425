/*
 * Implements ResponseFieldMapper for the mutation's Instructor type through its companion invoke,
 * the same call GlobalLoginSocialiteInstructorReader makes.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SocialiteInstructorMapper : ResponseFieldMapper<GlobalLoginSocialiteMutation.Instructor> {
    override fun map(reader: ResponseReader): GlobalLoginSocialiteMutation.Instructor {
        return GlobalLoginSocialiteMutation.Instructor.invoke(reader)
    }
}
