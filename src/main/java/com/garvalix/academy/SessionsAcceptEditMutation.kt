/*
 * Defines an Apollo GraphQL mutation that asks the server to accept an edit to one session,
 * sending its integer id and reading back a status object. The outer class supplies the query
 * text, the fixed operation id and name, and variables that write sessionId as an Int.
 * composeRequestBody builds the request from these, and parse hands the response bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data,
 * SessionsAcceptEdit, Status and Fragments each read their fields from a ResponseReader in their
 * invoke operator and write them back in the same order in marshaller.
 */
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SessionsAcceptEditMutation(
  val sessionId: Int
) : Mutation<SessionsAcceptEditMutation.Data, SessionsAcceptEditMutation.Data, Operation.Variables> {
  /**
   * Declared in the body, so equals, hashCode and copy of the data class ignore it, and as a
   * transient field it is skipped by Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $sessionId variable declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mapOf(
          "sessionId" to sessionId
        )

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
          override fun marshal(writer: InputFieldWriter) {
            // Written as a plain Int because the document declares the variable as non-null Int!.
            writer.writeInt("sessionId", sessionId)
          }
        }
  }
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser applies this mapper to the response's "data" object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so they go through the BufferedSource overload and the same
   * parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text without automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this@SessionsAcceptEditMutation,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this@SessionsAcceptEditMutation,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose automatic persisted queries and whether the query text is included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this@SessionsAcceptEditMutation,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returned unchanged because the mutation's wrapped type is Data itself.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val sessionsAcceptEdit: SessionsAcceptEdit
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeObject(RESPONSE_FIELDS[0], sessionsAcceptEdit.marshaller()) }

    companion object {
      /**
       * The argument map mirrors data: {id: $sessionId}; the "Variable" entry is resolved to the
       * sessionId value when sent, and false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forObject("sessionsAcceptEdit", "sessionsAcceptEdit", mapOf<String,
          Any>(
              "data" to
              mapOf<String, Any>(
                  "id" to
                  mapOf<String, Any>("kind" to
                  "Variable", "variableName" to "sessionId")
                  )), false, null))

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws NullPointerException if the server returns null for this non-optional
        // field.
        val sessionsAcceptEdit = reader.readObject<SessionsAcceptEdit>(RESPONSE_FIELDS[0]) { reader ->
          SessionsAcceptEdit(reader)
        }!!
        return Data(
            sessionsAcceptEdit = sessionsAcceptEdit
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
            reader -> invoke(reader) }
    }
  }

  data class SessionsAcceptEdit(
    val __typename: String = "sessionResponse",
    val status: Status?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // A null status is written as a null object rather than omitted.
        it.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
      }

    companion object {
      /**
       * The response key is the capitalised "Status" used in the query, and true marks it
       * optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("Status", "Status", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): SessionsAcceptEdit {
        // Throws if __typename is absent, since it is declared non-null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
          Status(reader)
        }
        return SessionsAcceptEdit(
            __typename = __typename,
            status = status
        )
      }

      fun Mapper(): ResponseFieldMapper<SessionsAcceptEdit> = ResponseFieldMapper {
            reader -> invoke(reader) }
    }
  }

  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Status {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragment fields sit at the same level as Status's own fields, so the same reader is
        // passed on instead of reading a nested object.
        val fragments = Fragments(reader)
        return Status(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper {
            reader -> invoke(reader) }
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          // Writes the fragment's fields into the current object, not as a nested child.
          it.writeFragment(status.marshaller()) }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) {
                com.garvalix.academy.fragment.Status.invoke(it) }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
              reader -> invoke(reader) }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() as the fixed identifier of this operation's document.
     */
    const val OPERATION_ID: String =
        "cf0d4d2f485963e07a8b15e0615bd9766e678f7cac6fd0ced4f91f9b34f62d2e"

    /**
     * trimMargin strips the "|" prefixes, ${'$'} yields a literal dollar sign that a bare $ would
     * start a template with, and the minifier compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation sessionsAcceptEdit(${'$'}sessionId:Int!) {
          |  sessionsAcceptEdit(data: {id: ${'$'}sessionId}) {
          |    __typename
          |    Status {
          |      __typename
          |      ...status
          |    }
          |  }
          |}
          |fragment status on Status {
          |  __typename
          |  check
          |  code
          |  message
          |}
          """.trimMargin()
        )

    /**
     * Matches the operation name given after "mutation" in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "sessionsAcceptEdit"
    }
  }
}
