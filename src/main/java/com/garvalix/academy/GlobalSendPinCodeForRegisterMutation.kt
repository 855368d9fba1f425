/*
 * Describes one GraphQL mutation for the Apollo runtime that asks the server to send a pin code to
 * an email address for registration, and turns the JSON reply back into typed objects. The
 * instance carries the email and exposes it through variables() when a request body is composed,
 * while the query text, name and id come from the companion. On a reply, the parse overloads hand
 * the bytes to SimpleOperationResponseParser, which starts at responseFieldMapper(): Data reads
 * globalSendPinCode, that reads the nullable Status object, and Status reads its typename and then
 * its status fragment through Fragments. Each marshaller() writes the same tree back out in the
 * same field order.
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
import com.garvalix.academy.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GlobalSendPinCodeForRegisterMutation(
    val email: String
) : Mutation<GlobalSendPinCodeForRegisterMutation.Data, GlobalSendPinCodeForRegisterMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call, holding the single key "email" with the constructor
        // value.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["email"] = this@GlobalSendPinCodeForRegisterMutation.email
            return result
        }

        // Writes the email as the custom scalar CustomType.EMAIL, so the ScalarTypeAdapters passed
        // to composeRequestBody decide how it is encoded; the query declares it as Email!.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
                writer.writeCustom("email", CustomType.EMAIL, this@GlobalSendPinCodeForRegisterMutation.email)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Parsing always begins at the root Data type, which pulls in every nested type below it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { Data.invoke(it) }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> =
                SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The single-argument overloads parse with ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Automatic persisted queries are off and the full query document is sent, matching the
     * no-argument overload below.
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
     * Lets the caller choose persisted-query mode and whether to include the document text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueries,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters = scalarTypeAdapters
            )

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the parse result and the wrapped type, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Status(
        val __typename: String = "Status",
        val fragments: Fragments
    ) {
        /**
         * The fragment writes into the same writer, so its fields land beside __typename in the
         * Status object, not in a nested object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val status: com.garvalix.academy.fragment.Status
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                val `$status` = status.marshaller()
                writer.writeFragment(`$status`)
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The nullable result is forced with !!, so a reader that yields no fragment
                    // makes this throw a NullPointerException.
                    val status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { com.garvalix.academy.fragment.Status.invoke(it) }

                    return Fragments(
                        status = status!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Status {
                // A missing or null __typename throws here, since the field is read as non-null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader as Status, because fragment fields are
                // siblings of __typename in the Status JSON object.
                val fragments = Fragments.invoke(reader)

                return Status(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { Status.invoke(it) }
        }
    }

    data class GlobalSendPinCode(
        val __typename: String = "payloadResponse",
        /**
         * اطلاعات وضعیت عملیات درخواستی
         */
        val status: Status?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When status is null the field is written as null, which the nullable flag in
            // RESPONSE_FIELDS[1] allows.
            writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
        }

        companion object {
            /**
             * The response key is the capitalized "Status", matching the field name used in the
             * query document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("Status", "Status", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): GlobalSendPinCode {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readObject gives null when the JSON value is null, which leaves status null
                // without calling Status.invoke.
                val status = reader.readObject<Status>(RESPONSE_FIELDS[1]) {
                    Status.invoke(it)
                }

                return GlobalSendPinCode(
                    __typename = __typename,
                    status = status
                )
            }

            fun Mapper(): ResponseFieldMapper<GlobalSendPinCode> = ResponseFieldMapper { GlobalSendPinCode.invoke(it) }
        }
    }

    data class Data(
        /**
         * ارسال پیام تایید به ایمیل مشتری برای ثبت نام
         */
        val globalSendPinCode: GlobalSendPinCode
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], globalSendPinCode.marshaller())
        }

        companion object {
            /**
             * The arguments map mirrors the query: a data object whose email refers to the
             * variable named "email" and whose sendPinCodeFor is the literal Register.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "globalSendPinCode", "globalSendPinCode", mapOf<String, Any?>("data"
                            to mapOf<String, Any?>("email" to mapOf<String, Any?>("kind" to
                            "Variable", "variableName" to "email"), "sendPinCodeFor" to
                            "Register")), false, null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // Reads the nested object with its own reader and builds it through
                // GlobalSendPinCode.invoke.
                val globalSendPinCode = reader.readObject<GlobalSendPinCode>(RESPONSE_FIELDS[0]) {
                    GlobalSendPinCode.invoke(it) }

                // The field is declared non-nullable, so a null globalSendPinCode makes the !!
                // throw instead of building Data.
                return Data(
                    globalSendPinCode = globalSendPinCode!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
        }
    }

    companion object {
        /**
         * operationId() returns this constant unchanged.
         */
        const val OPERATION_ID: String =
                "e0876a06c7bbec2b83a941477f74e3f668847635b31bdced6333c46ac0e3a679"

        /**
         * Minified once, when the companion is initialized; ${'$'} inserts a literal dollar sign
         * so the raw string is not read as a Kotlin template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        mutation globalSendPinCodeForRegister(${'$'}email:Email!) {
          globalSendPinCode(data: {email: ${'$'}email, sendPinCodeFor: Register}) {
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
        """
            )

        /**
         * Returns the same name as the mutation declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "globalSendPinCodeForRegister"
        }
    }
}
