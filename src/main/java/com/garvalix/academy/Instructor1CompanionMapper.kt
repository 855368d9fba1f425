/*
 * ResponseFieldMapper for Instructor1 that builds the result by passing the ResponseReader
 * directly to Instructor1's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Instructor1CompanionMapper : ResponseFieldMapper<SessionsWithQuestionsQuery.Instructor1> {
  override fun map(responseReader: ResponseReader) = SessionsWithQuestionsQuery.Instructor1.invoke(responseReader)
}
