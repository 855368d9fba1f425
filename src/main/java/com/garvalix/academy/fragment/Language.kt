/*
 * Holds one GraphQL fragment result with a type name, an integer id and a custom-typed name, and
 * converts it in both directions. The companion's invoke reads it from a ResponseReader, and
 * marshaller writes it back. Both index the same RESPONSE_FIELDS array by position.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.type.CustomType

data class Language(
  val __typename: String = "languageType",
  val id: Int,
  val name: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, name)
  }

  companion object {
    /**
     * Order matters here: index 0 is __typename, 1 is id and 2 is name, and both the reader and
     * the writer rely on these positions.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forCustomType("name", "name", null, false, CustomType.NAME, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment Language on languageType {\n  __typename\n  id\n  name\n}"

    fun Mapper(): ResponseFieldMapper<Language> = LanguageMapper()

    /**
     * Each !! throws if the response lacks that field, because all three fields are declared
     * non-null.
     */
    operator fun invoke(reader: ResponseReader): Language = Language(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readInt(RESPONSE_FIELDS[1])!!,
      reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
    )
  }
}
