/*
 * Maps a GraphQL miniInstructor fragment between Apollo response readers and writers and a Kotlin
 * data class. The companion's invoke reads each field in RESPONSE_FIELDS order, handing the nested
 * country and courses_type objects to their own invoke functions. marshaller writes the same
 * fields back in the same order. Each nested wrapper reads its __typename and then passes the same
 * reader to a Fragments holder, which builds the shared country or courseType fragment class.
 * RESPONSE_FIELDS, FRAGMENT_DEFINITION, invoke and marshaller must stay in step, so a new field
 * needs an entry at a matching index in each.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.type.CustomType

/**
 * Non-null properties match the RESPONSE_FIELDS entries whose optional flag is false; country,
 * courses_type and average_ratings match the entries flagged true.
 */
data class MiniInstructor(
  val __typename: String = "MiniInstructor",
  val id: Int,
  val first_name: String,
  val last_name: String,
  val profile_image: String,
  val country: Country?,
  val courses_type: Courses_type?,
  val average_ratings: Int?
) : GraphqlFragment {
  /**
   * Fields are written by index into RESPONSE_FIELDS, so index i here must describe the same
   * property that invoke reads at index i.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0],
            __typename)
        writer.writeInt(RESPONSE_FIELDS[1],
            id)
        // first_name and last_name are declared as CustomType.NAME, so they go through
        // writeCustom; the cast to CustomTypeField holds because forCustomType built those two
        // entries.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            first_name)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
            last_name)
        writer.writeString(RESPONSE_FIELDS[4],
            profile_image)
        // When the object is absent, the safe call hands writeObject a null marshaller for country
        // or courses_type.
        writer.writeObject(RESPONSE_FIELDS[5], country?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], courses_type?.marshaller())
        writer.writeInt(RESPONSE_FIELDS[7],
            average_ratings)
  }

  companion object {
    /**
     * The fourth argument of each entry is its optional flag, which decides whether invoke below
     * asserts the value with !!.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forCustomType("first_name", "first_name", null, false, CustomType.NAME, null),
      ResponseField.forCustomType("last_name", "last_name", null, false, CustomType.NAME, null),
      ResponseField.forString("profile_image", "profile_image", null, false, null),
      ResponseField.forObject("country", "country", null, true, null),
      ResponseField.forObject("courses_type", "courses_type", null, true, null),
      ResponseField.forInt("average_ratings", "average_ratings", null, true, null)
    )

    /**
     * GraphQL text for operations that use this fragment; it spreads ...country and ...courseType,
     * which is why the nested objects hold Fragments instead of plain fields.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment miniInstructor on MiniInstructor {\n  __typename\n  id\n  first_name\n  last_name\n  profile_image\n  country {\n    __typename\n    ...country\n  }\n  courses_type {\n    __typename\n    ...courseType\n  }\n  average_ratings\n}"

    /**
     * Each !! turns a missing non-optional field into a NullPointerException during parsing, so a
     * response without profile_image fails here rather than building an incomplete instance.
     */
    operator fun invoke(reader: ResponseReader): MiniInstructor {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val first_name = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
          ResponseField.CustomTypeField)!!
      val last_name = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
          ResponseField.CustomTypeField)!!
      val profile_image = reader.readString(RESPONSE_FIELDS[4])!!
      // The lambda's reader shadows the outer one and is scoped to the nested country object.
      val country = reader.readObject<Country>(RESPONSE_FIELDS[5]) { reader ->
        Country(reader)
      }
      val courses_type = reader.readObject<Courses_type>(RESPONSE_FIELDS[6]) { reader ->
        Courses_type(reader)
      }
      // average_ratings has no !!, so a null rating stays null in the result.
      val average_ratings = reader.readInt(RESPONSE_FIELDS[7])
      return MiniInstructor(
        __typename = __typename,
        id = id,
        first_name = first_name,
        last_name = last_name,
        profile_image = profile_image,
        country = country,
        courses_type = courses_type,
        average_ratings = average_ratings
      )
    }

    /**
     * Wraps invoke for Apollo APIs that expect a ResponseFieldMapper rather than a direct call.
     */
    fun Mapper(): ResponseFieldMapper<MiniInstructor> = ResponseFieldMapper { reader ->
      MiniInstructor(reader)
    }
  }

  data class Country(
    val __typename: String = "Country",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then lets Fragments write the country fragment into the same writer,
     * mirroring the read order in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0],
              __typename)
          fragments.marshaller().marshal(writer)}

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Only RESPONSE_FIELDS[0] is read here. The same reader then goes to Fragments, so the
       * country fragment's fields come from this object rather than from a deeper level.
       */
      operator fun invoke(reader: ResponseReader): Country {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Country(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Country> = ResponseFieldMapper { reader ->
        Country(reader)
      }
    }

    data class Fragments(
      val country: com.garvalix.academy.fragment.Country
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(country.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment builds the top-level Country fragment class from this object's fields, and
         * the !! makes an absent fragment throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val country = reader.readFragment<com.garvalix.academy.fragment.Country>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Country(reader)
          }!!
          return Fragments(
            country = country
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }

  data class Courses_type(
    val __typename: String = "courseType",
    val fragments: Fragments
  ) {
    /**
     * Same write order as Country's marshaller: __typename first, then the courseType fragment
     * into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0],
              __typename)
          fragments.marshaller().marshal(writer)}

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same two-step read as Country: first __typename, then the courseType fragment from the
       * same reader.
       */
      operator fun invoke(reader: ResponseReader): Courses_type {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Courses_type(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Courses_type> = ResponseFieldMapper { reader ->
        Courses_type(reader)
      }
    }

    data class Fragments(
      val courseType: CourseType
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(courseType.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null result from readFragment throws at the !!, so Fragments always holds a
         * CourseType.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val courseType = reader.readFragment<CourseType>(RESPONSE_FIELDS[0]) { reader ->
            CourseType(reader)
          }!!
          return Fragments(
            courseType = courseType
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }
}
