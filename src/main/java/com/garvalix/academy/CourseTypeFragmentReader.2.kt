/*
 * Wraps CourseType.invoke as a Function1 object, so callers can pass it as the reader for a
 * fragment object.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.CourseType

internal object CourseTypeFragmentReader : Function1<ResponseReader, CourseType> {
  override fun invoke(responseReader: ResponseReader) = CourseType.invoke(responseReader)
}
