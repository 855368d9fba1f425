/*
 * Singleton function object that reads a Status from a ResponseReader through Status.invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.PersonEditForInstuctorMutation.Status

internal object PersonEditStatusReader : Function1<ResponseReader, Status> {
  override fun invoke(reader: ResponseReader): Status = Status.invoke(reader)
}
