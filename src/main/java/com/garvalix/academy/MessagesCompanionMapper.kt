/*
 * Lets Apollo map a response object into Messages by forwarding the ResponseReader unchanged to
 * Messages's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MessagesCompanionMapper : ResponseFieldMapper<SessionsWithQuestionsQuery.Messages> {
  override fun map(responseReader: ResponseReader) = SessionsWithQuestionsQuery.Messages.invoke(responseReader)
}
