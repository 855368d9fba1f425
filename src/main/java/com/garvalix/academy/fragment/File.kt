/*
 * Maps the file fragment between a GraphQL response and a data class in which only __typename and
 * id are required, while url, name, type and size may be null. invoke reads each RESPONSE_FIELDS
 * entry in order, Mapper exposes invoke to Apollo, and marshaller writes the same entries back, so
 * the array indices tie all three together. No custom scalar adapters are involved, since every
 * field uses the built-in string or int readers and writers.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class File(
  val __typename: String = "file",
  val id: Int,
  val url: String?,
  val name: String?,
  val type: String?,
  val size: Int?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@File.__typename)
    writer.writeInt(RESPONSE_FIELDS[1], this@File.id)
    // Nullable values are passed to the writer unchanged, so an absent url, name, type or size is
    // written as null.
    writer.writeString(RESPONSE_FIELDS[2], this@File.url)
    writer.writeString(RESPONSE_FIELDS[3], this@File.name)
    writer.writeString(RESPONSE_FIELDS[4], this@File.type)
    writer.writeInt(RESPONSE_FIELDS[5], this@File.size)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("url", "url", null, true, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forString("type", "type", null, true, null),
      ResponseField.forInt("size", "size", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment file on file {\n" +
        "  __typename\n" +
        "  id\n" +
        "  url\n" +
        "  name\n" +
        "  type\n" +
        "  size\n" +
        "}"

    operator fun invoke(reader: ResponseReader): File {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      // These four entries are declared with optional set to true and are read without !!, so a
      // null stays null. Only __typename and id throw when missing.
      val url = reader.readString(RESPONSE_FIELDS[2])
      val name = reader.readString(RESPONSE_FIELDS[3])
      val type = reader.readString(RESPONSE_FIELDS[4])
      val size = reader.readInt(RESPONSE_FIELDS[5])
      return File(
        __typename = __typename,
        id = id,
        url = url,
        name = name,
        type = type,
        size = size
      )
    }

    fun Mapper(): ResponseFieldMapper<File> = ResponseFieldMapper { responseReader ->
      File.invoke(responseReader)
    }
  }
}
