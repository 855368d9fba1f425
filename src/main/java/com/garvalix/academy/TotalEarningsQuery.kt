/*
 * Defines a GraphQL query with no variables that selects the balance and earning-counter fields of
 * meInstructors, and turns that query into request bytes and the response back into typed objects.
 * Requests are built by passing this query to Apollo's OperationRequestBodyComposer. Responses go
 * through SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data in
 * turn builds the nested MeInstructors. Each nested type keeps a RESPONSE_FIELDS array whose
 * positions are shared by its reader and its marshaller, so both must use the same order. All
 * parse overloads lead to the BufferedSource one.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class TotalEarningsQuery : Query<TotalEarningsQuery.Data, TotalEarningsQuery.Data, Operation.Variables> {

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the raw and the wrapped result type here, so the parsed value is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        // The query takes no arguments, so Apollo's shared empty variables object is used.
        return Operation.EMPTY_VARIABLES
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    @Throws(IOException::class)
    override fun parse(
            source: BufferedSource,
            scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(
            byteString: ByteString,
            scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        // Copies the bytes into a new okio Buffer so that the BufferedSource overload does the
        // actual parsing.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The false and true flags are autoPersistQueries and withQueryDocument, as the
        // three-argument overload shows, so by default the full document is sent and
        // auto-persisting is off.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    data class Data(val meInstructors: MeInstructors?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null meInstructors passes a null marshaller, so the field is written out
                    // as null.
                    writer.writeObject(RESPONSE_FIELDS[0], meInstructors?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The true flag marks the field as optional, which matches the nullable meInstructors
             * property.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("meInstructors", "meInstructors", null, true, null)
            )

            /**
             * Reads the nested object through a child reader. A null field in the response gives
             * Data(null), not an error.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject<MeInstructors>(RESPONSE_FIELDS[0]) { reader ->
                    MeInstructors.invoke(reader)
                })
            }

            /**
             * Wraps invoke as the ResponseFieldMapper that the parser calls for the root data.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader ->
                    invoke(reader)
                }
            }

        }
    }

    /**
     * The __typename default only applies to direct construction, because invoke always passes the
     * value it reads.
     */
    data class MeInstructors(
        val __typename: String = "meInstructor",
        val current_balance: Int?,
        val total_earning_counter: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Fields are written in the same index order used when reading, so each value
                // lines up with its ResponseField.
                writer.writeInt(RESPONSE_FIELDS[1], current_balance)
                writer.writeInt(RESPONSE_FIELDS[2], total_earning_counter)
            }
        }

        companion object {
            /**
             * Only __typename is declared non-optional. The two counters may be null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("current_balance", "current_balance", null, true, null),
                ResponseField.forInt("total_earning_counter", "total_earning_counter", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): MeInstructors {
                // The !! throws if the response has no __typename value, since the field is
                // declared required.
                return MeInstructors(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1]),
                    reader.readInt(RESPONSE_FIELDS[2])
                )
            }

            fun Mapper(): ResponseFieldMapper<MeInstructors> {
                return ResponseFieldMapper { reader ->
                    invoke(reader)
                }
            }

        }
    }
    companion object {
        /**
         * operationId() returns this value, and the request composer receives it through this
         * query object.
         */
        const val OPERATION_ID  = "a19729ae29fe1cb4f2129e1cd147d896e544ad9eeacdfde94fc931b1aafaa15f"

        /**
         * trimMargin removes the leading margin bars, and minify then compacts the whitespace
         * before the text is sent.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
            |query totalEarnings {
            |  meInstructors {
            |    __typename
            |    current_balance
            |    total_earning_counter
            |  }
            |}""".trimMargin()
        )

        /**
         * The name given here matches the operation name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "totalEarnings"
            }
        }
    }
}
