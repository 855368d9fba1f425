/*
 * Function1 wrapper over Messages.invoke, so Messages parsing can be passed to object reads as a
 * callback.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object Data1MessagesReader : Function1<ResponseReader, SessionsWithQuestionsQuery.Messages> {
  override fun invoke(responseReader: ResponseReader) = SessionsWithQuestionsQuery.Messages.invoke(responseReader)
}
