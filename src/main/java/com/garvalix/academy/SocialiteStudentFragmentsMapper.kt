/*
 * Provides a ResponseFieldMapper for the Fragments type nested in Student; map does nothing but
 * call that type's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SocialiteStudentFragmentsMapper : ResponseFieldMapper<GlobalLoginSocialiteMutation.Student.Fragments> {
    override fun map(reader: ResponseReader): GlobalLoginSocialiteMutation.Student.Fragments {
        return GlobalLoginSocialiteMutation.Student.Fragments.invoke(reader)
    }
}
