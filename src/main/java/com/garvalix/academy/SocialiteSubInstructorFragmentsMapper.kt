/*
 * Provides a ResponseFieldMapper for the Fragments type nested in SubInstructor, passing the
 * reader unchanged to that type's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SocialiteSubInstructorFragmentsMapper : ResponseFieldMapper<GlobalLoginSocialiteMutation.SubInstructor.Fragments> {
    override fun map(reader: ResponseReader): GlobalLoginSocialiteMutation.SubInstructor.Fragments {
        return GlobalLoginSocialiteMutation.SubInstructor.Fragments.invoke(reader)
    }
}
