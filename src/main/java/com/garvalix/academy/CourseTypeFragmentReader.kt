/*
 * Exposes the fragment package's CourseType parsing as a stateless singleton function over a
 * ResponseReader.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.CourseType

internal object CourseTypeFragmentReader : Function1<ResponseReader, CourseType> {

    override fun invoke(reader: ResponseReader): CourseType =
            CourseType.invoke(reader)
}
