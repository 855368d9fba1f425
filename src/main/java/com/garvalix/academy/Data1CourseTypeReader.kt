/*
 * Function1 wrapper over Course_type.invoke, usable as the reader callback wherever a Course_type
 * object is parsed.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object Data1CourseTypeReader : Function1<ResponseReader, SessionsWithQuestionsQuery.Course_type> {
  override fun invoke(responseReader: ResponseReader) = SessionsWithQuestionsQuery.Course_type.invoke(responseReader)
}
