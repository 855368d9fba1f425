/*
 * Function1 wrapper over MeInstructors.invoke, so MeInstructors parsing can be passed to object
 * reads as a callback.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeInstructorsReader : Function1<ResponseReader, SessionsWithQuestionsQuery.MeInstructors> {
  override fun invoke(responseReader: ResponseReader) = SessionsWithQuestionsQuery.MeInstructors.invoke(responseReader)
}
