/*
 * Lets Apollo map a response object into Data1 by forwarding the ResponseReader unchanged to
 * Data1's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Data1CompanionMapper : ResponseFieldMapper<SessionsWithQuestionsQuery.Data1> {
  override fun map(responseReader: ResponseReader) = SessionsWithQuestionsQuery.Data1.invoke(responseReader)
}
