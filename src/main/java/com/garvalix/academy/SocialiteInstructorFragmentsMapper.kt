/*
 * Provides a ResponseFieldMapper for the Fragments type nested in Instructor, passing the reader
 * unchanged to that type's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SocialiteInstructorFragmentsMapper : ResponseFieldMapper<GlobalLoginSocialiteMutation.Instructor.Fragments> {
    override fun map(reader: ResponseReader): GlobalLoginSocialiteMutation.Instructor.Fragments {
        return GlobalLoginSocialiteMutation.Instructor.Fragments.invoke(reader)
    }
}
