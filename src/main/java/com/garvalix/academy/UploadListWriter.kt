package com.garvalix.academy

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.garvalix.academy.type.CustomType

/** Writes every value of the list as an UPLOAD custom scalar. */
class UploadListWriter constructor(
  val `value`: List<Any>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    // Items go out in list order, none skipped; an empty list writes no items.
    for (`item` in value) {
      listItemWriter.writeCustom(CustomType.UPLOAD, item)
    }
  }
}
