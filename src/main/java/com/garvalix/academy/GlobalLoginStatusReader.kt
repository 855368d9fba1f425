/*
 * A single-argument function object that turns a ResponseReader into GlobalLoginMutation.Status,
 * with the reading itself done by Status.invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.GlobalLoginMutation.Status
import kotlin.jvm.internal.Lambda

private object GlobalLoginStatusReader : Lambda<Status>(1), (ResponseReader) -> Status {
  override fun invoke(reader: ResponseReader): Status = Status.invoke(reader)
}
