/*
 * Converts a GraphQL Plan object to and from an immutable Kotlin value, covering its identifiers,
 * labels, hour limit, three monetary amounts and an integer expire_date. RESPONSE_FIELDS holds
 * twelve field descriptors. The marshaller writes properties into it by index and invoke reads
 * them back by the same indices, so adding or moving a field means changing the array, both
 * methods and the constructor call together. FRAGMENT_DEFINITION lists the same twelve fields in
 * the same order for use in queries, and Mapper hands invoke to Apollo as the parser.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * instructor_level_id is the only nullable property, and all others must be present in every
 * response.
 */
data class Plan(
  val __typename: String = "Plan",
  val id: Int,
  val visibility: String,
  val package_id: Int,
  val instructor_level_id: Int?,
  val title: String,
  val name: String,
  val hours_limitation: Int,
  val price: Double,
  val discount: Double,
  val net_price: Double,
  val expire_date: Int
) : GraphqlFragment {
  /**
   * Fields are written in array order, and instructor_level_id may be written as null because its
   * descriptor is optional.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], visibility)
          writer.writeInt(RESPONSE_FIELDS[3], package_id)
          writer.writeInt(RESPONSE_FIELDS[4], instructor_level_id)
          writer.writeString(RESPONSE_FIELDS[5], title)
          writer.writeString(RESPONSE_FIELDS[6], name)
          writer.writeInt(RESPONSE_FIELDS[7], hours_limitation)
          writer.writeDouble(RESPONSE_FIELDS[8], price)
          writer.writeDouble(RESPONSE_FIELDS[9], discount)
          writer.writeDouble(RESPONSE_FIELDS[10], net_price)
          writer.writeInt(RESPONSE_FIELDS[11], expire_date)
        }

  companion object {
    /**
     * Each descriptor uses the property name as both response name and field name, with no
     * arguments and no conditions, and index 4 is the only one flagged optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("visibility", "visibility", null, false, null),
      ResponseField.forInt("package_id", "package_id", null, false, null),
      ResponseField.forInt("instructor_level_id", "instructor_level_id", null, true, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forInt("hours_limitation", "hours_limitation", null, false, null),
      ResponseField.forDouble("price", "price", null, false, null),
      ResponseField.forDouble("discount", "discount", null, false, null),
      ResponseField.forDouble("net_price", "net_price", null, false, null),
      ResponseField.forInt("expire_date", "expire_date", null, false, null)
    )

    /**
     * The selection names the same twelve fields as RESPONSE_FIELDS, in the same order, so a field
     * read by invoke but left out of this text would not be part of the query.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment plan on Plan {\n  __typename\n  id\n  visibility\n  package_id\n  instructor_level_id\n  title\n  name\n  hours_limitation\n  price\n  discount\n  net_price\n  expire_date\n}"

    operator fun invoke(
      reader: ResponseReader
    ): Plan {
      // Every read except instructor_level_id is asserted non-null, so a missing title or price
      // fails with a NullPointerException rather than producing a default value.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val visibility = reader.readString(RESPONSE_FIELDS[2])!!
      val package_id = reader.readInt(RESPONSE_FIELDS[3])!!
      val instructor_level_id = reader.readInt(RESPONSE_FIELDS[4])
      val title = reader.readString(RESPONSE_FIELDS[5])!!
      val name = reader.readString(RESPONSE_FIELDS[6])!!
      val hours_limitation = reader.readInt(RESPONSE_FIELDS[7])!!
      // price, discount and net_price are read independently, and nothing here derives one from
      // another or checks that they agree. For example, price 100.0, discount 20.0 and net_price
      // 80.0 are stored exactly as received, and so is any other combination.
      val price = reader.readDouble(RESPONSE_FIELDS[8])!!
      val discount = reader.readDouble(RESPONSE_FIELDS[9])!!
      val net_price = reader.readDouble(RESPONSE_FIELDS[10])!!
      val expire_date = reader.readInt(RESPONSE_FIELDS[11])!!
      // The response's __typename overrides the "Plan" default.
      return Plan(
        __typename = __typename,
        id = id,
        visibility = visibility,
        package_id = package_id,
        instructor_level_id = instructor_level_id,
        title = title,
        name = name,
        hours_limitation = hours_limitation,
        price = price,
        discount = discount,
        net_price = net_price,
        expire_date = expire_date
      )
    }

    /**
     * Plan(reader) calls the companion invoke, not the constructor, because the constructor has no
     * ResponseReader parameter.
     */
    fun Mapper(): ResponseFieldMapper<Plan> = ResponseFieldMapper { reader ->
          Plan(reader)
        }
  }
}
