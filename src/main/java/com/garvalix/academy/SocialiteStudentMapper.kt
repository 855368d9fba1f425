/*
 * Implements ResponseFieldMapper for the mutation's Student type by forwarding to its companion
 * invoke, matching GlobalLoginSocialiteStudentReader.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SocialiteStudentMapper : ResponseFieldMapper<GlobalLoginSocialiteMutation.Student> {
    override fun map(reader: ResponseReader): GlobalLoginSocialiteMutation.Student {
        return GlobalLoginSocialiteMutation.Student.invoke(reader)
    }
}
