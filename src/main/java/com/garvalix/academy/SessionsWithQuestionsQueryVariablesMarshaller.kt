/*
 * Writes the query's optional paging variables, first and page, into the input field writer for
 * the request.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class SessionsWithQuestionsQueryVariablesMarshaller(
    private val query: SessionsWithQuestionsQuery
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Only variables marked defined are written, so an undefined one is left out, while a
        // defined null value is still passed to writeInt as null.
        if (query.first.defined) {
            writer.writeInt("first", query.first.value as Int?)
        }
        if (query.page.defined) {
            writer.writeInt("page", query.page.value as Int?)
        }
    }
}
