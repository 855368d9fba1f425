/*
 * Adapts GlobalLoginSocialiteMutation.Student's companion invoke into a shared, stateless function
 * over a ResponseReader.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

object GlobalLoginSocialiteStudentReader : (ResponseReader) -> GlobalLoginSocialiteMutation.Student {
    override fun invoke(reader: ResponseReader): GlobalLoginSocialiteMutation.Student {
        return GlobalLoginSocialiteMutation.Student.invoke(reader)
    }
}
