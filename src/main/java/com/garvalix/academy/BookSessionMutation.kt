/*
 * Defines a GraphQL mutation that books a list of sessions and turns the server's reply into typed
 * objects. The caller builds it from a sessions list; the variables object exposes that list under
 * "sessions", and composeRequestBody serializes it with the query document. On the way back, each
 * parse overload ends in SimpleOperationResponseParser. That parser walks the response through
 * Data, SessionsBook, Status and Fragments, whose invoke functions read fields by their position
 * in RESPONSE_FIELDS. Each type's marshaller writes the same fields back in the same order.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.type.SessionsArrayInputs
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class BookSessionMutation(
  val sessions: List<SessionsArrayInputs>
) : Mutation<BookSessionMutation.Data, BookSessionMutation.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant from the companion object.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  /**
   * Parsing calls this mapper to build the root Data from the response reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { Data.invoke(it) }

  /**
   * Reads the response JSON from the stream and throws IOException if the stream cannot be read or
   * parsed.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh Buffer so the BufferedSource overload does all the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, so no custom scalar conversions apply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses false for autoPersistQueries and true for withQueryDocument, so the full document text
   * goes out with the variables.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags, for example to send only the operation id.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Kept out of Java serialization; its methods read sessions from the enclosing instance each
   * time they run.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call with the single key "sessions", whose value is the
    // constructor's list itself.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        this["sessions"] = sessions
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        // Writes the items in list order, each as a nested object through its own marshaller; an
        // empty list gives an empty array.
        it.writeList("sessions") { listItemWriter ->
            sessions.forEach {
                listItemWriter.writeObject(it.marshaller())
            }
        }
    }
  }

  data class Data(
    val sessionsBook: SessionsBook
  ) : Operation.Data {
    /**
     * Writes sessionsBook under the only entry in RESPONSE_FIELDS.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], sessionsBook.marshaller())
    }

    companion object {
        /**
         * The argument map mirrors the document: "sessions" is bound to the operation variable
         * through kind and variableName, while "Card" is a fixed literal map.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("sessionsBook", "sessionsBook", mapOf<String, Any?>(
          "data" to mapOf<String, Any?>(
          "sessions" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "sessions"
            ),
        "Card" to mapOf<String, Any?>(
          "name" to "Sample Cardholder",
          "number" to "0000000000000000",
          "cvv" to "123",
          "date" to "07\\/22")
          )), false, null)
        )

        /**
         * The field is declared non-optional, so a missing or null sessionsBook makes the !! throw
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Data = Data(
            sessionsBook = reader.readObject<SessionsBook>(RESPONSE_FIELDS[0]) {
                SessionsBook.invoke(it)
            }!!
        )

        fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
      }
  }

  data class SessionsBook(
    val __typename: String = "sessionsResponse",
    val status: Status?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When status is null, writeObject receives a null marshaller in place of the nested
            // object.
            writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
    }

    companion object {
        /**
         * Index 0 is the required __typename and index 1 is the optional Status, which matches the
         * nullable status property.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false,
          null),
            ResponseField.forObject("Status", "Status", null, true, null)
          
        )

        /**
         * A missing __typename throws at the !!, but a missing Status leaves status null with no
         * error.
         */
        operator fun invoke(reader: ResponseReader): SessionsBook = SessionsBook(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            status = reader.readObject<Status>(RESPONSE_FIELDS[1]) {
                Status.invoke(it)
            }
        )

        fun Mapper(): ResponseFieldMapper<SessionsBook> = ResponseFieldMapper { invoke(it) }
      }
  }

  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes its fields into this same writer rather than into a nested
            // object.
            fragments.marshaller().marshal(writer)
    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false,
          null),
            ResponseField.forString("__typename", "__typename", null, false,
          null)
          
        )

        /**
         * Fragments reads from the same reader, so the fragment's fields come from the same JSON
         * object as __typename.
         */
        operator fun invoke(reader: ResponseReader): Status = Status(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
        )

        fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { invoke(it) }
      }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller { writer ->
              writer.writeFragment(status.marshaller())
      }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            
          )

          /**
           * Reads the status fragment through the __typename field, and !! throws if the reader
           * returns null.
           */
          operator fun invoke(reader: ResponseReader): Fragments = Fragments(
              status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) {
                                      com.garvalix.academy.fragment.Status.invoke(it)
                                  }!!
          )

          fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
        }
    }
  }

  companion object {
    /**
     * Returned by operationId as the identifier for this operation.
     */
    const val OPERATION_ID: String =
        "e249c183a4bb9f9b4762a7a656d19411af2a45b23165f55d15c04d8c112482e0"

    /**
     * In the raw string, ${'$'} produces a literal dollar sign so $sessions is not treated as
     * Kotlin interpolation. trimMargin strips the leading bars and minify compacts the whitespace.
     * The document must include the fragment definition that ...status spreads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation bookSession(${'$'}sessions:[sessionsArrayInputs!]!) {
      |  sessionsBook(data: {sessions: ${'$'}sessions, Card: {name: "Sample Cardholder", number: "0000000000000000", cvv: 123, date: "07\\/22"}}) {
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
      """.trimMargin())

    /**
     * The name "bookSession" matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "bookSession"
      }
  }
}
