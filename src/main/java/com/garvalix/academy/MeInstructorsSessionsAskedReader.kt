/*
 * Function1 wrapper over SessionsAsked.invoke, letting SessionsAsked parsing be handed to object
 * reads as a callback.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeInstructorsSessionsAskedReader : Function1<ResponseReader, SessionsWithQuestionsQuery.SessionsAsked> {
  override fun invoke(responseReader: ResponseReader) = SessionsWithQuestionsQuery.SessionsAsked.invoke(responseReader)
}
