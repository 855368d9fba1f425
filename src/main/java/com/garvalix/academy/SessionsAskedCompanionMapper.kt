/*
 * ResponseFieldMapper for SessionsAsked that builds the result by passing the ResponseReader
 * directly to SessionsAsked's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SessionsAskedCompanionMapper : ResponseFieldMapper<SessionsWithQuestionsQuery.SessionsAsked> {
  override fun map(responseReader: ResponseReader) = SessionsWithQuestionsQuery.SessionsAsked.invoke(responseReader)
}
