/*
 * Converts a GraphQL notification fragment between response data and Kotlin objects, in both
 * directions. Each class keeps a private RESPONSE_FIELDS array, and its marshaller writes and its
 * companion invoke reads by index into that array, so the array order, the writes and the reads
 * must change together. The companion invoke (or Mapper, which wraps it) builds a Notification and
 * hands the session, instructor and student objects to the nested classes' own invoke. The
 * marshaller runs the same path in reverse by calling the nested marshallers. FRAGMENT_DEFINITION
 * holds the query text that these field lists mirror.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.type.CustomType
import java.util.Date

/**
 * Every property except __typename is nullable, matching the optional flag (true) given for
 * indices 1 to 8 in RESPONSE_FIELDS; the __typename default is used only when a caller omits it,
 * because invoke passes whatever the reader returns.
 */
data class Notification(
  val __typename: String = "notification",
  val id: String?,
  val message: String?,
  val kind: String?,
  val kind_number: Int?,
  val created_at: Date?,
  val session: Session?,
  val instructor: Instructor?,
  val student: Student?
) : GraphqlFragment {
  /**
   * Writes fields in index order; id and created_at go through writeCustom so that the adapters
   * for CustomType.ID and CustomType.DATETIME convert them.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast succeeds only while index 1 is built with forCustomType; the same holds for index
      // 5 below.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          id)
      writer.writeString(RESPONSE_FIELDS[2], message)
      writer.writeString(RESPONSE_FIELDS[3], kind)
      writer.writeInt(RESPONSE_FIELDS[4], kind_number)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField,
          created_at)
      // A null nested object writes null through the safe call instead of a marshaller.
      writer.writeObject(RESPONSE_FIELDS[6], session?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], instructor?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], student?.marshaller())
    }
  }

  /**
   * Both properties are non-null, matching the optional flag false on both of its RESPONSE_FIELDS
   * entries.
   */
  data class Session(
    val __typename: String = "session",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null)
      )

      /**
       * The !! on each read throws a NullPointerException when the response lacks __typename or
       * id, instead of building a Session.
       */
      operator fun invoke(reader: ResponseReader): Session {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        return Session(
          __typename = __typename,
          id = id
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather than a
       * function.
       */
      fun Mapper(): ResponseFieldMapper<Session> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Unlike Student, profile_image here is non-null, so an instructor without an image cannot be
   * read.
   */
  data class Instructor(
    val __typename: String = "instructor",
    val id: Int,
    val profile_image: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], profile_image)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("profile_image", "profile_image", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Instructor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        // profile_image is declared non-optional (false) at index 2, so a null value throws here.
        val profile_image = reader.readString(RESPONSE_FIELDS[2])!!
        return Instructor(
          __typename = __typename,
          id = id,
          profile_image = profile_image
        )
      }

      fun Mapper(): ResponseFieldMapper<Instructor> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Differs from Instructor only in that profile_image may be null.
   */
  data class Student(
    val __typename: String = "student",
    val id: Int,
    val profile_image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], profile_image)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("profile_image", "profile_image", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Student {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        // No !! here, because index 2 is marked optional (true), so null is passed through to the
        // constructor.
        val profile_image = reader.readString(RESPONSE_FIELDS[2])
        return Student(
          __typename = __typename,
          id = id,
          profile_image = profile_image
        )
      }

      fun Mapper(): ResponseFieldMapper<Student> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * The field names and nesting in this text must match the RESPONSE_FIELDS arrays, or reads
     * will look up keys the query never asked for.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment notification on notification {\n  __typename\n  id\n  message\n  kind\n  kind_number\n  created_at\n  session {\n    __typename\n    id\n  }\n  instructor {\n    __typename\n    id\n    profile_image\n  }\n  student {\n    __typename\n    id\n    profile_image\n  }\n}"

    /**
     * Position in this array is the index used by marshaller and invoke; the fourth argument is
     * the optional flag, and only __typename is required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true,
            CustomType.ID, null),
        ResponseField.forString("message", "message", null, true, null),
        ResponseField.forString("kind", "kind", null, true, null),
        ResponseField.forInt("kind_number", "kind_number", null, true, null),
        ResponseField.forCustomType("created_at", "created_at", null, true,
            CustomType.DATETIME, null),
        ResponseField.forObject("session", "session", null, true, null),
        ResponseField.forObject("instructor", "instructor", null, true, null),
        ResponseField.forObject("student", "student", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): Notification {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // id is read as a String through the ID custom type; the cast requires index 1 to stay a
      // CustomTypeField.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
      val message = reader.readString(RESPONSE_FIELDS[2])
      val kind = reader.readString(RESPONSE_FIELDS[3])
      val kind_number = reader.readInt(RESPONSE_FIELDS[4])
      // created_at is converted to a Date by the adapter for CustomType.DATETIME.
      val created_at = reader.readCustomType<Date>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
      // The lambda's reader parameter shadows the outer one and scopes reads to the nested session
      // object.
      val session = reader.readObject<Session>(RESPONSE_FIELDS[6]) { reader ->
        Session(reader)
      }
      val instructor = reader.readObject<Instructor>(RESPONSE_FIELDS[7]) { reader ->
        Instructor(reader)
      }
      val student = reader.readObject<Student>(RESPONSE_FIELDS[8]) { reader ->
        Student(reader)
      }
      return Notification(
        __typename = __typename,
        id = id,
        message = message,
        kind = kind,
        kind_number = kind_number,
        created_at = created_at,
        session = session,
        instructor = instructor,
        student = student
      )
    }

    /**
     * Entry point for code that reads this fragment through a ResponseFieldMapper; it delegates to
     * invoke.
     */
    fun Mapper(): ResponseFieldMapper<Notification> {
      return ResponseFieldMapper { invoke(it) }
    }
  }
}
