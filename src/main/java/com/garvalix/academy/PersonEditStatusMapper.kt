/*
 * Lets Apollo parse a Status object of PersonEditForInstuctorMutation through a mapper that holds
 * no fields.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.PersonEditForInstuctorMutation.Status

/**
 * Adapts the mutation's Status.invoke to Apollo's ResponseFieldMapper interface.
 */
class PersonEditStatusMapper : ResponseFieldMapper<Status> {
  /**
   * Whatever Status.invoke returns or throws reaches the caller unchanged.
   */
  override fun map(responseReader: ResponseReader): Status = Status.invoke(responseReader)
}
