/*
 * Builds a Student from a response reader through Student's companion invoke, for use wherever a
 * ResponseFieldMapper is required.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StudentResponseFieldMapper : ResponseFieldMapper<SessionsWithQuestionsQuery.Student> {
    override fun map(responseReader: ResponseReader): SessionsWithQuestionsQuery.Student =
        SessionsWithQuestionsQuery.Student.invoke(responseReader)
}
