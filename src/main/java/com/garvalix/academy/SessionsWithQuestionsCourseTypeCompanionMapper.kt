/*
 * Implements Apollo's ResponseFieldMapper for Course_type of SessionsWithQuestionsQuery by passing
 * the ResponseReader directly to Course_type's companion invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SessionsWithQuestionsCourseTypeCompanionMapper : ResponseFieldMapper<SessionsWithQuestionsQuery.Course_type> {
  override fun map(responseReader: ResponseReader) = SessionsWithQuestionsQuery.Course_type.invoke(responseReader)
}
