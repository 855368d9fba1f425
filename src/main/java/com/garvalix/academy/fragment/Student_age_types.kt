/*
 * Converts a GraphQL fragment that selects __typename, id and name on studentAgeType to and from a
 * Kotlin value. The marshaller writes the three values and invoke reads them back, and both find
 * each field by its position in the shared RESPONSE_FIELDS array.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.type.CustomType

/**
 * The __typename default lets callers build an instance from id and name alone.
 */
data class Student_age_types(
  val __typename: String = "studentAgeType",
  val id: Int,
  val name: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], this@Student_age_types.__typename)
    it.writeInt(RESPONSE_FIELDS[1], this@Student_age_types.id)
    // The cast is needed because writeCustom only takes a custom scalar field.
    it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Student_age_types.name)
  }

  companion object {
    /**
     * The marshaller and invoke both address these entries by index 0, 1 and 2, so reordering the
     * array pairs values with the wrong fields.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
     ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forCustomType("name", "name", null, false, CustomType.NAME as ScalarType, null)
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment student_age_types on studentAgeType {
        |  __typename
        |  id
        |  name
        |}
        """.trimMargin()

    /**
     * Each !! throws if the response holds null for that field, which agrees with every field
     * being marked non-optional.
     */
    operator fun invoke(reader: ResponseReader): Student_age_types =
      Student_age_types(
        
        __typename = reader.readString(RESPONSE_FIELDS[0])!!  ,
        id = reader.readInt(RESPONSE_FIELDS[1])!!
        ,
        name = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      )
    fun Mapper(): ResponseFieldMapper<Student_age_types> = ResponseFieldMapper { invoke(it) }
  }
}
