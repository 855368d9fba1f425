/*
 * Converts the currency_type fragment between response data and a data class holding an id and
 * three string fields. RESPONSE_FIELDS defines the name, type and nullability of each field once.
 * invoke reads it index by index, marshaller writes the same indices back, and Mapper hands invoke
 * to Apollo as a ResponseFieldMapper. Adding or reordering a field means changing the array, both
 * methods and FRAGMENT_DEFINITION together.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.type.CustomType

data class Currency_type(
  val __typename: String = "currencyType",
  val id: Int,
  val code: String,
  val symbol: String,
  val symbol_native: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@Currency_type.__typename)
    writer.writeInt(RESPONSE_FIELDS[1], this@Currency_type.id)
    // code, symbol and symbol_native all go through the adapter registered for CustomType.NAME.
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Currency_type.code)
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Currency_type.symbol)
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Currency_type.symbol_native)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forCustomType("code", "code", null, false, CustomType.NAME, null),
      ResponseField.forCustomType("symbol", "symbol", null, false, CustomType.NAME, null),
      ResponseField.forCustomType("symbol_native", "symbol_native", null, false, CustomType.NAME,
          null)
    )

    /**
     * Fragment text with type condition currencyType. Its selection set mirrors RESPONSE_FIELDS
     * entry for entry.
     */
    val FRAGMENT_DEFINITION: String = "fragment currency_type on currencyType {\n" +
        "  __typename\n" +
        "  id\n" +
        "  code\n" +
        "  symbol\n" +
        "  symbol_native\n" +
        "}"

    operator fun invoke(reader: ResponseReader): Currency_type {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      // The casts rely on indices 2 to 4 being created by forCustomType. Every field here is
      // non-nullable, so any null from the reader fails at !! with a NullPointerException.
      val code = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      val symbol = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
      val symbol_native = reader.readCustomType<String>(RESPONSE_FIELDS[4] as
          ResponseField.CustomTypeField)!!
      return Currency_type(
        __typename = __typename,
        id = id,
        code = code,
        symbol = symbol,
        symbol_native = symbol_native
      )
    }

    fun Mapper(): ResponseFieldMapper<Currency_type> = ResponseFieldMapper { responseReader ->
      Currency_type.invoke(responseReader)
    }
  }
}
