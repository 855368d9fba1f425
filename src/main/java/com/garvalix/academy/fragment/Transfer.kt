/*
 * Holds one transfer record read from a GraphQL response, and can write that record back out. The
 * companion's RESPONSE_FIELDS array drives both directions. invoke reads each field by array index
 * through a ResponseReader, and marshaller writes the same indexes. Because of this, the array,
 * the reads, the writes and FRAGMENT_DEFINITION must stay aligned. Mapper wraps invoke for
 * Apollo's mapper interface. The three dates travel as the DATETIME custom scalar, and accountType
 * travels as its raw enum string.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.type.AccountType
import com.garvalix.academy.type.CustomType
import java.util.Date

/**
 * Every property except __typename is nullable, which matches the optional flag of true on its
 * RESPONSE_FIELDS entry, so a missing value in the response simply becomes null.
 */
data class Transfer(
  val __typename: String = "Transfer",
  val id: Int?,
  val amount: Int?,
  val step: String?,
  val accountHolderName: String?,
  val abartn: String?,
  val accountNumber: String?,
  val accountType: AccountType?,
  val postCode: String?,
  val address: String?,
  val city: String?,
  val country: String?,
  val created_at: Date?,
  val updated_at: Date?,
  val estimatedDeliveryDate: Date?
) : GraphqlFragment {
  /**
   * Each write uses the same index as the matching read in invoke, so reading a Transfer and then
   * marshalling it emits the same field names in the same order.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], amount)
      writer.writeString(RESPONSE_FIELDS[3], step)
      writer.writeString(RESPONSE_FIELDS[4], accountHolderName)
      writer.writeString(RESPONSE_FIELDS[5], abartn)
      writer.writeString(RESPONSE_FIELDS[6], accountNumber)
      // The enum is written as its rawValue string, the same form that invoke reads back from
      // index 7.
      writer.writeString(RESPONSE_FIELDS[7], accountType?.rawValue)
      writer.writeString(RESPONSE_FIELDS[8], postCode)
      writer.writeString(RESPONSE_FIELDS[9], address)
      writer.writeString(RESPONSE_FIELDS[10], city)
      writer.writeString(RESPONSE_FIELDS[11], country)
      // The cast is needed because writeCustom takes a CustomTypeField. It only holds for indexes
      // 12 to 14, because those entries are the only ones built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField,
          estimatedDeliveryDate)
    }
  }

  companion object {
    /**
     * Each index here is shared by invoke and marshaller. Inserting an entry shifts every later
     * index, so inserting a field at 3 would make step's read use the accountHolderName
     * descriptor. Only __typename is marked non-optional.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, true, null),
      ResponseField.forInt("amount", "amount", null, true, null),
      ResponseField.forString("step", "step", null, true, null),
      ResponseField.forString("accountHolderName", "accountHolderName", null, true, null),
      ResponseField.forString("abartn", "abartn", null, true, null),
      ResponseField.forString("accountNumber", "accountNumber", null, true, null),
      ResponseField.forEnum("accountType", "accountType", null, true, null),
      ResponseField.forString("postCode", "postCode", null, true, null),
      ResponseField.forString("address", "address", null, true, null),
      ResponseField.forString("city", "city", null, true, null),
      ResponseField.forString("country", "country", null, true, null),
      ResponseField.forCustomType("created_at", "created_at", null, true,
          CustomType.DATETIME as ScalarType, null),
      ResponseField.forCustomType("updated_at", "updated_at", null, true,
          CustomType.DATETIME as ScalarType, null),
      ResponseField.forCustomType("estimatedDeliveryDate", "estimatedDeliveryDate", null, true,
          CustomType.DATETIME as ScalarType, null)
    )

    /**
     * The selection lists the same fifteen fields as RESPONSE_FIELDS, so adding a field means
     * changing this text, the array, the constructor, the read and the write.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment transfer on Transfer {\n"  +
            "  __typename\n"  +
            "  id\n"  +
            "  amount\n"  +
            "  step\n"  +
            "  accountHolderName\n"  +
            "  abartn\n"  +
            "  accountNumber\n"  +
            "  accountType\n"  +
            "  postCode\n"  +
            "  address\n"  +
            "  city\n"  +
            "  country\n"  +
            "  created_at\n"  +
            "  updated_at\n"  +
            "  estimatedDeliveryDate\n" +
            "}"

    /**
     * A missing __typename makes the !! throw. accountType stays null when its string is null;
     * otherwise the string goes through AccountType.safeValueOf.
     */
    operator fun invoke(reader: ResponseReader): Transfer = Transfer(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1]),
        amount = reader.readInt(RESPONSE_FIELDS[2]),
        step = reader.readString(RESPONSE_FIELDS[3]),
        accountHolderName = reader.readString(RESPONSE_FIELDS[4]),
        abartn = reader.readString(RESPONSE_FIELDS[5]),
        accountNumber = reader.readString(RESPONSE_FIELDS[6]),
        accountType =
        reader.readString(RESPONSE_FIELDS[7])?.let { AccountType.safeValueOf(it) },
        postCode = reader.readString(RESPONSE_FIELDS[8]),
        address = reader.readString(RESPONSE_FIELDS[9]),
        city = reader.readString(RESPONSE_FIELDS[10]),
        country = reader.readString(RESPONSE_FIELDS[11]),
        created_at = reader.readCustomType<Date>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField),
        updated_at = reader.readCustomType<Date>(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField),
        estimatedDeliveryDate =
        reader.readCustomType<Date>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)
    )

    /**
     * Adapts invoke to ResponseFieldMapper, so callers can hand Apollo a mapper instead of calling
     * Transfer(reader) themselves.
     */
    fun Mapper(): ResponseFieldMapper<Transfer> = ResponseFieldMapper { Transfer(it) }
  }
}
