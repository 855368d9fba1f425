/*
 * Writes each certificate in a list as a nested object through its own marshaller, and writes no
 * items when the list is null.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CertificateListWriter : Function2<List<Instructor.Certificate>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Instructor.Certificate>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
