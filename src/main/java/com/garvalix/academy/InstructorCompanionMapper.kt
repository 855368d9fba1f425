/*
 * ResponseFieldMapper for Instructor that builds the result by passing the ResponseReader directly
 * to Instructor's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InstructorCompanionMapper : ResponseFieldMapper<SessionsWithQuestionsQuery.Instructor> {
  override fun map(responseReader: ResponseReader) = SessionsWithQuestionsQuery.Instructor.invoke(responseReader)
}
