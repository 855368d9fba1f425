/*
 * Wraps PaginatorInfo's companion invoke as a function value that builds paging info from a
 * response reader.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

object SessionsAskedPaginatorInfoReader : (ResponseReader) -> SessionsWithQuestionsQuery.PaginatorInfo {
    override fun invoke(reader: ResponseReader): SessionsWithQuestionsQuery.PaginatorInfo =
        SessionsWithQuestionsQuery.PaginatorInfo.invoke(reader)
}
