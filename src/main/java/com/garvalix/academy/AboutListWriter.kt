/*
 * Writes each entry of an abouts list through a list-item writer, handing over that entry's
 * marshaller.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes the abouts list into a graphql response.
 */
internal object AboutListWriter : Function2<List<AboutQuery.About?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(`value`: List<AboutQuery.About?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    if (`value`  != null) {
      for (item in `value`) {
        // A null entry passes null.
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
