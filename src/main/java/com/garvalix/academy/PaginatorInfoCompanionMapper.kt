/*
 * ResponseFieldMapper for PaginatorInfo that builds the result by passing the ResponseReader
 * directly to PaginatorInfo's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PaginatorInfoCompanionMapper : ResponseFieldMapper<SessionsWithQuestionsQuery.PaginatorInfo> {
  override fun map(responseReader: ResponseReader) = SessionsWithQuestionsQuery.PaginatorInfo.invoke(responseReader)
}
