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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SessionsChangeMutation(
  val oldSessionId: Int,
  val newSessionId: Int
) : Mutation<SessionsChangeMutation.Data, SessionsChangeMutation.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. Being a body property, it is also left out of the data class's
   * equals, hashCode and copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mapOf(
      "oldSessionId" to oldSessionId,
      "newSessionId" to newSessionId
    )

    // Field names must match the $oldSessionId and $newSessionId declarations in QUERY_DOCUMENT
    // and the keys in valueMap.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeInt("oldSessionId", oldSessionId)
        writer.writeInt("newSessionId", newSessionId)
      }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    SessionsChangeMutation.Data(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer so both input forms go through the same parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These defaults always send the full query text and never a persisted-query hash alone.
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
   * Data is used both as the raw and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  data class SessionsChange(
    val __typename: String = "sessionResponse",
    val status: Status?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SessionsChange.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("Status", "Status", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): SessionsChange {
        // __typename is required, and a missing value throws.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Status is optional, so a null Status in the response gives status = null instead of
        // failing.
        val status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
          Status(reader)
        }

        return SessionsChange(
          __typename = __typename,
          status = status
        )
      }

      fun Mapper(): ResponseFieldMapper<SessionsChange> = ResponseFieldMapper { responseReader ->
        SessionsChange.invoke(responseReader)
      }
    }
  }

  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Status.__typename)
      // The fragment's fields are written beside __typename at the Status level, matching how
      // Fragments reads them.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Status {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return Status(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { responseReader ->
        Status.invoke(responseReader)
      }
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is read from the same object as Status, not a nested one. A null result
          // throws.
          val status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Status(reader)
          }!!

          return Fragments(
            status = status
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }
  }

  data class Data(
    val sessionsChange: SessionsChange
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], sessionsChange.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the query's input object: id_old and id_new are filled from the
       * oldSessionId and newSessionId variables at request time.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
        "sessionsChange",
        "sessionsChange",
        mapOf<String, Any>(
          "data" to mapOf<String, Any>(
          "id_old" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "oldSessionId"
          ),
          "id_new" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "newSessionId"
          )
          )
          ),
        false,
        null
        )
        )

      operator fun invoke(reader: ResponseReader): Data {
        // sessionsChange is declared non-optional, so a null here throws rather than yielding a
        // Data with no payload.
        val sessionsChange = reader.readObject<SessionsChange>(RESPONSE_FIELDS[0]) { reader ->
          SessionsChange(reader)
        }!!

        return Data(
          sessionsChange = sessionsChange
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Identifies this document when a request is composed with autoPersistQueries set to true.
     */
    const val OPERATION_ID: String =
        "ad1c9a66c902c0338e6800641ab973c46225811c0007cbf551d050f35e3b4517"

    /**
     * ${'$'} puts a literal $ into the raw string. trimMargin removes the | prefixes before minify
     * compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation sessionsChange(${'$'}oldSessionId:Int!, ${'$'}newSessionId:Int!) {
          |  sessionsChange(data: {id_old: ${'$'}oldSessionId, id_new: ${'$'}newSessionId}) {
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

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "sessionsChange"
    }
  }
}
