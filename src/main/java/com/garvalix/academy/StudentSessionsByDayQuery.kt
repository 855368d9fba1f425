/*
 * Defines an Apollo GraphQL query that fetches the signed-in student's session units after an
 * optional date, and reads the JSON response into nested immutable data classes. The outer class
 * gives the Apollo runtime the variables, document text, id and name. Parsing starts at
 * Data.invoke and goes down through MeStudents, SessionsByUnit, Status and Session, and each of
 * these reads its fields through its companion's RESPONSE_FIELDS array. Each marshaller writes the
 * same entries back in the same order, so reading and writing stay aligned only while the indices
 * match. Session passes its body fields to the shared session fragment class.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.type.CustomType
import java.util.Date
import okio.Buffer

/**
 * With the default Input.absent(), neither valueMap nor the marshaller emits "date", so $date is
 * left unset; an Input that is defined but holds null is sent explicitly as null.
 */
data class StudentSessionsByDayQuery(
  val date: Input<Date> = Input.absent()
) : Query<StudentSessionsByDayQuery.Data, StudentSessionsByDayQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The key is added only when the Input is defined, so an absent date yields an empty map
      // instead of a null entry.
      if (date.defined) {
        result["date"] = date.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        if (date.defined) {
          // Written as CustomType.DATETIME, so the adapter registered for that scalar converts the
          // Date; Status.date is read with CustomType.DATE instead.
          writer.writeCustom("date", CustomType.DATETIME,date.value )
        }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Entry point for response parsing: the runtime hands over a reader positioned on the top-level
   * data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader ->
      Data.invoke(responseReader)
    }
  }

  /**
   * The wrapped data type is the same as Data, so nothing needs converting.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The other three parse overloads all end up here: ByteString input is first copied into a
   * Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(response: okio.BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      SimpleOperationResponseParser.parse(response, this, scalarTypeAdapters)

  override fun parse(response: okio.ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      com.apollographql.apollo.api.Response<Data> =
      parse(Buffer().write(response), scalarTypeAdapters)

  override fun parse(response: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> =
      parse(response, ScalarTypeAdapters.DEFAULT)

  override fun parse(response: okio.ByteString): com.apollographql.apollo.api.Response<Data> =
      parse(response, ScalarTypeAdapters.DEFAULT)

  /**
   * Persisted queries are off and the document is included, so the request body carries the full
   * minified query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): okio.ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): okio.ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose persisted-query behaviour, for example sending only the operation id by
   * passing withQueryDocument = false.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): okio.ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * meStudents is null when the server returns null for that field, which the nullable flag in
   * RESPONSE_FIELDS allows.
   */
  data class Data(
    val meStudents: MeStudents?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], meStudents?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("meStudents", "meStudents", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val meStudents = readObject<MeStudents> (RESPONSE_FIELDS[0]) { reader ->
          MeStudents.invoke(reader)
        }

        Data(meStudents = meStudents)
      }

      /**
       * Gives a standalone mapper with the same result as Data.invoke, for callers that need a
       * ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  data class MeStudents(
    val __typename: String = "meStudent",
    val sessionsByUnits: List<SessionsByUnit?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list is written as null, and null items inside it are written as null objects,
      // which keeps positions in the list.
      writer.writeList(RESPONSE_FIELDS[1], sessionsByUnits) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The afterDate argument refers to the "date" variable by name, so it is resolved from
       * valueMap; firstUnits and hasInUnits are fixed values that match the document text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("sessionsByUnits", "sessionsByUnits", mapOf<String, Any>(
          "afterDate" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "date"
          ),
          "firstUnits" to "1",
          "hasInUnits" to "dayly"
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): MeStudents = reader.run {
        // Throws NullPointerException if the response has no __typename, because the field is
        // declared non-null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Both the list and each element may be null; a JSON null item becomes a null entry, not a
        // skipped one.
        val sessionsByUnits = readList<SessionsByUnit> (RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<SessionsByUnit> { reader ->
            SessionsByUnit.invoke(reader)
          }
        }

        MeStudents(__typename = __typename, sessionsByUnits = sessionsByUnits)
      }

      fun Mapper(): ResponseFieldMapper<MeStudents> = ResponseFieldMapper { responseReader ->
        MeStudents.invoke(responseReader)
      }
    }
  }

  /**
   * One unit of sessions with its summary status; status and sessions are each optional.
   */
  data class SessionsByUnit(
    val __typename: String = "sessionUnits",
    val status: Status?,
    val sessions: List<Session?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
      writer.writeList(RESPONSE_FIELDS[2], sessions) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("status", "status", null, true, null),
        ResponseField.forList("sessions", "sessions", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SessionsByUnit = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val status = readObject<Status> (RESPONSE_FIELDS[1]) { reader ->
          Status.invoke(reader)
        }

        val sessions = readList<Session> (RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Session> { reader ->
            Session.invoke(reader)
          }
        }

        SessionsByUnit(__typename = __typename, status = status, sessions = sessions)
      }

      fun Mapper(): ResponseFieldMapper<SessionsByUnit> = ResponseFieldMapper { responseReader ->
        SessionsByUnit.invoke(responseReader)
      }
    }
  }

  /**
   * The response key is the capitalized "Date" from the document, and it is read into the
   * lowercase date property.
   */
  data class Status(
    val __typename: String = "sessionStatus",
    val counterConfirmed: Int?,
    val date: Date?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], counterConfirmed)
      // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, while
      // writeCustom needs a CustomTypeField.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, date)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("counterConfirmed", "counterConfirmed", null, true, null),
        ResponseField.forCustomType("Date", "Date", null, true, CustomType.DATE, null)
      )

      operator fun invoke(reader: ResponseReader): Status = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val counterConfirmed = readInt(RESPONSE_FIELDS[1])
        val date = readCustomType<Date> (RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)

        Status(__typename = __typename, counterConfirmed = counterConfirmed, date = date)
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { responseReader ->
        Status.invoke(responseReader)
      }
    }
  }

  /**
   * fragments is non-null: each Session needs the session fragment fields to be present.
   */
  data class Session(
    val __typename: String = "session",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes its fields into this same writer, so they sit beside __typename rather
      // than in a nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val session: com.garvalix.academy.fragment.Session
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(session.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Throws NullPointerException if the fragment read yields null, because Fragments
          // requires a session.
          val session = readFragment<com.garvalix.academy.fragment.Session> (RESPONSE_FIELDS[0]) {
              reader ->
            com.garvalix.academy.fragment.Session.invoke(reader)
          }!!

          Fragments(session = session)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Session = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reads from the same reader as __typename, so the fragment fields come from the same JSON
        // object as the session.
        val fragments = Fragments.invoke(reader)

        Session(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Session> = ResponseFieldMapper { responseReader ->
        Session.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used as the identifier of this operation when persisted
     * queries are enabled.
     */
    const val OPERATION_ID: String =
        "416f84ce971955b3ee41ff322ba13126a1d78245ad29df0a3f67f02a3a33f4e5"

    /**
     * trimMargin removes the leading "|" markers, ${'$'} writes a literal dollar sign inside the
     * raw string, and the minifier compacts the text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query studentSessionsByDay(${'$'}date:DateTime) {
      |  meStudents {
      |    __typename
      |    sessionsByUnits(afterDate: ${'$'}date, firstUnits: 1, hasInUnits: dayly) {
      |      __typename
      |      status {
      |        __typename
      |        counterConfirmed
      |        Date
      |      }
      |      sessions {
      |        __typename
      |        ...session
      |      }
      |    }
      |  }
      |}
      |fragment session on session {
      |  __typename
      |  id
      |  course_type {
      |    __typename
      |    ...courseType
      |  }
      |  created_at
      |  updated_at
      |  currency_type {
      |    __typename
      |    ...currency_type
      |  }
      |  time
      |  DateTime
      |  instructor {
      |    __typename
      |    id
      |    first_name
      |    last_name
      |    profile_image
      |  }
      |  rate_minutes_type {
      |    __typename
      |    id
      |    created_at
      |    updated_at
      |    name
      |    context
      |  }
      |  rate_salary
      |  student {
      |    __typename
      |    id
      |    email
      |    first_name
      |    last_name
      |    profile_image
      |  }
      |  note
      |  count_materials
      |  rating {
      |    __typename
      |    rating
      |    reviews
      |  }
      |}
      |fragment courseType on courseType {
      |  __typename
      |  id
      |  name
      |}
      |fragment currency_type on currencyType {
      |  __typename
      |  id
      |  code
      |  symbol
      |  symbol_native
      |}
      """.trimMargin()
    )

    /**
     * Returned by name(); it matches the operation name declared in the query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "studentSessionsByDay"
    }
  }
}
