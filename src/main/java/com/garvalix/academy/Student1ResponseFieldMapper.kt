/*
 * Builds a Student1 from a response reader through Student1's companion invoke, for use wherever a
 * ResponseFieldMapper is required.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Student1ResponseFieldMapper : ResponseFieldMapper<SessionsWithQuestionsQuery.Student1> {
    override fun map(responseReader: ResponseReader): SessionsWithQuestionsQuery.Student1 =
        SessionsWithQuestionsQuery.Student1.invoke(responseReader)
}
