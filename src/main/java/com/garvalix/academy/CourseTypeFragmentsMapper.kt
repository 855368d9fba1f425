/*
 * Implements Apollo's ResponseFieldMapper for Course_type.Fragments by handing the ResponseReader
 * straight to that type's companion invoke and returning whatever it builds.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CourseTypeFragmentsMapper : ResponseFieldMapper<SessionsWithQuestionsQuery.Course_type.Fragments> {
  override fun map(responseReader: ResponseReader) = SessionsWithQuestionsQuery.Course_type.Fragments.invoke(responseReader)
}
