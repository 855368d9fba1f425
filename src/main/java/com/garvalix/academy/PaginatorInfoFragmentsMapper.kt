/*
 * Implements Apollo's ResponseFieldMapper for PaginatorInfo.Fragments by handing the
 * ResponseReader straight to that type's companion invoke and returning its result.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PaginatorInfoFragmentsMapper : ResponseFieldMapper<SessionsWithQuestionsQuery.PaginatorInfo.Fragments> {
  override fun map(responseReader: ResponseReader) = SessionsWithQuestionsQuery.PaginatorInfo.Fragments.invoke(responseReader)
}
