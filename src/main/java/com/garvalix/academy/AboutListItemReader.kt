package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one item of the abouts list as an [AboutQuery.About].
 */
internal object AboutListItemReader : Function1<ResponseReader.ListItemReader, AboutQuery.About> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): AboutQuery.About {
    // Each list item is read as a nested object and built through AboutReader.
    return listItemReader.readObject { reader ->
      AboutReader(reader)
    } as AboutQuery.About
  }
}
