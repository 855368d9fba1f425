/*
 * Converts a meSubInstructor GraphQL fragment result between Apollo's response reader and writer
 * and an immutable Kotlin data class. Reading starts in the companion invoke, which pulls each
 * field by its index in RESPONSE_FIELDS. Each nested object is wrapped in a class that reads its
 * own __typename and then passes the same reader to a Fragments holder, which delegates to a
 * separately defined fragment class. Writing runs the other way through marshaller, which uses the
 * same indexes. The field array, the read path and the write path must therefore stay aligned
 * position by position.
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
 * The five non-null properties (__typename, id, email, first_name, last_name) match the entries
 * marked non-optional in RESPONSE_FIELDS. Every other property is nullable and stays null when the
 * response nulls it. Nested objects expose their data through fragments wrappers rather than as
 * flat properties.
 */
data class SubInstructor(
  val __typename: String = "meSubInstructor",
  val id: Int,
  val email: String,
  val first_name: String,
  val last_name: String,
  val gender: Boolean?,
  val date_of_birth: Date?,
  val years_of_experience: Int?,
  val description: String?,
  val country: Country?,
  val languages: List<Language>?,
  val student_gender_types: Student_gender_types?,
  val student_age_types: Student_age_types?,
  val courses_type: Courses_type?,
  val rate_15_min: Int?,
  val rate_30_min: Int?,
  val rate_60_min: Int?,
  val public_rate_minutes_type_id: Int?,
  val need_password: Boolean?,
  val is_profile_public: Boolean?
) : GraphqlFragment {
  /**
   * Writes each property under the field at the same index it was read from. Nullable properties
   * are passed through unchanged, so a null value reaches the writer as a null field rather than
   * being dropped. The CustomTypeField casts hold only because indexes 2, 3, 4, 6 and 8 are built
   * with forCustomType.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, email)
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, first_name)
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, last_name)
    writer.writeBoolean(RESPONSE_FIELDS[5], gender)
    writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, date_of_birth)
    writer.writeInt(RESPONSE_FIELDS[7], years_of_experience)
    writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, description)
    // country?.marshaller() yields null when there is no country, so the writer receives a null
    // object marshaller for that field.
    writer.writeObject(RESPONSE_FIELDS[9], country?.marshaller())
    // The lambda receives the languages value. The safe call means a null list writes no items,
    // and each element is written as an object through its own marshaller.
    writer.writeList(RESPONSE_FIELDS[10], languages) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    writer.writeObject(RESPONSE_FIELDS[11], student_gender_types?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[12], student_age_types?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[13], courses_type?.marshaller())
    writer.writeInt(RESPONSE_FIELDS[14], rate_15_min)
    writer.writeInt(RESPONSE_FIELDS[15], rate_30_min)
    writer.writeInt(RESPONSE_FIELDS[16], rate_60_min)
    writer.writeInt(RESPONSE_FIELDS[17], public_rate_minutes_type_id)
    writer.writeBoolean(RESPONSE_FIELDS[18], need_password)
    writer.writeBoolean(RESPONSE_FIELDS[19], is_profile_public)
  }

  /**
   * Wraps a country object as its own __typename plus the Country fragment held in Fragments.
   * Callers reach the country data through fragments.country.
   */
  data class Country(
    val __typename: String = "Country",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then has the fragment write its fields into the same writer. The fragment
     * data therefore sits beside __typename rather than under a separate key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the single fragment spread for this object. The property can be non-null because the
     * reader below forces it with !!.
     */
    data class Fragments(
      val country: com.garvalix.academy.fragment.Country
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(country.marshaller())
      }

      companion object {
        /**
         * The one entry is a fragment field whose conditions argument is null. It is read by
         * invoke below through index 0.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // readFragment hands the lambda a reader for the same object. The !! throws a
          // NullPointerException when no fragment comes back, so parsing fails here instead of
          // producing a wrapper without data.
          val country = readFragment<com.garvalix.academy.fragment.Country>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Country(reader)
          }!!
          Fragments(
            country = country
          )
        }

        /**
         * Adapts invoke to ResponseFieldMapper so the Apollo runtime can build this type from a
         * response reader.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      /**
       * Index 0 describes the required __typename string that both invoke and marshaller use. Its
       * false optional flag matches the !! on the read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Country = reader.run {
        // A null __typename throws through !!. Fragments then reads from the same reader, so the
        // fragment is parsed from the object whose __typename was just read.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Country(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Lets the runtime map a response object straight into a Country wrapper.
       */
      fun Mapper(): ResponseFieldMapper<Country> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same wrapper shape as Country: a __typename plus a Fragments holder carrying the Language
   * fragment. One instance is built per list item.
   */
  data class Language(
    val __typename: String = "languageType",
    val fragments: Fragments
  ) {
    /**
     * Called once per element from the outer list writer, so each language is written as a
     * separate object with its __typename and fragment fields.
     */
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // As with country, a missing fragment makes !! throw, which aborts the whole
          // SubInstructor read.
          val language = readFragment<com.garvalix.academy.fragment.Language>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Language(reader)
          }!!
          Fragments(
            language = language
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Invoked once for each list item by the outer readList lambda.
       */
      operator fun invoke(reader: ResponseReader): Language = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Language(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Language> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Wrapper for the student_gender_types object. Its data is reached through
   * fragments.student_gender_types, whose type has the same simple name but lives in the fragment
   * package.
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
      /**
       * Delegates the actual field writing to the separately defined fragment's marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(student_gender_types.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The fully qualified name selects the fragment-package class rather than this nested
          // wrapper with the same simple name.
          val student_gender_types =
              readFragment<com.garvalix.academy.fragment.Student_gender_types>(RESPONSE_FIELDS[0]) { reader ->
                com.garvalix.academy.fragment.Student_gender_types(reader)
              }!!
          Fragments(
            student_gender_types = student_gender_types
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the required __typename, then the fragment, from one reader. A null __typename
       * throws.
       */
      operator fun invoke(reader: ResponseReader): Student_gender_types = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Student_gender_types(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Student_gender_types> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Wrapper for the student_age_types object, built the same way as the gender wrapper above.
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The qualified name again picks the fragment-package class, not this enclosing wrapper.
          val student_age_types =
              readFragment<com.garvalix.academy.fragment.Student_age_types>(RESPONSE_FIELDS[0]) { reader ->
                com.garvalix.academy.fragment.Student_age_types(reader)
              }!!
          Fragments(
            student_age_types = student_age_types
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Student_age_types = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Student_age_types(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Student_age_types> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Wrapper for courses_type. Unlike the other wrappers, its Fragments property is named
   * courseType and typed CourseType, not a class sharing the wrapper's name.
   */
  data class Courses_type(
    val __typename: String = "courseType",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the CourseType fragment. Renaming either property changes how callers reach it, via
     * fragments.courseType.
     */
    data class Fragments(
      val courseType: CourseType
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(courseType.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // No qualification is needed here because no nested class is named CourseType.
          val courseType = readFragment<CourseType>(RESPONSE_FIELDS[0]) { reader ->
            CourseType(reader)
          }!!
          Fragments(
            courseType = courseType
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same read order as the other wrappers: required __typename first, then the fragment from
       * the same reader.
       */
      operator fun invoke(reader: ResponseReader): Courses_type = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Courses_type(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Courses_type> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * The fragment's GraphQL text, where each nested selection spreads the named fragment that the
     * matching Fragments holder reads. It is a plain string, so editing it does not change how
     * RESPONSE_FIELDS parses a response; the two must be kept in step by hand.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment subInstructor on meSubInstructor {\n  __typename\n  id\n  email\n  first_name\n  last_name\n  gender\n  date_of_birth\n  years_of_experience\n  description\n  country {\n    __typename\n    ...country\n  }\n  Languages {\n    __typename\n    ...Language\n  }\n  student_gender_types {\n    __typename\n    ...student_gender_types\n  }\n  student_age_types {\n    __typename\n    ...student_age_types\n  }\n  courses_type {\n    __typename\n    ...courseType\n  }\n  rate_15_min\n  rate_30_min\n  rate_60_min\n  public_rate_minutes_type_id\n  need_password\n  is_profile_public\n}"

    /**
     * Position defines the index used by invoke and marshaller; for example, index 9 is country
     * and index 10 is the language list. The fourth argument marks optionality: false for the
     * first five entries and true for the rest. The CustomType constants tell Apollo which scalar
     * adapter converts each custom field.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forCustomType("email", "email", null, false, CustomType.EMAIL, null),
      ResponseField.forCustomType("first_name", "first_name", null, false, CustomType.NAME, null),
      ResponseField.forCustomType("last_name", "last_name", null, false, CustomType.NAME, null),
      ResponseField.forBoolean("gender", "gender", null, true, null),
      ResponseField.forCustomType("date_of_birth", "date_of_birth", null, true,
          CustomType.DATE, null),
      ResponseField.forInt("years_of_experience", "years_of_experience", null, true, null),
      ResponseField.forCustomType("description", "description", null, true, CustomType.TEXT, null),
      ResponseField.forObject("country", "country", null, true, null),
      ResponseField.forList("Languages", "Languages", null, true, null),
      ResponseField.forObject("student_gender_types", "student_gender_types", null, true, null),
      ResponseField.forObject("student_age_types", "student_age_types", null, true, null),
      ResponseField.forObject("courses_type", "courses_type", null, true, null),
      ResponseField.forInt("rate_15_min", "rate_15_min", null, true, null),
      ResponseField.forInt("rate_30_min", "rate_30_min", null, true, null),
      ResponseField.forInt("rate_60_min", "rate_60_min", null, true, null),
      ResponseField.forInt("public_rate_minutes_type_id", "public_rate_minutes_type_id", null,
          true, null),
      ResponseField.forBoolean("need_password", "need_password", null, true, null),
      ResponseField.forBoolean("is_profile_public", "is_profile_public", null, true, null)
    )

    /**
     * Builds a SubInstructor field by field. Required fields use !!, so a null __typename, id,
     * email, first_name or last_name throws a NullPointerException and abandons the read. Optional
     * fields pass through as null.
     */
    operator fun invoke(reader: ResponseReader): SubInstructor = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val id = readInt(RESPONSE_FIELDS[1])!!
      // readCustomType converts the raw value using the adapter registered for the field's
      // CustomType. The cast only works because this entry was created with forCustomType.
      val email = readCustomType<String>(RESPONSE_FIELDS[2] as
          ResponseField.CustomTypeField)!!
      val first_name = readCustomType<String>(RESPONSE_FIELDS[3] as
          ResponseField.CustomTypeField)!!
      val last_name = readCustomType<String>(RESPONSE_FIELDS[4] as
          ResponseField.CustomTypeField)!!
      val gender = readBoolean(RESPONSE_FIELDS[5])
      // Read as Date with no !!, so a null date of birth simply stays null.
      val date_of_birth = readCustomType<Date>(RESPONSE_FIELDS[6] as
          ResponseField.CustomTypeField)
      val years_of_experience = readInt(RESPONSE_FIELDS[7])
      val description = readCustomType<String>(RESPONSE_FIELDS[8] as
          ResponseField.CustomTypeField)
      // The lambda builds a Country wrapper from a reader scoped to the nested object. The result
      // is nullable, matching the optional country field.
      val country = readObject<Country>(RESPONSE_FIELDS[9]) { reader ->
        Country(reader)
      }
      // Each list item is read as an object; null items are rejected
      val languages = readList<Language>(RESPONSE_FIELDS[10]) { reader ->
        reader.readObject<Language> { reader ->
          Language(reader)
        }
      }?.map { it!! }
      // The three lookup objects follow the same optional nested-read pattern as country.
      val student_gender_types = readObject<Student_gender_types>(RESPONSE_FIELDS[11]) { reader ->
        Student_gender_types(reader)
      }
      val student_age_types = readObject<Student_age_types>(RESPONSE_FIELDS[12]) { reader ->
        Student_age_types(reader)
      }
      val courses_type = readObject<Courses_type>(RESPONSE_FIELDS[13]) { reader ->
        Courses_type(reader)
      }
      // The rates, type id and flags are plain nullable reads. No range check is applied, so zero
      // or negative values pass through unchanged.
      val rate_15_min = readInt(RESPONSE_FIELDS[14])
      val rate_30_min = readInt(RESPONSE_FIELDS[15])
      val rate_60_min = readInt(RESPONSE_FIELDS[16])
      val public_rate_minutes_type_id = readInt(RESPONSE_FIELDS[17])
      val need_password = readBoolean(RESPONSE_FIELDS[18])
      val is_profile_public = readBoolean(RESPONSE_FIELDS[19])
      // __typename comes from the response and overrides the constructor default, so the stored
      // value reflects what the server sent.
      SubInstructor(
        __typename = __typename,
        id = id,
        email = email,
        first_name = first_name,
        last_name = last_name,
        gender = gender,
        date_of_birth = date_of_birth,
        years_of_experience = years_of_experience,
        description = description,
        country = country,
        languages = languages,
        student_gender_types = student_gender_types,
        student_age_types = student_age_types,
        courses_type = courses_type,
        rate_15_min = rate_15_min,
        rate_30_min = rate_30_min,
        rate_60_min = rate_60_min,
        public_rate_minutes_type_id = public_rate_minutes_type_id,
        need_password = need_password,
        is_profile_public = is_profile_public
      )
    }

    /**
     * Entry point for the runtime to turn a response object into a SubInstructor through invoke.
     */
    fun Mapper(): ResponseFieldMapper<SubInstructor> = ResponseFieldMapper { invoke(it) }
  }
}
