/*
 * Writes a list of Ints as a GraphQL input list field.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.InputFieldWriter

class IntListWriter constructor(
  val `value`: List<Int>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    // Items are written in list order, and an empty list writes none.
    for (`item` in value) {
      listItemWriter.writeInt(item)
    }
  }
}
