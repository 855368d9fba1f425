/*
 * A single-argument function object that reads the fragment-package Status from a ResponseReader
 * through Status.invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.Status
import kotlin.jvm.internal.Lambda

private object StatusFragmentsReader : Lambda<Status>(1), (ResponseReader) -> Status {
  override fun invoke(reader: ResponseReader): Status = Status.invoke(reader)
}
