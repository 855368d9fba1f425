/*
 * Converts a GraphQL balanceActivity fragment on the session type to and from a Kotlin value. Both
 * directions go through the companion's RESPONSE_FIELDS array: invoke reads each field from a
 * ResponseReader by index, and marshaller writes the fields back in the same order. The nested
 * course_type object is handled the same way by Course_type's own field array and reader.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.type.CustomType
import java.util.Date

data class BalanceActivity(
  val __typename: String = "session",
  val id: Int,
  val course_type: Course_type,
  val rate_salary: Int,
  val dateTime: Date
) : GraphqlFragment {
  /**
   * The indexes here must match RESPONSE_FIELDS. Index 4 can be cast to CustomTypeField only
   * because that entry was built with forCustomType.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    // The nested object is written by Course_type's own marshaller, so its fields come from the
    // inner RESPONSE_FIELDS.
    writer.writeObject(RESPONSE_FIELDS[2], course_type.marshaller())
    writer.writeInt(RESPONSE_FIELDS[3], rate_salary)
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, dateTime)
  }

  data class Course_type(
    val __typename: String = "courseType",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // name is declared as the NAME custom scalar, so it is written with writeCustom even though
      // its Kotlin type is String.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("name", "name", null, false, CustomType.NAME, null)
          )

      /**
       * Both fields are declared non-null (the false flag). A missing value throws at the !!
       * instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): Course_type {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return Course_type(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Course_type> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forObject("course_type", "course_type", null, false, null),
        ResponseField.forInt("rate_salary", "rate_salary", null, false, null),
        ResponseField.forCustomType("DateTime", "DateTime", null, false, CustomType.DATETIME, null)
        )

    /**
     * This query text must stay in step with RESPONSE_FIELDS. A field left out here comes back
     * null and fails the !! in invoke.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment balanceActivity on session {
    |  __typename
    |  id
    |  course_type {
    |    __typename
    |    name
    |  }
    |  rate_salary
    |  DateTime
    |}
    """.trimMargin()

    operator fun invoke(reader: ResponseReader): BalanceActivity {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val course_type = reader.readObject<Course_type>(RESPONSE_FIELDS[2]) { reader ->
        Course_type(reader)
      }!!
      val rate_salary = reader.readInt(RESPONSE_FIELDS[3])!!
      // The response field DateTime is stored in the dateTime property. Its Date conversion relies
      // on the scalar mapping for CustomType.DATETIME.
      val dateTime = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
      return BalanceActivity(
        __typename = __typename,
        id = id,
        course_type = course_type,
        rate_salary = rate_salary,
        dateTime = dateTime
      )
    }

    fun Mapper(): ResponseFieldMapper<BalanceActivity> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
