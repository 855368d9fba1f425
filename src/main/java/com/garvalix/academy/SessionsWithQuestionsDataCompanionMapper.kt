/*
 * ResponseFieldMapper for the query's Data type, building it by passing the ResponseReader
 * directly to Data's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SessionsWithQuestionsDataCompanionMapper : ResponseFieldMapper<SessionsWithQuestionsQuery.Data> {
  override fun map(responseReader: ResponseReader) = SessionsWithQuestionsQuery.Data.invoke(responseReader)
}
