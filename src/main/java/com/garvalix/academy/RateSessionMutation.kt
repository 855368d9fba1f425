package com.garvalix.academy

import com.apollographql.apollo.api.Input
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

data class RateSessionMutation(
    val sessionId: Int,
    val rate: Int,
    val review: Input<Any> = Input.absent()
) : Mutation<RateSessionMutation.Data,RateSessionMutation.Data, Operation.Variables>{
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data needs no wrapping, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this,
        scalarTypeAdapters)

    /**
     * The bytes are wrapped in a Buffer so every parse overload goes through the single
     * BufferedSource path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source,
        com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the one below always send the full document and never use persisted
     * queries.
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

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun operationId(): String = OPERATION_ID

    /**
     * Marked transient so this anonymous object stays out of serialization. It reads sessionId,
     * rate and review from this instance on every call, so it always reflects the current values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller =
            object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeInt("sessionId", sessionId)
                    writer.writeInt("rate", rate)
                    // An absent review is left out of the variables entirely, so the server sees
                    // no value at all. A review that is defined is written even when its value is
                    // null.
                    if (review.defined) {
                        writer.writeCustom("review", com.garvalix.academy.type.CustomType.TITLE,
                        review.value)
                    }
                }
            }

        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["sessionId"] = sessionId
            result["rate"] = rate
            // Keep this map in step with the marshaller above: same keys, same rule of leaving out
            // an absent review.
            if (review.defined) {
                result["review"] = review.value
            }
            return result
        }
    }

    data class Data(val sessionsRating: SessionsRating) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0], sessionsRating.marshaller())
        }

        companion object {
            /**
             * Each argument refers to an operation variable by name. The names "sessionId", "rate"
             * and "review" must match the keys written by the variables marshaller, or the
             * argument has no value.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("sessionsRating", "sessionsRating", mapOf("data" to
                        mapOf("id" to mapOf("kind" to "Variable", "variableName" to "sessionId"), "rating" to
                        mapOf("kind" to "Variable", "variableName" to "rate"), "reviews" to
                        mapOf("kind" to "Variable", "variableName" to "review"))), false, null)
            )

            /**
             * sessionsRating is declared non-optional. A null or missing value fails here with
             * NullPointerException instead of producing a Data with a hole.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val sessionsRating = readObject<SessionsRating>(RESPONSE_FIELDS[0]) { reader ->
                    SessionsRating(reader)
                }!!
                Data(
                    sessionsRating = sessionsRating
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class SessionsRating(
        val __typename: String = "sessionResponse",
        val status: Status?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("Status", "Status", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SessionsRating = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The Status field is declared optional, so a null here is kept as null rather
                // than treated as an error.
                val status = readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
                    Status(reader)
                }
                SessionsRating(
                    __typename = __typename,
                    status = status
                )
            }

            fun Mapper(): ResponseFieldMapper<SessionsRating> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Status(
        val __typename: String = "Status",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields are written into the same writer as __typename, so they appear
            // beside it on the Status object rather than nested under a key.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Status = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The fragment is read from this same reader. Its fields live on the Status object
                // itself, not on a child object.
                val fragments = Fragments(reader)
                Status(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { invoke(it) }
        }

        data class Fragments(val status: com.garvalix.academy.fragment.Status) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(status.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Throws NullPointerException if the reader yields no fragment here, even
                    // though Status itself may be null one level up.
                    val status = readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
                        com.garvalix.academy.fragment.Status(reader)
                    }!!
                    Fragments(
                        status = status
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }

    companion object {
        /**
         * Sent in place of the document when automatic persisted queries are enabled. It must
         * change whenever QUERY_DOCUMENT changes.
         */
        const val OPERATION_ID: String =
                "b632803b88fa2872fc547bef443332a994951140bc5d2f3db30f51daa8a74813"

        /**
         * The status fragment definition must stay in this document because the selection spreads
         * ...status. Minifying runs once, when the companion object is loaded.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          mutation rateSession(${"$"}sessionId:Int!, ${"$"}rate:Int!, ${"$"}review:Title) {
              sessionsRating(data: {id: ${"$"}sessionId, rating: ${"$"}rate, reviews: ${"$"}review}) {
                __typename
                Status {
                  __typename
                  ...status
                }
              }
            }
            fragment status on Status {
              __typename
              check
              code
              message
            }
            
          """.trimIndent())

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "rateSession"
        }
    }

}
