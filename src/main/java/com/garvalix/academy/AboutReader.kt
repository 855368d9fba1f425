package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a single [AboutQuery.About] object from a graphql response.
 */
internal object AboutReader : Function1<ResponseReader, AboutQuery.About> {
  /**
   * Lets About.invoke be passed as a plain function to readObject.
   */
  override fun invoke(reader: ResponseReader): AboutQuery.About = AboutQuery.About(reader)
}
