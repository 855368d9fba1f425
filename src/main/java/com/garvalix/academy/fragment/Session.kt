/*
 * Maps one GraphQL session fragment between Apollo's response reader and writer and Kotlin data
 * classes, with one nested class per object field. Each class keeps a private RESPONSE_FIELDS
 * array in its companion. Its companion invoke reads fields through a ResponseReader by index into
 * that array, and its marshaller writes the same indices back through a ResponseWriter, so array
 * order, read indices and write indices must stay aligned. Session.invoke reads scalars directly
 * and hands each object field to the nested class's invoke through readObject. Course_type and
 * Currency_type read only __typename themselves and take the rest from separate fragment classes
 * through a Fragments wrapper.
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
 * Non-null properties match companion entries built with the optional flag false, and nullable
 * ones match entries with true. The default __typename applies only when an instance is built
 * directly in code, because invoke always passes the value read from the response.
 */
data class Session(
  val __typename: kotlin.String = "session",
  val id: Int,
  val course_type: Course_type,
  val created_at: Date,
  val updated_at: Date,
  val currency_type: Currency_type,
  val time: Date,
  val dateTime: Date,
  val instructor: Instructor,
  val rate_minutes_type: Rate_minutes_type,
  val rate_salary: Int,
  val student: Student?,
  val note: kotlin.String?,
  val count_materials: Int?,
  val rating: Rating?
) : GraphqlFragment {
  /**
   * The returned marshaller writes each property under the RESPONSE_FIELDS entry with the same
   * index that invoke reads it from. Object fields are written through the nested class's own
   * marshaller.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Session.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Session.id)
        writer.writeObject(RESPONSE_FIELDS[2], this@Session.course_type.marshaller())
        // writeCustom needs the CustomTypeField cast. The cast holds because entry 3 was built
        // with forCustomType; reordering the array so that a plain entry lands at this index would
        // throw ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Session.created_at)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Session.updated_at)
        writer.writeObject(RESPONSE_FIELDS[5], this@Session.currency_type.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@Session.time)
        // dateTime goes out under the response name "DateTime" that entry 7 declares, not under
        // the property's own spelling.
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@Session.dateTime)
        writer.writeObject(RESPONSE_FIELDS[8], this@Session.instructor.marshaller())
        writer.writeObject(RESPONSE_FIELDS[9], this@Session.rate_minutes_type.marshaller())
        writer.writeInt(RESPONSE_FIELDS[10], this@Session.rate_salary)
        // student is nullable, so the safe call passes null instead of a marshaller when there is
        // no student. rating at index 14 and the nullable note and count_materials are handled the
        // same way.
        writer.writeObject(RESPONSE_FIELDS[11], this@Session.student?.marshaller())
        writer.writeString(RESPONSE_FIELDS[12], this@Session.note)
        writer.writeInt(RESPONSE_FIELDS[13], this@Session.count_materials)
        writer.writeObject(RESPONSE_FIELDS[14], this@Session.rating?.marshaller())
      }
    }
  }

  /**
   * Holds the course_type object of a session. Only __typename is read at this level; everything
   * else comes from the CourseType fragment held in fragments, and both are read from the same
   * response object.
   */
  data class Course_type(
    val __typename: kotlin.String = "courseType",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then has the Fragments marshaller write the CourseType fragment
     * into the same writer. The fragment's fields therefore land beside __typename instead of in a
     * further nested object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@Course_type.__typename)
          this@Course_type.fragments.marshaller().marshal(writer)
        }
      }
    }

    /**
     * Wraps the CourseType fragment so that Course_type can read it from, and write it to, the
     * same object as its __typename.
     */
    data class Fragments(
      val courseType: CourseType
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(this@Fragments.courseType.marshaller())
          }
        }
      }

      companion object {
        /**
         * Holds a single forFragment entry under the key __typename, which serves only as the
         * field passed to readFragment.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the CourseType fragment from the reader of the enclosing course_type object. The
         * !! turns a null result into a NullPointerException, so a failed fragment read aborts the
         * whole Session read.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val courseType = reader.readFragment<CourseType>(RESPONSE_FIELDS[0]) { reader ->
            CourseType(reader)
          }!!
          return Fragments(
            courseType = courseType
          )
        }

        /**
         * Companion(responseReader) resolves to the invoke operator above, so the mapper and a
         * direct call build the same object.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Companion(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Example: for a course_type object whose __typename is "courseType", __typename becomes
       * that string, and Fragments.invoke receives the very same reader to build the CourseType
       * fragment from that object.
       */
      operator fun invoke(reader: ResponseReader): Course_type {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Course_type(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Course_type> = ResponseFieldMapper.invoke { responseReader ->
        Companion(responseReader)
      }
    }
  }

  /**
   * Follows the same pattern as Course_type for the currency_type object, but its contents come
   * from the package-level Currency_type fragment class.
   */
  data class Currency_type(
    val __typename: kotlin.String = "currencyType",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@Currency_type.__typename)
          this@Currency_type.fragments.marshaller().marshal(writer)
        }
      }
    }

    /**
     * The property type is fully qualified because, inside this nested Currency_type, the bare
     * name Currency_type resolves to the enclosing nested class and not to the fragment class of
     * the same name in this package.
     */
    data class Fragments(
      val currency_type: com.garvalix.academy.fragment.Currency_type
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(this@Fragments.currency_type.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Follows the same flow as Course_type.Fragments.invoke: a null result from readFragment
         * throws through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val currency_type =
              reader.readFragment<com.garvalix.academy.fragment.Currency_type>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Currency_type(reader)
          }!!
          return Fragments(
            currency_type = currency_type
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Companion(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename at index 0, then builds Fragments from the same reader, so both values
       * come from one currency_type object.
       */
      operator fun invoke(reader: ResponseReader): Currency_type {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Currency_type(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Currency_type> = ResponseFieldMapper.invoke { responseReader ->
        Companion(responseReader)
      }
    }
  }

  /**
   * All five fields are required. first_name and last_name travel as the NAME custom type, while
   * profile_image is a plain string.
   */
  data class Instructor(
    val __typename: kotlin.String = "instructor",
    val id: Int,
    val first_name: String,
    val last_name: String,
    val profile_image: kotlin.String
  ) {
    /**
     * Indices 2 and 3 need the CustomTypeField cast because they were built with forCustomType.
     * Moving the plain-string entry 4 into either slot would make the cast throw.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@Instructor.__typename)
          writer.writeInt(RESPONSE_FIELDS[1], this@Instructor.id)
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Instructor.first_name)
          writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Instructor.last_name)
          writer.writeString(RESPONSE_FIELDS[4], this@Instructor.profile_image)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("first_name", "first_name", null, false,
            CustomType.NAME, null),
        ResponseField.forCustomType("last_name", "last_name", null, false,
            CustomType.NAME, null),
        ResponseField.forString("profile_image", "profile_image", null, false, null)
      )

      /**
       * Every read here ends in !!, so a null for any field, profile_image included, stops the
       * read with a NullPointerException. Student, by contrast, allows a null profile_image.
       */
      operator fun invoke(reader: ResponseReader): Instructor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val first_name = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val last_name = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val profile_image = reader.readString(RESPONSE_FIELDS[4])!!
        return Instructor(
          __typename = __typename,
          id = id,
          first_name = first_name,
          last_name = last_name,
          profile_image = profile_image
        )
      }

      fun Mapper(): ResponseFieldMapper<Instructor> = ResponseFieldMapper.invoke { responseReader ->
        Companion(responseReader)
      }
    }
  }

  /**
   * All six fields are required, so a rate_minutes_type object that lacks any of them fails in
   * invoke.
   */
  data class Rate_minutes_type(
    val __typename: kotlin.String = "rateMinutesType",
    val id: Int,
    val created_at: Date,
    val updated_at: Date,
    val name: String,
    val context: String
  ) {
    /**
     * The two timestamps are written with writeCustom under the DATETIME entries, so the Date
     * values go out through the same custom type that read them in.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@Rate_minutes_type.__typename)
          writer.writeInt(RESPONSE_FIELDS[1], this@Rate_minutes_type.id)
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Rate_minutes_type.created_at)
          writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Rate_minutes_type.updated_at)
          writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Rate_minutes_type.name)
          writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@Rate_minutes_type.context)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("created_at", "created_at", null, false,
            CustomType.DATETIME, null),
        ResponseField.forCustomType("updated_at", "updated_at", null, false,
            CustomType.DATETIME, null),
        ResponseField.forCustomType("name", "name", null, false, CustomType.NAME,
            null),
        ResponseField.forCustomType("context", "context", null, false,
            CustomType.NAME, null)
      )

      /**
       * created_at and updated_at are read as Date through the DATETIME adapter, while name and
       * context are read as String through the NAME custom type.
       */
      operator fun invoke(reader: ResponseReader): Rate_minutes_type {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val created_at = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val updated_at = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val name = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        val context = reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
        return Rate_minutes_type(
          __typename = __typename,
          id = id,
          created_at = created_at,
          updated_at = updated_at,
          name = name,
          context = context
        )
      }

      fun Mapper(): ResponseFieldMapper<Rate_minutes_type> = ResponseFieldMapper.invoke { responseReader ->
        Companion(responseReader)
      }
    }
  }

  /**
   * Differs from Instructor in two ways: it adds email, read through the EMAIL custom type, and it
   * allows profile_image to be null.
   */
  data class Student(
    val __typename: kotlin.String = "student",
    val id: Int,
    val email: String,
    val first_name: String,
    val last_name: String,
    val profile_image: kotlin.String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@Student.__typename)
          writer.writeInt(RESPONSE_FIELDS[1], this@Student.id)
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Student.email)
          writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Student.first_name)
          writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Student.last_name)
          writer.writeString(RESPONSE_FIELDS[5], this@Student.profile_image)
        }
      }
    }

    companion object {
      /**
       * Only entry 5 is built with optional set to true, which matches the nullable profile_image
       * property.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("email", "email", null, false,
            CustomType.EMAIL, null),
        ResponseField.forCustomType("first_name", "first_name", null, false,
            CustomType.NAME, null),
        ResponseField.forCustomType("last_name", "last_name", null, false,
            CustomType.NAME, null),
        ResponseField.forString("profile_image", "profile_image", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Student {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val email = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val first_name = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val last_name = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        // This read has no !!, so a null profile_image passes through, and marshal later writes
        // that null unchanged.
        val profile_image = reader.readString(RESPONSE_FIELDS[5])
        return Student(
          __typename = __typename,
          id = id,
          email = email,
          first_name = first_name,
          last_name = last_name,
          profile_image = profile_image
        )
      }

      fun Mapper(): ResponseFieldMapper<Student> = ResponseFieldMapper.invoke { responseReader ->
        Companion(responseReader)
      }
    }
  }

  /**
   * rating and reviews are both optional, so only __typename must be present. A rating object with
   * neither value yields Rating(rating = null, reviews = null).
   */
  data class Rating(
    val __typename: kotlin.String = "rating",
    val rating: Int?,
    val reviews: kotlin.String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@Rating.__typename)
          writer.writeInt(RESPONSE_FIELDS[1], this@Rating.rating)
          writer.writeString(RESPONSE_FIELDS[2], this@Rating.reviews)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("rating", "rating", null, true, null),
        ResponseField.forString("reviews", "reviews", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Rating {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val rating = reader.readInt(RESPONSE_FIELDS[1])
        val reviews = reader.readString(RESPONSE_FIELDS[2])
        return Rating(
          __typename = __typename,
          rating = rating,
          reviews = reviews
        )
      }

      fun Mapper(): ResponseFieldMapper<Rating> = ResponseFieldMapper.invoke { responseReader ->
        Companion(responseReader)
      }
    }
  }

  companion object {
    /**
     * Index order is the contract shared by marshal and invoke. For example, index 7 is the
     * "DateTime" field that fills dateTime, and index 11 is the optional student object. Indices 0
     * through 10 are required and are read with !!.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forObject("course_type", "course_type", null, false, null),
      ResponseField.forCustomType("created_at", "created_at", null, false,
          CustomType.DATETIME, null),
      ResponseField.forCustomType("updated_at", "updated_at", null, false,
          CustomType.DATETIME, null),
      ResponseField.forObject("currency_type", "currency_type", null, false, null),
      ResponseField.forCustomType("time", "time", null, false, CustomType.TIME, null),
      ResponseField.forCustomType("DateTime", "DateTime", null, false,
          CustomType.DATETIME, null),
      ResponseField.forObject("instructor", "instructor", null, false, null),
      ResponseField.forObject("rate_minutes_type", "rate_minutes_type", null, false,
          null),
      ResponseField.forInt("rate_salary", "rate_salary", null, false, null),
      ResponseField.forObject("student", "student", null, true, null),
      ResponseField.forString("note", "note", null, true, null),
      ResponseField.forInt("count_materials", "count_materials", null, true, null),
      ResponseField.forObject("rating", "rating", null, true, null)
    )

    /**
     * The selections follow the same names and order as RESPONSE_FIELDS, so a field added here
     * needs a matching entry, read and write. The spreads ...courseType and ...currency_type name
     * other fragments. A query document that uses this text must define those fragments too,
     * because GraphQL rejects spreads of undefined fragments.
     */
    val FRAGMENT_DEFINITION: kotlin.String = """
        fragment session on session {
          __typename
          id
          course_type {
            __typename
            ...courseType
          }
          created_at
          updated_at
          currency_type {
            __typename
            ...currency_type
          }
          time
          DateTime
          instructor {
            __typename
            id
            first_name
            last_name
            profile_image
          }
          rate_minutes_type {
            __typename
            id
            created_at
            updated_at
            name
            context
          }
          rate_salary
          student {
            __typename
            id
            email
            first_name
            last_name
            profile_image
          }
          note
          count_materials
          rating {
            __typename
            rating
            reviews
          }
        }
        """.trimIndent()

    /**
     * Reads the fields in RESPONSE_FIELDS order. A null in any required field throws a
     * NullPointerException through !!, and no Session is returned. student, note, count_materials
     * and rating stay nullable.
     */
    operator fun invoke(reader: ResponseReader): Session {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      // readObject passes the lambda a reader for the course_type object, and Course_type.invoke
      // reads both __typename and the fragment from it.
      val course_type = reader.readObject<Course_type>(RESPONSE_FIELDS[2]) { reader ->
        Course_type(reader)
      }!!
      val created_at = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
      val updated_at = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
      val currency_type = reader.readObject<Currency_type>(RESPONSE_FIELDS[5]) { reader ->
        Currency_type(reader)
      }!!
      // Entry 6 is declared with CustomType.TIME but read as Date, so the mapping for TIME must
      // yield a Date for this property's type to hold.
      val time = reader.readCustomType<Date>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!
      val dateTime = reader.readCustomType<Date>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!
      val instructor = reader.readObject<Instructor>(RESPONSE_FIELDS[8]) { reader ->
        Instructor(reader)
      }!!
      val rate_minutes_type = reader.readObject<Rate_minutes_type>(RESPONSE_FIELDS[9]) {
          reader ->
        Rate_minutes_type(reader)
      }!!
      val rate_salary = reader.readInt(RESPONSE_FIELDS[10])!!
      // student has no !!, so a null student object leaves Session.student null, and marshal
      // writes that null back.
      val student = reader.readObject<Student>(RESPONSE_FIELDS[11]) { reader ->
        Student(reader)
      }
      val note = reader.readString(RESPONSE_FIELDS[12])
      val count_materials = reader.readInt(RESPONSE_FIELDS[13])
      val rating = reader.readObject<Rating>(RESPONSE_FIELDS[14]) { reader ->
        Rating(reader)
      }
      return Session(
        __typename = __typename,
        id = id,
        course_type = course_type,
        created_at = created_at,
        updated_at = updated_at,
        currency_type = currency_type,
        time = time,
        dateTime = dateTime,
        instructor = instructor,
        rate_minutes_type = rate_minutes_type,
        rate_salary = rate_salary,
        student = student,
        note = note,
        count_materials = count_materials,
        rating = rating
      )
    }

    /**
     * Gives Apollo a mapper for whole Session objects; Companion(responseReader) calls the invoke
     * operator above.
     */
    fun Mapper(): ResponseFieldMapper<Session> = ResponseFieldMapper.invoke { responseReader ->
      Companion(responseReader)
    }
  }
}
