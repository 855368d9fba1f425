/*
 * Builds an AboutQuery.About from a response reader by delegating to About's companion invoke,
 * which reads __typename, header and body.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a graphql response into an [AboutQuery.About].
 */
internal class AboutMapper : ResponseFieldMapper<AboutQuery.About> {
      override fun map(responseReader: ResponseReader): AboutQuery.About = AboutQuery.About(responseReader)
}
