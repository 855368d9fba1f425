/*
 * Lets Apollo map a response object into Data2 by forwarding the ResponseReader unchanged to
 * Data2's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Data2CompanionMapper : ResponseFieldMapper<SessionsWithQuestionsQuery.Data2> {
  override fun map(responseReader: ResponseReader) = SessionsWithQuestionsQuery.Data2.invoke(responseReader)
}
