/*
 * Maps the GraphQL fragment `instructor` on type `meInstructor` between an Apollo response and a
 * Kotlin data class, in both directions. The companion's `invoke` reads each field through a
 * `ResponseReader` using the `RESPONSE_FIELDS` table. `marshaller` writes the same fields back
 * through a `ResponseWriter` using the same table indices. Seven nested wrapper classes handle the
 * object-valued fields: each reads or writes `__typename`, then hands the same reader or writer to
 * a `Fragments` holder that builds the top-level fragment class of that name. `Mapper` adapts each
 * `invoke` to Apollo's `ResponseFieldMapper` interface.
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
 * Holds one parsed instructor. Non-null properties match fields declared with optional false in
 * `RESPONSE_FIELDS`, and nullable ones match optional true, so these types, the table flags and
 * the `!!` checks in `invoke` must change together. `__typename` defaults to `meInstructor` only
 * when an instance is built in code; `invoke` passes the value read from the response.
 */
data class Instructor(
  val __typename: String = "meInstructor",
  val id: Int,
  val email: String,
  val first_name: String,
  val last_name: String,
  val gender: Boolean?,
  val date_of_birth: Date?,
  val years_of_experience: Int,
  val description: String,
  val is_profile_public: Boolean,
  val rate_15_min: Int?,
  val rate_30_min: Int?,
  val rate_60_min: Int?,
  val public_rate_minutes_type_id: Int?,
  val country: Country?,
  val currency_type: Currency_type,
  val courses_type: Courses_type,
  val student_gender_types: Student_gender_types,
  val student_age_types: Student_age_types,
  val profile_video_name: String?,
  val profile_video_url: String?,
  val profile_image: String,
  val certificates: List<Certificate>?,
  val languages: List<Language>?,
  val is_Approval: Boolean,
  val total_profile_views_counter: Int?,
  val total_students_counter: Int?,
  val total_earning_counter: Int?,
  val need_password: Boolean?,
  val count_notifications_un_read: Int?,
  val total_sessions_asked_un_seen: Int?
) : GraphqlFragment {
  /**
   * Writes every property back in `RESPONSE_FIELDS` order. Index i here and index i in `invoke`
   * must name the same field, because both look up the descriptor only by position. Nullable
   * properties are handed to the writer as null.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    // `email`, `first_name` and `last_name` are custom scalars (`EMAIL`, `NAME`), so the
    // descriptor is cast to `CustomTypeField` to reach `writeCustom`. The cast throws
    // `ClassCastException` if the entry at that index is built with a non-custom factory.
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, email)
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, first_name)
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, last_name)
    // `gender` is an optional `Boolean`, so a null value passes straight to the writer.
    writer.writeBoolean(RESPONSE_FIELDS[5], gender)
    // `date_of_birth` goes out through the `DATE` custom scalar; a null date is passed as is.
    writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, date_of_birth)
    writer.writeInt(RESPONSE_FIELDS[7], years_of_experience)
    writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, description)
    writer.writeBoolean(RESPONSE_FIELDS[9], is_profile_public)
    writer.writeInt(RESPONSE_FIELDS[10], rate_15_min)
    writer.writeInt(RESPONSE_FIELDS[11], rate_30_min)
    writer.writeInt(RESPONSE_FIELDS[12], rate_60_min)
    writer.writeInt(RESPONSE_FIELDS[13], public_rate_minutes_type_id)
    // `country` is the only optional object field, so a null `country` yields a null marshaller
    // here. The four required objects below call `marshaller` directly.
    writer.writeObject(RESPONSE_FIELDS[14], country?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[15], currency_type.marshaller())
    writer.writeObject(RESPONSE_FIELDS[16], courses_type.marshaller())
    writer.writeObject(RESPONSE_FIELDS[17], student_gender_types.marshaller())
    writer.writeObject(RESPONSE_FIELDS[18], student_age_types.marshaller())
    writer.writeString(RESPONSE_FIELDS[19], profile_video_name)
    writer.writeString(RESPONSE_FIELDS[20], profile_video_url)
    writer.writeString(RESPONSE_FIELDS[21], profile_image)
    // The item lambda receives the list again as `value` and writes each certificate through its
    // own marshaller. For a null list the safe call writes no items, and an empty list likewise
    // writes none.
    writer.writeList(RESPONSE_FIELDS[22], certificates) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
    // Same pattern for `languages`; the descriptor at index 23 uses the response key `Languages`
    // with a capital L, the same key the reader uses, while the Kotlin property is lower-case.
    writer.writeList(RESPONSE_FIELDS[23], languages) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
    writer.writeBoolean(RESPONSE_FIELDS[24], is_Approval)
    writer.writeInt(RESPONSE_FIELDS[25], total_profile_views_counter)
    writer.writeInt(RESPONSE_FIELDS[26], total_students_counter)
    writer.writeInt(RESPONSE_FIELDS[27], total_earning_counter)
    writer.writeBoolean(RESPONSE_FIELDS[28], need_password)
    writer.writeInt(RESPONSE_FIELDS[29], count_notifications_un_read)
    writer.writeInt(RESPONSE_FIELDS[30], total_sessions_asked_un_seen)
  }

  companion object {
    /**
     * GraphQL text of the fragment. Each nested selection asks for `__typename` and spreads a
     * named fragment (`country`, `currency_type`, `courseType`, `student_gender_types`,
     * `student_age_types`, `certificate`, `Language`). Any document that uses this fragment must
     * therefore also contain those fragment definitions.
     */
    val FRAGMENT_DEFINITION: String = """
        fragment instructor on meInstructor {
          __typename
          id
          email
          first_name
          last_name
          gender
          date_of_birth
          years_of_experience
          description
          is_profile_public
          rate_15_min
          rate_30_min
          rate_60_min
          public_rate_minutes_type_id
          country {
            __typename
            ...country
          }
          currency_type {
            __typename
            ...currency_type
          }
          courses_type {
            __typename
            ...courseType
          }
          student_gender_types {
            __typename
            ...student_gender_types
          }
          student_age_types {
            __typename
            ...student_age_types
          }
          profile_video_name
          profile_video_url
          profile_video_name
          profile_video_url
          profile_image
          certificates {
            __typename
            ...certificate
          }
          Languages {
            __typename
            ...Language
          }
          is_Approval
          total_profile_views_counter
          total_students_counter
          total_earning_counter
          need_password
          is_profile_public
          count_notifications_un_read
          total_sessions_asked_un_seen
        }
        """.trimIndent()

    /**
     * Field descriptors shared by `invoke` and `marshaller`, one per property in declaration
     * order, indices 0 to 30. Each factory takes the response name, field name, arguments (none
     * here), the optional flag and conditions; custom scalars also carry their `CustomType`.
     * Inserting an entry shifts every later index in both methods.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("email", "email", null, false, CustomType.EMAIL, null),
        ResponseField.forCustomType("first_name", "first_name", null, false, CustomType.NAME, null),
        ResponseField.forCustomType("last_name", "last_name", null, false, CustomType.NAME, null),
        ResponseField.forBoolean("gender", "gender", null, true, null),
        ResponseField.forCustomType("date_of_birth", "date_of_birth", null, true,
        CustomType.DATE, null), ResponseField.forInt("years_of_experience",
        "years_of_experience", null, false, null), ResponseField.forCustomType("description",
        "description", null, false, CustomType.TEXT, null),
        ResponseField.forBoolean("is_profile_public", "is_profile_public", null, false, null),
        ResponseField.forInt("rate_15_min", "rate_15_min", null, true, null),
        ResponseField.forInt("rate_30_min", "rate_30_min", null, true, null),
        ResponseField.forInt("rate_60_min", "rate_60_min", null, true, null),
        ResponseField.forInt("public_rate_minutes_type_id", "public_rate_minutes_type_id", null, true,
        null), ResponseField.forObject("country", "country", null, true, null),
        ResponseField.forObject("currency_type", "currency_type", null, false, null),
        ResponseField.forObject("courses_type", "courses_type", null, false, null),
        ResponseField.forObject("student_gender_types", "student_gender_types", null, false, null),
        ResponseField.forObject("student_age_types", "student_age_types", null, false, null),
        ResponseField.forString("profile_video_name", "profile_video_name", null, true, null),
        ResponseField.forString("profile_video_url", "profile_video_url", null, true, null),
        ResponseField.forString("profile_image", "profile_image", null, false, null),
        ResponseField.forList("certificates", "certificates", null, true, null),
        ResponseField.forList("Languages", "Languages", null, true, null),
        ResponseField.forBoolean("is_Approval", "is_Approval", null, false, null),
        ResponseField.forInt("total_profile_views_counter", "total_profile_views_counter", null, true, null),
        ResponseField.forInt("total_students_counter", "total_students_counter", null, true, null),
        ResponseField.forInt("total_earning_counter", "total_earning_counter", null, true, null),
        ResponseField.forBoolean("need_password", "need_password", null, true, null),
        ResponseField.forInt("count_notifications_un_read", "count_notifications_un_read", null, true,
        null), ResponseField.forInt("total_sessions_asked_un_seen", "total_sessions_asked_un_seen", null, true,
        null))

    /**
     * Builds an `Instructor` from the current response object by reading each field in index order
     * inside `reader.run`, so the bare read calls resolve against `reader`. A non-optional field
     * that arrives null makes its `!!` throw `NullPointerException`, which aborts the whole parse;
     * optional fields simply stay null.
     */
    operator fun invoke(reader: ResponseReader): Instructor = reader.run {
      // `__typename` is required here and comes from the response, so it replaces the constructor
      // default.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val id = readInt(RESPONSE_FIELDS[1])!!
      // The generic argument fixes the Kotlin type the custom scalar is cast to. `EMAIL`, `NAME`
      // and `TEXT` are read as `String`, so the client's handling of those scalars has to yield a
      // `String`.
      val email = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      val first_name = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
      val last_name = readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
      val gender = readBoolean(RESPONSE_FIELDS[5])
      // Optional `Date` from the `DATE` scalar; with no `!!`, a missing or null value stays null.
      val date_of_birth =
          readCustomType<Date>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
      val years_of_experience = readInt(RESPONSE_FIELDS[7])!!
      val description = readCustomType<String>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)!!
      val is_profile_public = readBoolean(RESPONSE_FIELDS[9])!!
      val rate_15_min = readInt(RESPONSE_FIELDS[10])
      val rate_30_min = readInt(RESPONSE_FIELDS[11])
      val rate_60_min = readInt(RESPONSE_FIELDS[12])
      val public_rate_minutes_type_id = readInt(RESPONSE_FIELDS[13])
      // `readObject` hands the lambda a reader for the nested object. The simple name `Country`
      // here resolves to the nested wrapper class, not the top-level fragment.
      val country = readObject<Country>(RESPONSE_FIELDS[14]) { reader ->
        Country(reader)
      }
      // The four required objects end in `!!`, so a null `currency_type`, `courses_type`,
      // `student_gender_types` or `student_age_types` throws instead of producing an `Instructor`.
      val currency_type = readObject<Currency_type>(RESPONSE_FIELDS[15]) { reader ->
        Currency_type(reader)
      }!!
      val courses_type = readObject<Courses_type>(RESPONSE_FIELDS[16]) { reader ->
        Courses_type(reader)
      }!!
      val student_gender_types = readObject<Student_gender_types>(RESPONSE_FIELDS[17]) { reader ->
        Student_gender_types(reader)
      }!!
      val student_age_types = readObject<Student_age_types>(RESPONSE_FIELDS[18]) { reader ->
        Student_age_types(reader)
      }!!
      val profile_video_name = readString(RESPONSE_FIELDS[19])
      val profile_video_url = readString(RESPONSE_FIELDS[20])
      // `profile_image` is a required plain `String`, unlike the two optional video fields just
      // above it.
      val profile_image = readString(RESPONSE_FIELDS[21])!!
      // `readList` calls the lambda once per element, and `readObject` builds a `Certificate` from
      // it. A null list stays null through the safe call, and an empty list maps to an empty list.
      // A null element inside a present list makes `it!!` throw, so the result has no nullable
      // items.
      val certificates = readList<Certificate>(RESPONSE_FIELDS[22]) { reader ->
        reader.readObject<Certificate> { reader ->
          Certificate(reader)
        }
      }?.map { it!! }
      // The local is named after the response key `Languages` and is passed to the constructor's
      // lower-case `languages` parameter below.
      val Languages = readList<Language>(RESPONSE_FIELDS[23]) { reader ->
        reader.readObject<Language> { reader ->
          Language(reader)
        }
      }?.map { it!! }
      val is_Approval = readBoolean(RESPONSE_FIELDS[24])!!
      val total_profile_views_counter = readInt(RESPONSE_FIELDS[25])
      val total_students_counter = readInt(RESPONSE_FIELDS[26])
      val total_earning_counter = readInt(RESPONSE_FIELDS[27])
      val need_password = readBoolean(RESPONSE_FIELDS[28])
      val count_notifications_un_read = readInt(RESPONSE_FIELDS[29])
      val total_sessions_asked_un_seen = readInt(RESPONSE_FIELDS[30])

      // Named arguments bind each local to its property, so reordering the constructor parameters
      // does not change which value lands where.
      Instructor(
        __typename = __typename,
        id = id,
        email = email,
        first_name = first_name,
        last_name = last_name,
        gender = gender,
        date_of_birth = date_of_birth,
        years_of_experience = years_of_experience,
        description = description,
        is_profile_public = is_profile_public,
        rate_15_min = rate_15_min,
        rate_30_min = rate_30_min,
        rate_60_min = rate_60_min,
        public_rate_minutes_type_id = public_rate_minutes_type_id,
        country = country,
        currency_type = currency_type,
        courses_type = courses_type,
        student_gender_types = student_gender_types,
        student_age_types = student_age_types,
        profile_video_name = profile_video_name,
        profile_video_url = profile_video_url,
        profile_image = profile_image,
        certificates = certificates,
        languages = Languages,
        is_Approval = is_Approval,
        total_profile_views_counter = total_profile_views_counter,
        total_students_counter = total_students_counter,
        total_earning_counter = total_earning_counter,
        need_password = need_password,
        count_notifications_un_read = count_notifications_un_read,
        total_sessions_asked_un_seen = total_sessions_asked_un_seen
      )
    }

    /**
     * Wraps `invoke` as a `ResponseFieldMapper` so Apollo can parse this fragment from a response
     * reader.
     */
    fun Mapper(): ResponseFieldMapper<Instructor> = ResponseFieldMapper.invoke { Instructor(it) }
  }

  /**
   * Wrapper for the `country` object: it keeps the object's `__typename` and, in `fragments`, the
   * data parsed by the top-level `country` fragment. Inside `Instructor` the simple name `Country`
   * means this class, so the top-level fragment has to be written fully qualified.
   */
  data class Country(
    val __typename: String = "Country",
    val fragments: Fragments
  ) {
    /**
     * Writes `__typename` first, then lets the fragment write its own fields into the same writer,
     * mirroring the read order in `invoke`.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields are written into this same nested object beside `__typename`, not
        // as a child object.
        fragments.marshaller().marshal(writer)
      }

    /**
     * Holds the parsed top-level fragment; the fully qualified type avoids the clash with the
     * enclosing wrapper's name.
     */
    data class Fragments(
      val country: com.garvalix.academy.fragment.Country
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeFragment(country.marshaller())
        }

      companion object {
        /**
         * A single fragment descriptor keyed on `__typename`, read by position 0 in `invoke`.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // `readFragment` runs the lambda on this same object's data and builds the top-level
          // `Country` from it. The `!!` makes a null result throw, so `Fragments` always holds a
          // country.
          val country = readFragment<com.garvalix.academy.fragment.Country>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Country(reader)
          }!!

          Fragments(
            country = country
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      /**
       * Reads `__typename`, then passes the same reader to `Fragments`, so the fragment parses the
       * fields of this nested object rather than of a child of it.
       */
      operator fun invoke(reader: ResponseReader): Country = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        Country(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Country> = ResponseFieldMapper.invoke { Country(it) }
    }
  }

  /**
   * Same two-step wrapper as `Country`, for `currency_type`, whose `__typename` defaults to
   * `currencyType` when built in code.
   */
  data class Currency_type(
    val __typename: String = "currencyType",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    /**
     * Fully qualified for the same reason as in `Country`: the enclosing wrapper shares the simple
     * name.
     */
    data class Fragments(
      val currency_type: com.garvalix.academy.fragment.Currency_type
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeFragment(currency_type.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Builds the top-level `currency_type` fragment from this object's data; a null result
          // throws.
          val currency_type = readFragment<com.garvalix.academy.fragment.Currency_type>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Currency_type(reader)
          }!!

          Fragments(
            currency_type = currency_type
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Currency_type = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        Currency_type(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Currency_type> = ResponseFieldMapper.invoke { Currency_type(it) }
    }
  }

  /**
   * Same wrapper pattern for `courses_type`. The spread fragment class here is `CourseType`, whose
   * name differs from this class, so it needs no package prefix.
   */
  data class Courses_type(
    val __typename: String = "courseType",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val courseType: CourseType
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeFragment(courseType.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Builds `CourseType` from the same object's data; the `!!` turns a null result into an
          // exception.
          val courseType = readFragment<CourseType>(RESPONSE_FIELDS[0]) { reader ->
            CourseType(reader)
          }!!

          Fragments(
            courseType = courseType
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Courses_type = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        Courses_type(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Courses_type> = ResponseFieldMapper.invoke { Courses_type(it) }
    }
  }

  /**
   * Same wrapper pattern for `student_gender_types`, with a default `__typename` of
   * `studentGenderType`.
   */
  data class Student_gender_types(
    val __typename: String = "studentGenderType",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val student_gender_types: com.garvalix.academy.fragment.Student_gender_types
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeFragment(student_gender_types.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The top-level fragment shares this wrapper's simple name, hence the fully qualified
          // type; a null result throws.
          val student_gender_types =
              readFragment<com.garvalix.academy.fragment.Student_gender_types>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Student_gender_types(reader)
          }!!

          Fragments(
            student_gender_types = student_gender_types
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Student_gender_types = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        Student_gender_types(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Student_gender_types> = ResponseFieldMapper.invoke { Student_gender_types(it) }
    }
  }

  /**
   * Same wrapper pattern for `student_age_types`, with a default `__typename` of `studentAgeType`.
   */
  data class Student_age_types(
    val __typename: String = "studentAgeType",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val student_age_types: com.garvalix.academy.fragment.Student_age_types
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeFragment(student_age_types.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Fully qualified to reach the top-level fragment rather than this wrapper; a null
          // result throws.
          val student_age_types =
              readFragment<com.garvalix.academy.fragment.Student_age_types>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Student_age_types(reader)
          }!!

          Fragments(
            student_age_types = student_age_types
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Student_age_types = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        Student_age_types(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Student_age_types> = ResponseFieldMapper.invoke { Student_age_types(it) }
    }
  }

  /**
   * Wrapper for one element of the `certificates` list. Its `invoke` runs once per list item, from
   * the list lambda in `Instructor.invoke`.
   */
  data class Certificate(
    val __typename: String = "certificate",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val certificate: com.garvalix.academy.fragment.Certificate
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeFragment(certificate.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Builds the top-level `Certificate` fragment for this list item; a null result throws
          // and aborts the whole list.
          val certificate = readFragment<com.garvalix.academy.fragment.Certificate>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Certificate(reader)
          }!!

          Fragments(
            certificate = certificate
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Certificate = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        Certificate(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Certificate> = ResponseFieldMapper.invoke { Certificate(it) }
    }
  }

  /**
   * Wrapper for one element of the `languages` list, read per item the same way as `Certificate`,
   * with a default `__typename` of `languageType`.
   */
  data class Language(
    val __typename: String = "languageType",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val language: com.garvalix.academy.fragment.Language
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeFragment(language.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Builds the top-level `Language` fragment for this item; a null result throws, so the
          // list never holds an empty wrapper.
          val language = readFragment<com.garvalix.academy.fragment.Language>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Language(reader)
          }!!

          Fragments(
            language = language
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Language = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        Language(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Lets Apollo parse one `Language` element on its own through the same `invoke`.
       */
      fun Mapper(): ResponseFieldMapper<Language> = ResponseFieldMapper.invoke { Language(it) }
    }
  }
}
