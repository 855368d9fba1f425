/*
 * Sends a GraphQL mutation that takes a course type id, a rate-minutes type id, a date, a time and
 * a repeat count, and reads back a status and a list of sessions as typed objects. The outer class
 * gives the Apollo client the query text, operation id and variables. The client builds the
 * request body through composeRequestBody and later passes the reply to parse. Parsing walks down
 * Data, SessionsCreate, Status and Session, each built by its companion invoke from a
 * ResponseReader, and each marshaller writes the same shape back in the same field order.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.util.Date

/**
 * Each constructor value becomes the GraphQL variable of the same name; date and time are both
 * java.util.Date values, told apart only by the custom scalar type used when they are written.
 */
data class SessionsCreateMutation(
    val course_type_id: Int,
    val rate_minutes_type_id: Int,
    val date: Date,
    val time: Date,
    val repeat: Int
) : Mutation<SessionsCreateMutation.Data, SessionsCreateMutation.Data, Operation.Variables> {
  /**
   * Returns the fixed identifier held in the companion, which stands for the query text when a
   * request is sent without the full document.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the string minified once in the companion, so it is not rebuilt for each request.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped type here, so the parsed value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Each call returns a new mapper that builds Data straight from the reader the client passes in.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * Transient keeps this anonymous object out of Java serialization; it reads the constructor vals
   * when called, so it reflects the values given at construction.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, keyed by the names the query document declares; for repeat
    // = 4 the map holds "repeat" to 4, and the document wraps that as repeat: {repeat: 4, type:
    // weekly}.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["course_type_id"] = course_type_id
      result["rate_minutes_type_id"] = rate_minutes_type_id
      result["date"] = date
      result["time"] = time
      result["repeat"] = repeat
      return result
    }

    // Writes the same five variables as valueMap, but through the writer, so date and time go
    // through the adapters registered for their custom types.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeInt("course_type_id", course_type_id)
        writer.writeInt("rate_minutes_type_id", rate_minutes_type_id)
        // The adapter chosen by CustomType.DATE or CustomType.TIME decides how each Date value is
        // encoded.
        writer.writeCustom("date", CustomType.DATE, date)
        writer.writeCustom("time", CustomType.TIME, time)
        writer.writeInt("repeat", repeat)
      }
    }
  }

  /**
   * SimpleOperationResponseParser reads the JSON reply, builds Data through responseFieldMapper
   * and gathers any GraphQL errors into the Response.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when the caller has no adapter set of its own.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Includes the query text and turns automatic persisted queries off, so the server receives the
   * full document and not only OPERATION_ID.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose persisted-query mode; with withQueryDocument false, the operation id
   * and variables alone identify the request.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Root of the reply; sessionsCreate is non-null, so a reply without it fails when read instead
   * of yielding an empty Data.
   */
  data class Data(
    val sessionsCreate: SessionsCreate
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], sessionsCreate.marshaller())
    }

    companion object {
      /**
       * The arguments mirror the call in QUERY_DOCUMENT: each Variable entry names a key from
       * valueMap, and repeat nests the repeat variable beside the constant type weekly. Apollo
       * uses these arguments when it builds the cache key for this field, so they must stay in
       * step with the document.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
                "sessionsCreate",
                "sessionsCreate",
                mapOf<String, Any?>(
                        "data" to mapOf<String, Any?>(
                        "course_type_id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "course_type_id"),
                        "rate_minutes_type_id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "rate_minutes_type_id"),
                        "date" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "date"),
                        "time" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "time"),
                        "repeat" to mapOf<String, Any?>("repeat" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "repeat"), "type" to "weekly")
                )
        ),
                false,
                null)
      )

      /**
       * The !! throws a NullPointerException when sessionsCreate is missing or null in the reply.
       */
      operator fun invoke(responseReader: ResponseReader): Data = Data(
          sessionsCreate = responseReader.readObject<SessionsCreate>(RESPONSE_FIELDS[0]) { reader ->
            SessionsCreate(reader)
          }!!
      )

      /**
       * Wraps invoke for callers that need a ResponseFieldMapper rather than the operator.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Status and sessions may both be null, and the sessions list may hold null entries.
   */
  data class SessionsCreate(
    val __typename: String = "sessionsResponse",
    val status: Status?,
    val sessions: List<Session?>?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
      // The lambda writes nothing for a null list; for a list [a, null] it writes a's marshaller
      // and then a null object.
      writer.writeList(RESPONSE_FIELDS[2], sessions, { list: List<Session?>?, listItemWriter: ResponseWriter.ListItemWriter ->
        if (list != null) {
          for (listItem in list) {
            listItemWriter.writeObject(listItem?.marshaller())
          }
        }
      })
    }

    companion object {
      /**
       * Response names must match the reply keys exactly, including the capital S in Status, which
       * follows the query document.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("Status", "Status", null, true, null),
        ResponseField.forList("sessions", "sessions", null, true, null)
      )

      /**
       * Only __typename is required; status and sessions come back null when absent, and readList
       * maps each item through readObject, so a null item stays null.
       */
      operator fun invoke(responseReader: ResponseReader): SessionsCreate = SessionsCreate(
          __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          status = responseReader.readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
            Status(reader)
          },
          sessions = responseReader.readList<Session>(RESPONSE_FIELDS[2]) { listItemReader ->
            listItemReader.readObject<Session> { reader ->
              Session(reader)
            }
          }
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<SessionsCreate> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Wraps the shared status fragment, whose fields sit in the same JSON object as this type's
   * __typename.
   */
  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into the same writer, so its fields land beside __typename
      // in one object, not in a nested one.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment is keyed on __typename; the !! throws when the fragment reader returns
         * null, since status is non-null.
         */
        operator fun invoke(responseReader: ResponseReader): Fragments = Fragments(
            status = responseReader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
              com.garvalix.academy.fragment.Status(reader)
            }!!
        )

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, then Fragments reads the fragment fields from this same
       * responseReader, not from a child reader.
       */
      operator fun invoke(responseReader: ResponseReader): Status = Status(
          __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(responseReader)
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same layout as Status, used for each entry of the sessions list and wrapping the shared
   * session fragment.
   */
  data class Session(
    val __typename: String = "session",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val session: com.garvalix.academy.fragment.Session
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(session.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * As in Status.Fragments, a null fragment result makes the !! throw, so each non-null list
         * entry has to carry the session fragment.
         */
        operator fun invoke(responseReader: ResponseReader): Fragments = Fragments(
            session = responseReader.readFragment<com.garvalix.academy.fragment.Session>(RESPONSE_FIELDS[0]) { reader ->
              com.garvalix.academy.fragment.Session(reader)
            }!!
        )

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Each non-null sessions item is built here from its own object reader.
       */
      operator fun invoke(responseReader: ResponseReader): Session = Session(
          __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(responseReader)
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Session> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and paired with QUERY_DOCUMENT, so changing the document text
     * without changing this value would leave the two out of step.
     */
    const val OPERATION_ID: String =
        "a346bfa8ee5b6fe58662ea5da1d44fd116fbfc0ab9638bbe6ba8085f819b4bbc"

    /**
     * Each dollar sign is written as ${'$'} because a bare $ would start a Kotlin string template.
     * trimMargin strips everything up to each |, and the minifier then collapses the whitespace.
     * The mutation spreads the status and session fragments, and session in turn spreads
     * courseType and currency_type, so all four fragment definitions are sent with the operation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation sessionsCreate(${'$'}course_type_id:Int!, ${'$'}rate_minutes_type_id:Int!, ${'$'}date:Date!, ${'$'}time:Time!, ${'$'}repeat:Int!) {
        |  sessionsCreate(data: {course_type_id: ${'$'}course_type_id, rate_minutes_type_id: ${'$'}rate_minutes_type_id, date: ${'$'}date, time: ${'$'}time, repeat: {repeat: ${'$'}repeat, type: weekly}}) {
        |    __typename
        |    Status {
        |      __typename
        |      ...status
        |    }
        |    sessions {
        |      __typename
        |      ...session
        |    }
        |  }
        |}
        |fragment status on Status {
        |  __typename
        |  check
        |  code
        |  message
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
        """.trimMargin())

    /**
     * Returns the same name as the mutation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "sessionsCreate"
    }
  }
}
