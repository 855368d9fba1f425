package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the query's graphql response into an [AboutQuery.Data].
 */
internal class DataResponseMapper : ResponseFieldMapper<AboutQuery.Data> {
      /**
       * Returned by responseFieldMapper(). It behaves the same as DataMapper.
       */
      override fun map(responseReader: ResponseReader): AboutQuery.Data = AboutQuery.Data(responseReader)
}
