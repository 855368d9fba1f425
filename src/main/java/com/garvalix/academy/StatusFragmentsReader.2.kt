/*
 * Singleton function object that builds the fragment.Status type, not the mutation's nested
 * Status, from a reader.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.Status

internal object StatusFragmentsReader : Function1<ResponseReader, Status> {
  override fun invoke(reader: ResponseReader): Status = Status.invoke(reader)
}
