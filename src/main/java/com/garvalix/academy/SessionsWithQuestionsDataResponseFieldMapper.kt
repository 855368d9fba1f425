/*
 * Lets response parsing build the query's top-level Data object by handing its reader straight to
 * Data's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SessionsWithQuestionsDataResponseFieldMapper : ResponseFieldMapper<SessionsWithQuestionsQuery.Data> {
    override fun map(responseReader: ResponseReader): SessionsWithQuestionsQuery.Data =
        SessionsWithQuestionsQuery.Data.invoke(responseReader)
}
