/*
 * Writes each Data2 of the list as a list item object through that element's own marshaller, in
 * list order; a null list writes no items.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MessagesMarshallerWriter : Function2<List<SessionsWithQuestionsQuery.Data2>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SessionsWithQuestionsQuery.Data2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
