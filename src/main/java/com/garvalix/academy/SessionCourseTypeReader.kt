/*
 * Offers parsing of the query's Course_type as a stateless singleton function, for code that
 * expects a reader lambda.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

internal object SessionCourseTypeReader : Function1<ResponseReader, com.garvalix.academy.InstructorFindSessionsQuery.Course_type> {

    override fun invoke(reader: ResponseReader): com.garvalix.academy.InstructorFindSessionsQuery.Course_type =
            com.garvalix.academy.InstructorFindSessionsQuery.Course_type.invoke(reader)
}
