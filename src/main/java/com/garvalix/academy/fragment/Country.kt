/*
 * Maps the country GraphQL fragment: invoke builds a Country from a response reader, and
 * marshaller writes one back. Both pick fields by their position in RESPONSE_FIELDS. __typename
 * and id are required, while name, flag and country_code are nullable and pass null through
 * unchanged.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class Country(
  val __typename: String = "Country",
  val id: Int,
  val name: String?,
  val flag: String?,
  val country_code: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@Country.__typename)
    writer.writeInt(RESPONSE_FIELDS[1], this@Country.id)
    writer.writeString(RESPONSE_FIELDS[2], this@Country.name)
    writer.writeString(RESPONSE_FIELDS[3], this@Country.flag)
    writer.writeString(RESPONSE_FIELDS[4], this@Country.country_code)
  }

  companion object {
    /**
     * The fourth argument is optionality: false for __typename and id, true for the three text
     * fields, matching the Kotlin types.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forString("flag", "flag", null, true, null),
      ResponseField.forString("country_code", "country_code", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment country on Country {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  flag\n" +
        "  country_code\n" +
        "}"

    operator fun invoke(reader: ResponseReader): Country {
      // Only the two required fields are forced with !!. A null here throws, while a null name
      // simply stays null.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val name = reader.readString(RESPONSE_FIELDS[2])
      val flag = reader.readString(RESPONSE_FIELDS[3])
      val country_code = reader.readString(RESPONSE_FIELDS[4])
      return Country(
        __typename = __typename,
        id = id,
        name = name,
        flag = flag,
        country_code = country_code
      )
    }

    /**
     * Mapper form of invoke, for Apollo calls that take a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<Country> = ResponseFieldMapper { responseReader ->
      Country.invoke(responseReader)
    }
  }
}
