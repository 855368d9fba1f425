/*
 * Models the status GraphQL fragment: a check flag, an integer code and a message, all required.
 * invoke builds a Status from a ResponseReader, and marshaller writes it back. Both address fields
 * by index into RESPONSE_FIELDS, so reordering that array means updating both. Mapper adapts
 * invoke to ResponseFieldMapper.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class Status(
  val __typename: String = "Status",
  val check: Boolean,
  val code: Int,
  val message: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The writer method must match the descriptor type at each index: forBoolean at index 1 pairs
    // with writeBoolean, and forInt at index 2 pairs with writeInt.
    writer.writeBoolean(RESPONSE_FIELDS[1], check)
    writer.writeInt(RESPONSE_FIELDS[2], code)
    writer.writeString(RESPONSE_FIELDS[3], message)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forBoolean("check", "check", null, false, null),
      ResponseField.forInt("code", "code", null, false, null),
      ResponseField.forString("message", "message", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment status on Status {\n"  + 
        "  __typename\n"  + 
        "  check\n"  + 
        "  code\n"  + 
        "  message\n"  + 
        "}"

    operator fun invoke(reader: ResponseReader): Status {
       val __typename = reader.readString(RESPONSE_FIELDS[0])!!
       // readBoolean and readInt return nullable values. The !! turns a missing required value
       // into a NullPointerException instead of a Status holding a null.
       val check = reader.readBoolean(RESPONSE_FIELDS[1])!!
       val code = reader.readInt(RESPONSE_FIELDS[2])!!
       val message = reader.readString(RESPONSE_FIELDS[3])!!
       return Status(
        __typename = __typename, 
        check = check, 
        code = code, 
        message = message
      )
    }

    fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
