package com.garvalix.academy

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.type.CustomType
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SessionsEditMutation(
  val id: Int,
  val date: Date,
  val time: Date
) : Mutation<SessionsEditMutation.Data, SessionsEditMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization of the mutation keeps only id, date and time and skips
   * this anonymous object.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The keys must match the $id, $date and $time variable names in QUERY_DOCUMENT; a renamed
      // key leaves that variable unbound.
      result["id"] = this@SessionsEditMutation.id
      result["date"] = this@SessionsEditMutation.date
      result["time"] = this@SessionsEditMutation.time
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("id", this@SessionsEditMutation.id)
        // date and time are both java.util.Date but go out as different custom scalars, DATE and
        // TIME. ScalarTypeAdapters picks the adapter by that type, so swapping them would send
        // each value in the other's format.
        writer.writeCustom("date", CustomType.DATE, this@SessionsEditMutation.date)
        writer.writeCustom("time", CustomType.TIME, this@SessionsEditMutation.time)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type here, so the value passes through unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer so both overloads share one parsing path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and never asks for an automatic persisted query.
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
   * Passes the caller's flags straight through. With withQueryDocument false the body carries no
   * query text, so the server must recognise the operation by OPERATION_ID.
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

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This id must stay in step with QUERY_DOCUMENT. Editing the document without changing the id
   * makes id-based lookups refer to different text.
   */
  override fun operationId(): String = OPERATION_ID

  data class Data(
    val sessionsEdit: SessionsEdit
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], sessionsEdit.marshaller())
      }
    }

    companion object {
      /**
       * The "data" argument is an input object whose three fields refer to variables by name. They
       * are resolved against valueMap, so these names must match its keys.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("sessionsEdit", "sessionsEdit", mapOf(
          "data" to mapOf(
            "id" to mapOf(
              "kind" to "Variable",
              "variableName" to "id"
            ),
            "date" to mapOf(
              "kind" to "Variable",
              "variableName" to "date"
            ),
            "time" to mapOf(
              "kind" to "Variable",
              "variableName" to "time"
            )
          )
        ),
        false, null))

      /**
       * The field is declared non-optional (false), so a null sessionsEdit in the response throws
       * NullPointerException at the !! below instead of producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = with(reader) {
        val sessionsEdit = readObject<SessionsEdit> (RESPONSE_FIELDS[0]) { reader ->
          SessionsEdit(reader)
        }
        Data(
          sessionsEdit = sessionsEdit!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }
    }
  }

  /**
   * status and session are nullable because their response fields are declared optional (true).
   */
  data class SessionsEdit(
    val __typename: String = "sessionResponse",
    val status: Status?,
    val session: Session?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@SessionsEdit.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@SessionsEdit.status?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], this@SessionsEdit.session?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("Status", "Status", null, true, null),
        ResponseField.forObject("session", "session", null, true, null))

      operator fun invoke(reader: ResponseReader): SessionsEdit = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])
        val status = readObject<Status> (RESPONSE_FIELDS[1]) { reader ->
          Status(reader)
        }
        val session = readObject<Session> (RESPONSE_FIELDS[2]) { reader ->
          Session(reader)
        }
        SessionsEdit(
          __typename = __typename!!,
          status = status,
          session = session
        )
      }

      fun Mapper(): ResponseFieldMapper<SessionsEdit> = object : ResponseFieldMapper<SessionsEdit> {
        override fun map(responseReader: ResponseReader): SessionsEdit = SessionsEdit(responseReader)
      }
    }
  }

  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Status.__typename)
        // Fragment fields are written into the same writer as __typename, not as a nested object,
        // because in the response they sit in the same JSON object.
        this@Status.fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(this@Fragments.status.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
          // A null fragment result throws NullPointerException at the !! below.
          val status = readFragment<com.garvalix.academy.fragment.Status> (RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Status(reader)
          }
          Fragments(
            status = status!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Status = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])
        // Reads from the same reader as __typename because the fragment's fields share this
        // object.
        val fragments = Fragments(reader)
        Status(
          __typename = __typename!!,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Status> = object : ResponseFieldMapper<Status> {
        override fun map(responseReader: ResponseReader): Status = Status(responseReader)
      }
    }
  }

  data class Session(
    val __typename: String = "session",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Session.__typename)
        this@Session.fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val session: com.garvalix.academy.fragment.Session
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(this@Fragments.session.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
          // A null fragment result throws NullPointerException at the !! below.
          val session = readFragment<com.garvalix.academy.fragment.Session> (RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Session(reader)
          }
          Fragments(
            session = session!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Session = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])
        // Reads from the same reader as __typename because the fragment's fields share this
        // object.
        val fragments = Fragments(reader)
        Session(
          __typename = __typename!!,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Session> = object : ResponseFieldMapper<Session> {
        override fun map(responseReader: ResponseReader): Session = Session(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "169fde965ca660071e2d2c1fe1f852f55a493f59cb31932084752e84312c8bca"

    /**
     * ${'$'} yields a literal $ inside the raw string, where a bare $id would be taken as a Kotlin
     * template. trimMargin strips everything up to each "|", and minify then collapses the
     * whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation sessionsEdit(${'$'}id:Int!, ${'$'}date:Date!, ${'$'}time:Time!) {
        |  sessionsEdit(data: {id: ${'$'}id, date: ${'$'}date, time: ${'$'}time}) {
        |    __typename
        |    Status {
        |      __typename
        |      ...status
        |    }
        |    session {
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
        """.trimMargin()
      )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the operation name after "mutation" in QUERY_DOCUMENT.
      override fun name(): String = "sessionsEdit"
    }
  }
}
