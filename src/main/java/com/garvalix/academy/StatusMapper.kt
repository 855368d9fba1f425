/*
 * Maps a ResponseReader to GlobalLoginMutation.Status by delegating to Status.invoke, with no
 * state kept between calls.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.GlobalLoginMutation.Status

class StatusMapper : ResponseFieldMapper<Status> {
  override fun map(responseReader: ResponseReader): Status = Status.invoke(responseReader)
}
