/*
 * Builds an AboutQuery.Data from a response reader through Data's companion invoke, which throws
 * if the abouts list is absent.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a graphql response into an [AboutQuery.Data].
 */
internal class DataMapper : ResponseFieldMapper<AboutQuery.Data> {
      override fun map(responseReader: ResponseReader): AboutQuery.Data = AboutQuery.Data(responseReader)
}
