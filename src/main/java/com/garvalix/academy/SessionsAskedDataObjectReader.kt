/*
 * Wraps Data1's companion invoke as a plain function value, so list readers can pass it to
 * readObject.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

object SessionsAskedDataObjectReader : (ResponseReader) -> SessionsWithQuestionsQuery.Data1 {
    override fun invoke(reader: ResponseReader): SessionsWithQuestionsQuery.Data1 =
        SessionsWithQuestionsQuery.Data1.invoke(reader)
}
