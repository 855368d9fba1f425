/*
 * Function1 wrapper over Student.invoke, so Student parsing can be passed to object reads as a
 * callback.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object Data1StudentReader : Function1<ResponseReader, SessionsWithQuestionsQuery.Student> {
  override fun invoke(responseReader: ResponseReader) = SessionsWithQuestionsQuery.Student.invoke(responseReader)
}
