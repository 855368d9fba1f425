/*
 * Reads one list element as a nested object, leaving its fields to MessagesDataObjectReader, which
 * produces the Data2 returned here.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object MessagesDataListItemReader : Function1<ResponseReader.ListItemReader, SessionsWithQuestionsQuery.Data2> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader) = listItemReader.readObject(MessagesDataObjectReader)
}
