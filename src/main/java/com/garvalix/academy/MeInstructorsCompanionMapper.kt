/*
 * ResponseFieldMapper for MeInstructors that builds the result by passing the ResponseReader
 * directly to MeInstructors's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MeInstructorsCompanionMapper : ResponseFieldMapper<SessionsWithQuestionsQuery.MeInstructors> {
  override fun map(responseReader: ResponseReader) = SessionsWithQuestionsQuery.MeInstructors.invoke(responseReader)
}
