/*
 * Serializes a nullable list of Session values, writing each element as an object through its own
 * marshaller.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SessionListWriter : Function2<List<com.garvalix.academy.InstructorFindSessionsQuery.Session?>?,
        ResponseWriter.ListItemWriter, Unit> {

    override fun invoke(list: List<com.garvalix.academy.InstructorFindSessionsQuery.Session?>?,
            listItemWriter: ResponseWriter.ListItemWriter): Unit {
        // A null list writes no items at all.
        list?.forEach {
            // Elements are written in list order; a null element passes a null marshaller for its
            // slot.
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
