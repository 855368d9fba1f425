/*
 * Function1 wrapper over Instructor1.invoke, so Instructor1 parsing can be passed to object reads
 * as a callback.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object Data2InstructorReader : Function1<ResponseReader, SessionsWithQuestionsQuery.Instructor1> {
  override fun invoke(responseReader: ResponseReader) = SessionsWithQuestionsQuery.Instructor1.invoke(responseReader)
}
