/*
 * Function1 wrapper over Data2.invoke, serving as the object reader that
 * MessagesDataListItemReader uses per element.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object MessagesDataObjectReader : Function1<ResponseReader, SessionsWithQuestionsQuery.Data2> {
  override fun invoke(responseReader: ResponseReader) = SessionsWithQuestionsQuery.Data2.invoke(responseReader)
}
