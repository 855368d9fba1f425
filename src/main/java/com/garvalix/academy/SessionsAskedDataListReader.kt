/*
 * Reads each element of a response list as a nested object and builds a Data1 from it through
 * SessionsAskedDataObjectReader, casting the untyped result back.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

object SessionsAskedDataListReader : (ResponseReader.ListItemReader) -> SessionsWithQuestionsQuery.Data1 {
    override fun invoke(reader: ResponseReader.ListItemReader): SessionsWithQuestionsQuery.Data1 =
        reader.readObject(SessionsAskedDataObjectReader) as SessionsWithQuestionsQuery.Data1
}
