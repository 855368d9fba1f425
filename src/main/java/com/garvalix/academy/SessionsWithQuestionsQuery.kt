/*
 * Describes one GraphQL query that reads the signed-in instructor's paginated sessions, sends it,
 * and turns its JSON reply back into typed Kotlin objects. For each session the query asks for its
 * course type, date and time, instructor, an optional student, an optional messages page and an
 * unseen-message count. The outer class supplies the query text, the optional first/page variables
 * and the parse and request-body entry points. Parsing runs through SimpleOperationResponseParser
 * into responseFieldMapper, and from there down the nested companion invoke(reader) functions from
 * Data to the message classes. Each nested class reads its fields in invoke and writes them back
 * in marshaller(). Both use the same RESPONSE_FIELDS indexes, so the array order, the reads and
 * the writes must stay in step.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.fragment.CourseType
import com.garvalix.academy.fragment.Paginator
import com.garvalix.academy.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import java.util.Date

/**
 * Both variables default to Input.absent(), so SessionsWithQuestionsQuery() sends no variables at
 * all. Only first and page take part in the data class's equals and hashCode, because the
 * variables object is a body property and not a constructor parameter.
 */
data class SessionsWithQuestionsQuery(val first: Input<Int> = Input.absent(), val page: Input<Int> = Input.absent()) : Query<SessionsWithQuestionsQuery.Data, SessionsWithQuestionsQuery.Data, Operation.Variables> {
  // Only variables that were explicitly set are sent with the request.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call and adds a key only for an Input whose defined flag is set.
    // For example, first = Input.fromNullable(10) with page left absent gives {"first": 10}. An
    // Input that is defined but holds null is still added, with a null value.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (first.defined) {
        result["first"] = first.value
      }
      if (page.defined) {
        result["page"] = page.value
      }
      return result
    }

    // Repeats the same defined checks as valueMap, so the written variables carry the same keys as
    // the map form. Change both together when you add a variable.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          if (first.defined) {
            writer.writeInt("first", first.value)
          }
          if (page.defined) {
            writer.writeInt("page", page.value)
          }
        }
      }
    }
  }

  /**
   * Returns the fixed companion constant, so every instance has the same id whatever its variables
   * are.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The text is minified once, when the companion is initialised, and is then shared by all
   * instances.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Raw and wrapped data are the same Data type here, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The main parse path. The library parser reads the JSON from the source and, for the data part,
   * calls responseFieldMapper on this operation, which starts Data.invoke. Custom scalars are
   * converted with the adapters given here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource overload, so both
   * inputs parse the same way.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. Custom scalars such as DATETIME, TIME, NAME and TITLE then
   * depend on what that default set can convert.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Calls the ByteString overload with ScalarTypeAdapters.DEFAULT, which ends in the same
   * BufferedSource parse.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always puts the full query document in the body and never asks for automatic persisted
   * queries. Only the scalar adapters can vary.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The same fixed choices as the overload above, with ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose whether to send the document and whether to use
   * automatic persisted queries.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The root of the reading tree. The reader it is given is positioned at the response's data
   * object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * Top-level result. meInstructors is nullable, so a null or missing field gives Data(null) and
   * not an exception.
   */
  data class Data(
    val meInstructors: MeInstructors?
  ) : Operation.Data {
    /**
     * Writes a null object when meInstructors is null, so the written JSON keeps the key with a
     * null value.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], meInstructors?.marshaller())
    }

    companion object {
      /**
       * The true argument marks the field as nullable, which matches the nullable property and the
       * absence of !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("meInstructors", "meInstructors",
          null, true, null))

      /**
       * readObject calls the nested lambda only when the field holds an object. For a JSON null it
       * returns null without reaching MeInstructors.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            meInstructors = reader.readObject<MeInstructors>(RESPONSE_FIELDS[0]) { reader ->
              MeInstructors.invoke(reader)
            }
        )
      }

      /**
       * Builds the same mapper as the outer responseFieldMapper, for callers that need Data on its
       * own.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }
    }
  }

  /**
   * The __typename default applies only when the class is built by hand. invoke always takes the
   * value from the response.
   */
  data class MeInstructors(
    val __typename: String = "meInstructor",
    val sessionsAsked: SessionsAsked?
  ) {
    /**
     * Writes __typename first, then sessionsAsked, following the RESPONSE_FIELDS indexes used by
     * invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], sessionsAsked?.marshaller())
    }

    companion object {
      /**
       * The sessionsAsked arguments are Variable references by name, not literal values. The
       * library can then resolve them against valueMap, so an absent variable has no value to
       * resolve.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forObject("sessionsAsked", "sessionsAsked", mapOf<String, Any>(
          "first" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "first"
          ),
          "page" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "page"
          )
      ), true, null))

      /**
       * __typename is required, so a missing or null value throws a NullPointerException through
       * !!. A null sessionsAsked is kept as null.
       */
      operator fun invoke(reader: ResponseReader): MeInstructors {
        return MeInstructors(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            sessionsAsked = reader.readObject<SessionsAsked>(RESPONSE_FIELDS[1]) { reader ->
              SessionsAsked.invoke(reader)
            }
        )
      }

      /**
       * Builds the same mapper as MeInstructors.invoke, for callers that need this level on its
       * own.
       */
      fun Mapper(): ResponseFieldMapper<MeInstructors> = ResponseFieldMapper {
        MeInstructors.invoke(it)
      }
    }
  }

  /**
   * Both paginatorInfo and data are non-null. A reply that lacks either cannot produce this
   * object.
   */
  data class SessionsAsked(
    val __typename: String = "sessionPaginator",
    val paginatorInfo: PaginatorInfo,
    val data: List<Data1>
  ) {
    /**
     * Each list element writes itself through its own marshaller, so the element order in the
     * written JSON follows the order of data.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], paginatorInfo.marshaller())
      it.writeList(RESPONSE_FIELDS[2], data) { values, listItemWriter ->
        values?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * All three fields are marked non-nullable, which matches the !! calls in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, null),
          ResponseField.forList("data", "data", null, false, null))

      /**
       * An empty data array gives an empty list. For a two-item reply where the second item is
       * null, readList returns [item, null], and map { it!! } throws on the second item, so the
       * whole SessionsAsked read fails.
       */
      operator fun invoke(reader: ResponseReader): SessionsAsked {
        return SessionsAsked(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            paginatorInfo = reader.readObject<PaginatorInfo>(RESPONSE_FIELDS[1]) { reader ->
              PaginatorInfo.invoke(reader)
            }!!,
            data = reader.readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
              reader.readObject<Data1> { reader ->
                Data1.invoke(reader)
              }
            }!!.map { it!! }
        )
      }

      /**
       * Builds the same mapper as SessionsAsked.invoke, for callers that need this level on its
       * own.
       */
      fun Mapper(): ResponseFieldMapper<SessionsAsked> = ResponseFieldMapper {
        SessionsAsked.invoke(it)
      }
    }
  }

  /**
   * Keeps the object's own __typename beside the paginator fragment, which is read from the same
   * JSON object.
   */
  data class PaginatorInfo(
    val __typename: String = "PaginatorInfo",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then lets the fragment write its fields into the same object, with no
     * nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Reads __typename and then hands the same reader to Fragments.invoke, so the fragment's
       * fields come from this object and not from a child.
       */
      operator fun invoke(reader: ResponseReader): PaginatorInfo {
        return PaginatorInfo(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
        )
      }

      /**
       * Builds the same mapper as PaginatorInfo.invoke, for callers that need this level on its
       * own.
       */
      fun Mapper(): ResponseFieldMapper<PaginatorInfo> = ResponseFieldMapper {
        PaginatorInfo.invoke(it)
      }
    }

    /**
     * Holds the parsed paginator fragment (count, currentPage, lastPage, total and the other
     * fields in the document).
     */
    data class Fragments(
      val paginator: Paginator
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // The fragment's own marshaller output is merged by writeFragment into the object that is
        // being written.
        val realField_0 = paginator.marshaller()
        it.writeFragment(realField_0)
      }

      companion object {
        /**
         * A fragment entry keyed on __typename, which readFragment uses to decide whether to read
         * the fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        // The fragment's fields are read from the same object as the enclosing type.
        operator fun invoke(reader: ResponseReader): Fragments {
          // The paginator is required. If readFragment returns null, the !! throws and stops the
          // parse of the whole response.
          return Fragments(
              paginator = reader.readFragment<Paginator>(RESPONSE_FIELDS[0]) { reader ->
                Paginator.invoke(reader)
              }!!
          )
        }

        /**
         * Builds the same mapper as Fragments.invoke, for callers that need the fragment holder on
         * its own.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }
      }
    }
  }

  /**
   * One session row in sessionsAsked.data. id, course_type, dateTime, time and instructor are
   * required, while student, messages and count_un_seen_messages may be null.
   */
  data class Data1(
    val __typename: String = "session",
    val id: Int,
    val course_type: Course_type,
    val dateTime: Date,
    val time: Date,
    val instructor: Instructor,
    val student: Student?,
    val messages: Messages?,
    val count_un_seen_messages: Int?
  ) {
    /**
     * The nine writes follow RESPONSE_FIELDS indexes 0 to 8. Moving an entry in the array without
     * changing these calls would write values under the wrong keys.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeObject(RESPONSE_FIELDS[2], course_type.marshaller())
      // The cast succeeds only because indexes 3 and 4 were built with forCustomType. Reordering
      // the array so that another kind of field lands here would throw a ClassCastException.
      it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, dateTime)
      it.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, time)
      it.writeObject(RESPONSE_FIELDS[5], instructor.marshaller())
      it.writeObject(RESPONSE_FIELDS[6], student?.marshaller())
      it.writeObject(RESPONSE_FIELDS[7], messages?.marshaller())
      it.writeInt(RESPONSE_FIELDS[8], count_un_seen_messages)
    }

    companion object {
      /**
       * Index 3 reads the response key DateTime into the dateTime property. The messages arguments
       * are the constants "1" and "1", which match messages(first: 1, page: 1) in the document,
       * and are not operation variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forObject("course_type", "course_type", null, false, null),
          ResponseField.forCustomType("DateTime", "DateTime", null, false, CustomType.DATETIME, null),
          ResponseField.forCustomType("time", "time", null, false, CustomType.TIME, null),
          ResponseField.forObject("instructor", "instructor", null, false, null),
          ResponseField.forObject("student", "student", null, true, null),
          ResponseField.forObject("messages", "messages", mapOf<String, Any>(
              "first" to "1",
              "page" to "1"
          ), true, null),
          ResponseField.forInt("count_un_seen_messages", "count_un_seen_messages", null, true, null))

      /**
       * Required fields use !!, so one missing id, course_type, date, time or instructor fails the
       * whole session. dateTime is converted by the CustomType.DATETIME adapter passed to parse,
       * and time by the CustomType.TIME adapter.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        return Data1(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!,
            course_type = reader.readObject<Course_type>(RESPONSE_FIELDS[2]) { reader ->
              Course_type.invoke(reader)
            }!!,
            dateTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
            time = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
            instructor = reader.readObject<Instructor>(RESPONSE_FIELDS[5]) { reader ->
              Instructor.invoke(reader)
            }!!,
            student = reader.readObject<Student>(RESPONSE_FIELDS[6]) { reader ->
              Student.invoke(reader)
            },
            messages = reader.readObject<Messages>(RESPONSE_FIELDS[7]) { reader ->
              Messages.invoke(reader)
            },
            count_un_seen_messages = reader.readInt(RESPONSE_FIELDS[8])
        )
      }

      /**
       * Builds the same mapper as Data1.invoke, for callers that need a single session on its own.
       */
      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper {
        Data1.invoke(it)
      }
    }
  }

  /**
   * A wrapper that keeps __typename and reads the courseType fragment (id and name) from the same
   * JSON object.
   */
  data class Course_type(
    val __typename: String = "courseType",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then merges the fragment's fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Hands the reader to Fragments.invoke without moving to a child object, the same way as
       * PaginatorInfo does.
       */
      operator fun invoke(reader: ResponseReader): Course_type {
        return Course_type(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
        )
      }

      /**
       * Builds the same mapper as Course_type.invoke, for callers that need this level on its own.
       */
      fun Mapper(): ResponseFieldMapper<Course_type> = ResponseFieldMapper {
        Course_type.invoke(it)
      }
    }

    /**
     * Holds the parsed courseType fragment for one session.
     */
    data class Fragments(
      val courseType: CourseType
    ) {
      /**
       * writeFragment merges the fragment's output into the course_type object being written.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        val realField_0 = courseType.marshaller()
        it.writeFragment(realField_0)
      }

      companion object {
        /**
         * A fragment entry keyed on __typename, which readFragment uses to decide whether to read
         * the fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        // The fragment's fields are read from the same object as the enclosing type.
        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is required, and a null result throws through !!.
          return Fragments(
              courseType = reader.readFragment<CourseType>(RESPONSE_FIELDS[0]) { reader ->
                CourseType.invoke(reader)
              }!!
          )
        }

        /**
         * Builds the same mapper as Fragments.invoke, for callers that need the fragment holder on
         * its own.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }
      }
    }
  }

  /**
   * The session's instructor, with only its id selected. Both fields are required.
   */
  data class Instructor(
    val __typename: String = "instructor",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forInt("id", "id", null, false, null))

      /**
       * A null __typename or id throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Instructor {
        return Instructor(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Instructor> = ResponseFieldMapper {
        Instructor.invoke(it)
      }
    }
  }

  /**
   * The session's student. first_name and last_name pass through the CustomType.NAME adapter, and
   * profile_image is a plain string that may be null.
   */
  data class Student(
    val __typename: String = "student",
    val id: Int,
    val first_name: String,
    val last_name: String,
    val profile_image: String?
  ) {
    /**
     * Indexes 2 and 3 are custom-type fields, so they are written with writeCustom and the
     * adapter's encoding, not with writeString.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, first_name)
      it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, last_name)
      it.writeString(RESPONSE_FIELDS[4], profile_image)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forCustomType("first_name", "first_name", null, false, CustomType.NAME, null),
          ResponseField.forCustomType("last_name", "last_name", null, false, CustomType.NAME, null),
          ResponseField.forString("profile_image", "profile_image", null, true, null))

      /**
       * Every field except profile_image is required, and a missing one throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Student {
        return Student(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!,
            first_name = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
            last_name = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
            profile_image = reader.readString(RESPONSE_FIELDS[4])
        )
      }

      /**
       * Builds the same mapper as Student.invoke, for callers that need this level on its own.
       */
      fun Mapper(): ResponseFieldMapper<Student> = ResponseFieldMapper {
        Student.invoke(it)
      }
    }
  }

  /**
   * The messages page attached to a session. Unlike SessionsAsked, it selects no paginatorInfo.
   */
  data class Messages(
    val __typename: String = "messagePaginator",
    val data: List<Data2>
  ) {
    /**
     * Writes each message with its own marshaller, in list order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeList(RESPONSE_FIELDS[1], data) { values, listItemWriter ->
        values?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forList("data", "data", null, false, null))

      /**
       * Follows the same list rule as SessionsAsked. An empty array is fine, but any null element,
       * or a null data field, throws.
       */
      operator fun invoke(reader: ResponseReader): Messages {
        return Messages(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            data = reader.readList<Data2>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<Data2> { reader ->
                Data2.invoke(reader)
              }
            }!!.map { it!! }
        )
      }

      /**
       * Builds the same mapper as Messages.invoke, for callers that need this level on its own.
       */
      fun Mapper(): ResponseFieldMapper<Messages> = ResponseFieldMapper {
        Messages.invoke(it)
      }
    }
  }

  /**
   * A message is read with nullable fields except __typename and id. message comes through the
   * TITLE adapter.
   */
  data class Data2(
    val __typename: String = "message",
    val id: Int,
    val message: String?,
    val instructor: Instructor1?,
    val student: Student1?,
    val created_at: Date?,
    val seen_at: Date?
  ) {
    /**
     * Null values are written as JSON nulls. The three custom fields go through writeCustom with
     * their TITLE or DATETIME adapters.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, message)
      it.writeObject(RESPONSE_FIELDS[3], instructor?.marshaller())
      it.writeObject(RESPONSE_FIELDS[4], student?.marshaller())
      it.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, created_at)
      it.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, seen_at)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forCustomType("message", "message", null, true, CustomType.TITLE, null),
          ResponseField.forObject("instructor", "instructor", null, true, null),
          ResponseField.forObject("student", "student", null, true, null),
          ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATETIME, null),
          ResponseField.forCustomType("seen_at", "seen_at", null, true, CustomType.DATETIME, null))

      /**
       * Only __typename and id use !!. The other five fields accept null, so a message with no
       * sender objects or dates still parses.
       */
      operator fun invoke(reader: ResponseReader): Data2 {
        return Data2(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!,
            message = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
            instructor = reader.readObject<Instructor1>(RESPONSE_FIELDS[3]) { reader ->
              Instructor1.invoke(reader)
            },
            student = reader.readObject<Student1>(RESPONSE_FIELDS[4]) { reader ->
              Student1.invoke(reader)
            },
            created_at = reader.readCustomType<Date>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
            seen_at = reader.readCustomType<Date>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        )
      }

      /**
       * Builds the same mapper as Data2.invoke, for callers that need a single message on its own.
       */
      fun Mapper(): ResponseFieldMapper<Data2> = ResponseFieldMapper {
        Data2.invoke(it)
      }
    }
  }

  /**
   * Has the same shape as Instructor but is a separate class for the instructor selected inside a
   * message. The two are not interchangeable types.
   */
  data class Instructor1(
    val __typename: String = "instructor",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forInt("id", "id", null, false, null))

      /**
       * A null __typename or id throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Instructor1 {
        return Instructor1(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Instructor1> = ResponseFieldMapper {
        Instructor1.invoke(it)
      }
    }
  }

  /**
   * A message's student with only id selected, unlike the session-level Student, which also has
   * names and an image.
   */
  data class Student1(
    val __typename: String = "student",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forInt("id", "id", null, false, null))

      /**
       * A null __typename or id throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Student1 {
        return Student1(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Student1> = ResponseFieldMapper {
        Student1.invoke(it)
      }
    }
  }

  /**
   * Holds values shared by every instance of the query.
   */
  companion object {
    /**
     * A fixed constant returned by operationId(). It does not change with the variables.
     */
    const val OPERATION_ID: String =
        "cf8ec54c2630f987f2d02aa0c2ff07c47cc961ea6af9a85efc15f6b41a6833c0"

    /**
     * The fragments defined at the end must match the ...paginator and ...courseType spreads
     * above. Every field selected here needs a matching entry in the RESPONSE_FIELDS of the class
     * for that level.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query sessionsWithQuestions(${'$'}first:Int, ${'$'}page:Int) {\n"
              + "  meInstructors {\n"
              + "    __typename\n"
              + "    sessionsAsked(first: ${'$'}first, page: ${'$'}page) {\n"
              + "      __typename\n"
              + "      paginatorInfo {\n"
              + "        __typename\n"
              + "        ...paginator\n"
              + "      }\n"
              + "      data {\n"
              + "        __typename\n"
              + "        id\n"
              + "        course_type {\n"
              + "          __typename\n"
              + "          ...courseType\n"
              + "        }\n"
              + "        DateTime\n"
              + "        time\n"
              + "        instructor {\n"
              + "          __typename\n"
              + "          id\n"
              + "        }\n"
              + "        student {\n"
              + "          __typename\n"
              + "          id\n"
              + "          first_name\n"
              + "          last_name\n"
              + "          profile_image\n"
              + "        }\n"
              + "        messages(first: 1, page: 1) {\n"
              + "          __typename\n"
              + "          data {\n"
              + "            __typename\n"
              + "            id\n"
              + "            message\n"
              + "            instructor {\n"
              + "              __typename\n"
              + "              id\n"
              + "            }\n"
              + "            student {\n"
              + "              __typename\n"
              + "              id\n"
              + "            }\n"
              + "            created_at\n"
              + "            seen_at\n"
              + "          }\n"
              + "        }\n"
              + "        count_un_seen_messages\n"
              + "      }\n"
              + "    }\n"
              + "  }\n"
              + "}\n"
              + "fragment paginator on PaginatorInfo {\n"
              + "  __typename\n"
              + "  count\n"
              + "  currentPage\n"
              + "  firstItem\n"
              + "  hasMorePages\n"
              + "  lastItem\n"
              + "  lastPage\n"
              + "  perPage\n"
              + "  total\n"
              + "}\n"
              + "fragment courseType on courseType {\n"
              + "  __typename\n"
              + "  id\n"
              + "  name\n"
              + "}"
      )

    /**
     * The name returned here matches the operation name sessionsWithQuestions declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "sessionsWithQuestions"
    }
  }
}
