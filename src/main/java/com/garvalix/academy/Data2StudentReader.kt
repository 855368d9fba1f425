/*
 * Function1 wrapper over Student1.invoke, so Student1 parsing can be passed to object reads as a
 * callback.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object Data2StudentReader : Function1<ResponseReader, SessionsWithQuestionsQuery.Student1> {
  override fun invoke(responseReader: ResponseReader) = SessionsWithQuestionsQuery.Student1.invoke(responseReader)
}
