/*
 * Models the promocode GraphQL fragment as a data class that can be built from a response and
 * written back. invoke reads each field from a ResponseReader by its slot in RESPONSE_FIELDS, and
 * marshaller writes the fields through the same slots. Mapper wraps invoke for callers that need a
 * ResponseFieldMapper. Both directions share the index order of RESPONSE_FIELDS, so the array,
 * invoke and marshaller must change together.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class Promocode(
  val __typename: String = "Promocode",
  val id: Int,
  val type: String,
  val code: String,
  val reward: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], type)
    writer.writeString(RESPONSE_FIELDS[3], code)
    writer.writeString(RESPONSE_FIELDS[4], reward)
  }

  companion object {
    /**
     * Each entry gives the response name, the field name, no arguments, optional false and no
     * conditions, so all five fields are required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("type", "type", null, false, null),
      ResponseField.forString("code", "code", null, false, null),
      ResponseField.forString("reward", "reward", null, false, null)
    )

    /**
     * Selects the same five fields in the same order as RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = "fragment promocode on Promocode {\n"  + 
        "  __typename\n"  + 
        "  id\n"  + 
        "  type\n"  + 
        "  code\n"  + 
        "  reward\n"  + 
        "}"

    operator fun invoke(reader: ResponseReader): Promocode {
       // Each !! throws NullPointerException when the response lacks a value, because every field
       // here is non-optional.
       val __typename = reader.readString(RESPONSE_FIELDS[0])!!
       val id = reader.readInt(RESPONSE_FIELDS[1])!!
       val type = reader.readString(RESPONSE_FIELDS[2])!!
       val code = reader.readString(RESPONSE_FIELDS[3])!!
       val reward = reader.readString(RESPONSE_FIELDS[4])!!
       return Promocode(
        __typename = __typename, 
        id = id, 
        type = type, 
        code = code, 
        reward = reward
      )
    }

    fun Mapper(): ResponseFieldMapper<Promocode> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
