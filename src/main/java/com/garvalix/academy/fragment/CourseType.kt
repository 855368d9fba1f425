/*
 * Maps the courseType fragment between a GraphQL response and a data class. invoke reads three
 * fields from a ResponseReader, Mapper wraps invoke for Apollo, and marshaller writes the fields
 * back. Both directions address RESPONSE_FIELDS by index, so its order must match the reads, the
 * writes and FRAGMENT_DEFINITION.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.type.CustomType

data class CourseType(
  val __typename: String = "courseType",
  val id: Int,
  val name: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@CourseType.__typename)
    writer.writeInt(RESPONSE_FIELDS[1], this@CourseType.id)
    // The cast holds only while index 2 is built with forCustomType. name is serialized by the
    // adapter registered for CustomType.NAME rather than written as a plain string.
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@CourseType.name)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forCustomType("name", "name", null, false, CustomType.NAME, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment courseType on courseType {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "}"

    operator fun invoke(reader: ResponseReader): CourseType {
      // All three fields are declared non-nullable, so a missing value makes the !! throw a
      // NullPointerException instead of building a partial object.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val name = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      return CourseType(
        __typename = __typename,
        id = id,
        name = name
      )
    }

    fun Mapper(): ResponseFieldMapper<CourseType> = ResponseFieldMapper { responseReader ->
      CourseType.invoke(responseReader)
    }
  }
}
