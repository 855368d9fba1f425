/*
 * Function1 wrapper over Instructor.invoke, so Instructor parsing can be passed to object reads as
 * a callback.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object Data1InstructorReader : Function1<ResponseReader, SessionsWithQuestionsQuery.Instructor> {
  override fun invoke(responseReader: ResponseReader) = SessionsWithQuestionsQuery.Instructor.invoke(responseReader)
}
