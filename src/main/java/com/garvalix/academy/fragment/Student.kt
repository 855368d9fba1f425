/*
 * Converts a student GraphQL fragment between Apollo's response reader and writer and immutable
 * Kotlin data classes. Each class keeps a private RESPONSE_FIELDS array in its companion, and its
 * reading invoke and its marshaller both address fields by position in that array, so the two
 * directions must stay in step. Nested country and plan subscription objects follow the same
 * pattern through their own companions. Country goes one level further and hands its contents to
 * the separately defined Country fragment. FRAGMENT_DEFINITION carries the matching query text, so
 * that the requested fields line up with what the readers expect.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.garvalix.academy.type.CustomType
import java.util.Date

/**
 * Non-nullable properties correspond to descriptors marked non-optional and are force-unwrapped
 * when read, while every nullable property may come back absent from the server.
 */
data class Student(
  val __typename: String = "meStudent",
  val id: Int,
  val email: String,
  val first_name: String,
  val last_name: String,
  val profile_image: String?,
  val gender: Boolean?,
  val date_of_birth: Date?,
  val country: Country?,
  val countThisWeekStudyHours: String?,
  val countThisWeekSessionSchedule: Int?,
  val countThisWeekSession: Int?,
  val need_password: Boolean?,
  val count_notifications_un_read: Int?,
  val planSubscription: PlanSubscription?
) : GraphqlFragment {
  /**
   * Each property is written against the descriptor at the same index that invoke reads from, so
   * reordering RESPONSE_FIELDS without updating both blocks would write values under the wrong
   * response names.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    // The email, first_name, last_name and date_of_birth descriptors are built with forCustomType,
    // so the cast to CustomTypeField succeeds; applying it to a plain descriptor would throw
    // ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, email)
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, first_name)
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, last_name)
    writer.writeString(RESPONSE_FIELDS[5], profile_image)
    writer.writeBoolean(RESPONSE_FIELDS[6], gender)
    writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, date_of_birth)
    // When country or planSubscription is null, a null marshaller is passed and the writer
    // receives no nested content for that field.
    writer.writeObject(RESPONSE_FIELDS[8], country?.marshaller())
    writer.writeString(RESPONSE_FIELDS[9], countThisWeekStudyHours)
    writer.writeInt(RESPONSE_FIELDS[10], countThisWeekSessionSchedule)
    writer.writeInt(RESPONSE_FIELDS[11], countThisWeekSession)
    writer.writeBoolean(RESPONSE_FIELDS[12], need_password)
    writer.writeInt(RESPONSE_FIELDS[13], count_notifications_un_read)
    writer.writeObject(RESPONSE_FIELDS[14], planSubscription?.marshaller())
  }

  companion object {
    /**
     * The fourth argument flags whether the field may be null. Response names are kept as the
     * server spells them, so index 9 is "CountThisWeekStudyHours" while the Kotlin property is
     * countThisWeekStudyHours.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forCustomType("email", "email", null, false,
          CustomType.EMAIL, null),
      ResponseField.forCustomType("first_name", "first_name", null, false,
          CustomType.NAME, null),
      ResponseField.forCustomType("last_name", "last_name", null, false, CustomType.NAME,
          null),
      ResponseField.forString("profile_image", "profile_image", null, true, null),
      ResponseField.forBoolean("gender", "gender", null, true, null),
      ResponseField.forCustomType("date_of_birth", "date_of_birth", null, true,
          CustomType.DATE, null),
      ResponseField.forObject("country", "country", null, true, null),
      ResponseField.forString("CountThisWeekStudyHours", "CountThisWeekStudyHours", null, true,
          null),
      ResponseField.forInt("CountThisWeekSessionSchedule", "CountThisWeekSessionSchedule", null,
          true, null),
      ResponseField.forInt("CountThisWeekSession", "CountThisWeekSession", null, true, null),
      ResponseField.forBoolean("need_password", "need_password", null, true, null),
      ResponseField.forInt("count_notifications_un_read", "count_notifications_un_read", null, true,
          null),
      ResponseField.forObject("PlanSubscription", "PlanSubscription", null, true, null)
    )

    /**
     * Because country uses the spread ...country, any query built from this text also needs the
     * definition of the country fragment for the spread to resolve.
     */
    val FRAGMENT_DEFINITION: String = """
        fragment student on meStudent {
          __typename
          id
          email
          first_name
          last_name
          profile_image
          gender
          date_of_birth
          country {
            __typename
            ...country
          }
          CountThisWeekStudyHours
          CountThisWeekSessionSchedule
          CountThisWeekSession
          need_password
          count_notifications_un_read
          PlanSubscription {
            __typename
            plan_id
            plan_hours_limitation
            plan_hours_remaining
          }
        }
        """.trimIndent()

    /**
     * Required fields are unwrapped with !!, so a missing id, email or name makes parsing throw
     * NullPointerException; optional fields simply pass null through. Each nested object is built
     * by its own invoke through readObject.
     */
    operator fun invoke(reader: ResponseReader) = Student(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      id = reader.readInt(RESPONSE_FIELDS[1])!!,
      email = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
      first_name = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
      last_name = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
      profile_image = reader.readString(RESPONSE_FIELDS[5]),
      gender = reader.readBoolean(RESPONSE_FIELDS[6]),
      date_of_birth = reader.readCustomType<Date>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField),
      country = reader.readObject<Country>(RESPONSE_FIELDS[8]) { reader ->
        Country(reader)
      },
      countThisWeekStudyHours = reader.readString(RESPONSE_FIELDS[9]),
      countThisWeekSessionSchedule = reader.readInt(RESPONSE_FIELDS[10]),
      countThisWeekSession = reader.readInt(RESPONSE_FIELDS[11]),
      need_password = reader.readBoolean(RESPONSE_FIELDS[12]),
      count_notifications_un_read = reader.readInt(RESPONSE_FIELDS[13]),
      planSubscription = reader.readObject<PlanSubscription>(RESPONSE_FIELDS[14]) { reader ->
        PlanSubscription(reader)
      }
    )

    /**
     * Wraps invoke so Apollo APIs that take a ResponseFieldMapper can parse a Student.
     */
    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<Student> = ResponseFieldMapper.invoke {
      invoke(it)
    }
  }

  /**
   * Holds the object's type name plus the parsed contents of the Country fragment, which carries
   * the actual country fields.
   */
  data class Country(
    val __typename: String = "Country",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same writer after __typename, so they end up at
      // the same level as the type name and not nested beneath it.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader is handed on to Fragments, so the fragment's fields are read from the very
       * object whose __typename was just read.
       */
      operator fun invoke(reader: ResponseReader): Country {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Country(__typename = __typename, fragments = fragments)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Country> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }

    /**
     * Holds the Country fragment that is spread into this object.
     */
    data class Fragments(
      val country: com.garvalix.academy.fragment.Country
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(country.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is read through the __typename descriptor, and the !! makes parsing throw
          // if the reader yields no fragment.
          val country = reader.readFragment<com.garvalix.academy.fragment.Country>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Country(reader)
          }!!
          return Fragments(country = country)
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          invoke(it)
        }
      }
    }
  }

  /**
   * All four fields are required. Note that plan_hours_remaining is a Double while
   * plan_hours_limitation is an Int, so the remaining value can be fractional.
   */
  data class PlanSubscription(
    val __typename: String = "PlanSubscription",
    val plan_id: Int,
    val plan_hours_limitation: Int,
    val plan_hours_remaining: Double
  ) {
    /**
     * The write order mirrors the indices that invoke reads below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], plan_id)
      writer.writeInt(RESPONSE_FIELDS[2], plan_hours_limitation)
      writer.writeDouble(RESPONSE_FIELDS[3], plan_hours_remaining)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("plan_id", "plan_id", null, false, null),
        ResponseField.forInt("plan_hours_limitation", "plan_hours_limitation", null, false, null),
        ResponseField.forDouble("plan_hours_remaining", "plan_hours_remaining", null, false, null)
      )

      /**
       * Each of the four reads is force-unwrapped, so a subscription object missing any of its
       * fields makes parsing throw NullPointerException instead of yielding partial data.
       */
      operator fun invoke(reader: ResponseReader): PlanSubscription {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val plan_id = reader.readInt(RESPONSE_FIELDS[1])!!
        val plan_hours_limitation = reader.readInt(RESPONSE_FIELDS[2])!!
        val plan_hours_remaining = reader.readDouble(RESPONSE_FIELDS[3])!!
        return PlanSubscription(
          __typename = __typename,
          plan_id = plan_id,
          plan_hours_limitation = plan_hours_limitation,
          plan_hours_remaining = plan_hours_remaining
        )
      }

      /**
       * Wraps invoke so a PlanSubscription can be parsed on its own wherever a ResponseFieldMapper
       * is expected.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PlanSubscription> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }
}
