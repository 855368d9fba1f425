package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.GlobalLoginMutation.Data

/**
 * Maps the response of the global login mutation to its [Data].
 */
class GlobalLoginDataResponseMapper : ResponseFieldMapper<Data> {
  /**
   * Same delegation as GlobalLoginDataMapper; both parse Data only through Data.invoke.
   */
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
