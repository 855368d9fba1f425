/*
 * Writes a list of Data1 items into a response list writer, adding one nested object per item
 * through each item's own marshaller.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseWriter

object SessionsAskedListMarshaller : (List<SessionsWithQuestionsQuery.Data1>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<SessionsWithQuestionsQuery.Data1>?, listItemWriter: ResponseWriter.ListItemWriter):
        Unit {
        // A null list writes no items.
        if (list != null) {
            for (item in list) listItemWriter.writeObject(item.marshaller())
        }
    }
}
