/*
 * Builds and serializes the studentGenderType fragment value for the fields __typename, id and
 * name. Mapper hands invoke to Apollo's parser so that it reads a response into this class. The
 * marshaller writes the same fields back, and both use the positions in RESPONSE_FIELDS.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.type.CustomType

data class Student_gender_types(
  val __typename: String = "studentGenderType",
  val id: Int,
  val name: String
) : GraphqlFragment {
  /**
   * The values are written in the same order and with the same field descriptors that invoke
   * reads, so a value that is written and then read comes back equal.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], this@Student_gender_types.__typename)
    it.writeInt(RESPONSE_FIELDS[1], this@Student_gender_types.id)
    it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Student_gender_types.name)
  }

  companion object {
    /**
     * name is declared through CustomType.NAME, so it is read and written as a custom scalar that
     * surfaces as a String.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
     ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forCustomType("name", "name", null, false, CustomType.NAME as ScalarType, null)
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment student_gender_types on studentGenderType {
        |  __typename
        |  id
        |  name
        |}
        """.trimMargin()

    /**
     * A null for any field makes the matching !! throw instead of yielding a partial object.
     */
    operator fun invoke(reader: ResponseReader): Student_gender_types =
      Student_gender_types(
        
        __typename = reader.readString(RESPONSE_FIELDS[0])!!  ,
        id = reader.readInt(RESPONSE_FIELDS[1])!!
        ,
        name = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      )
    fun Mapper(): ResponseFieldMapper<Student_gender_types> = ResponseFieldMapper { invoke(it) }
  }
}
