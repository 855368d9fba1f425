/*
 * Writes each SubInstructor.Language as an object item through its own marshaller, in list order;
 * a null list writes no items.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SubInstructorMarshaller : Function2<List<SubInstructor.Language>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SubInstructor.Language>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
