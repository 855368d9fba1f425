/*
 * Defines an Apollo GraphQL query that asks the server whether the session with a given integer id
 * can start. The sessionId constructor value is the query's only variable; it is written as an Int
 * next to the minified document when a request body is composed. The response is parsed back
 * through Data and then SessionGet, each reading its fields by index from its own ResponseField
 * array. The marshallers write the same fields by the same indices, so the read side and the write
 * side must keep matching field lists.
 */
package com.garvalix.academy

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CheckSessionStartQuery(val sessionId: Int) :
    Query<CheckSessionStartQuery.Data, CheckSessionStartQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            // This key must match $sessionId in QUERY_DOCUMENT and the "variableName" argument in
            // Data's field list.
            result["sessionId"] = sessionId
            return result
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // writeInt matches the Int! type declared in the document; for example, an id of
                // 42 is sent as "sessionId": 42.
                writer.writeInt("sessionId", sessionId)
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * This builds Data with Data.invoke(reader), the same path that Data.Mapper() uses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { Data(it) }

    /**
     * The response is parsed with this operation's mapper. The adapters only matter for custom
     * scalars, and this query reads only String and Boolean fields.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wrapping the bytes in an okio Buffer lets both overloads share the BufferedSource parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload disables persisted queries and always sends the full document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * The caller picks whether to send the document, the persisted-query flag, or both.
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

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is returned unchanged, with no extra wrapping.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * sessionGet is null when the server returns no session for the id.
     */
    data class Data(val sessionGet: SessionGet?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeObject(
                RESPONSE_FIELDS[0], sessionGet?.marshaller()
            )
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "sessionGet", "sessionGet", mapOf("id" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "sessionId"
                    )), true, null
                )
            )

            /**
             * Only a non-null sessionGet object is turned into a SessionGet through its own
             * reader.
             */
            operator fun invoke(reader: ResponseReader) = Data(
                sessionGet = reader.readObject<SessionGet>(RESPONSE_FIELDS[0]) { reader ->
                    SessionGet(reader)
                }
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { invoke(it) }
        }
    }

    /**
     * The "session" default only applies to instances built by hand; parsed instances take
     * __typename from the response.
     */
    data class SessionGet(val __typename: String = "session", val can_start: Boolean?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], can_start)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("can_start", "can_start", null, true, null)
            )

            /**
             * The !! throws if __typename is absent, which matches the non-nullable (false) flag
             * in RESPONSE_FIELDS.
             */
            operator fun invoke(reader: ResponseReader) = SessionGet(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                can_start = reader.readBoolean(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<SessionGet> = ResponseFieldMapper.invoke<SessionGet> { invoke(it) }
        }
    }

    companion object {
        /**
         * This value is returned by operationId() and passed to the request composer.
         */
        const val OPERATION_ID: String = "90b3877782498ee3c0ee83d2e95e89b6044085ed71f384f8bbd5046586cd28eb"
        /**
         * ${'$'} puts a literal dollar sign into the Kotlin string, and minify compresses the
         * whitespace before the document is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query checkSessionStart(${'$'}sessionId:Int!) {\n  sessionGet(id: ${'$'}sessionId) {\n    __typename\n    can_start\n  }\n}")
        val OPERATION_NAME: OperationName = object : OperationName {
            // This name must match the operation name written in QUERY_DOCUMENT.
            override fun name(): String = "checkSessionStart"
        }
    }
}
