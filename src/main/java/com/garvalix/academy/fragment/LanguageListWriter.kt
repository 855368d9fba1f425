/*
 * Writes each language in a list as a nested object through its marshaller, and writes nothing
 * when the list is null.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object LanguageListWriter : Function2<List<Instructor.Language>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Instructor.Language>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
