/*
 * Builds one GraphQL mutation that sends a payout request with an amount, account details and an
 * address, and turns the server's reply into typed objects. The constructor values feed the
 * variables object, whose marshaller writes them into the request body that composeRequestBody
 * builds next to QUERY_DOCUMENT. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper; Data then reads
 * PersonTransfer and its four optional children. Each nested type reads and writes its fields by
 * index into its own RESPONSE_FIELDS array, so that array, invoke and marshaller must change
 * together and must match the selections in QUERY_DOCUMENT.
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
import com.garvalix.academy.type.AccountType
import com.garvalix.academy.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The nine constructor values are the mutation's only inputs, and the variables object reads them
 * each time it is used. Because variables is declared in the body and not in the constructor,
 * equals and hashCode compare just these nine values.
 */
data class PayoutRequestMutation(
    val amount: Int,
    val accountHolderName: String,
    val abartn: String,
    val accountNumber: String,
    val accountType: AccountType,
    val postCode: String,
    val address: String,
    val city: String,
    val country: String
) : Mutation<PayoutRequestMutation.Data, PayoutRequestMutation.Data, Operation.Variables> {
    /**
     * Returns a fixed constant kept beside QUERY_DOCUMENT; the request composer can use it to name
     * the document when automatic persisted queries are turned on.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped result type, so the parsed value is returned
     * unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the single object built at construction, so repeated calls share one instance.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Builds the same mapper as Data.Mapper(), calling Data's invoke on the reader for the
     * top-level response object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { responseReader -> Data(responseReader) }

    /**
     * All parse overloads end here; the library parser reads the JSON, builds Data through
     * responseFieldMapper, and collects any errors into the Response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can parse
     * them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The two overloads without adapters pass ScalarTypeAdapters.DEFAULT; to give the Name custom
     * type its own adapter, call the overloads that take scalarTypeAdapters.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With automatic persisted queries off and the query document on, the body holds the full
     * minified QUERY_DOCUMENT along with the marshalled variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Same body as the overload above, but it uses the default scalar adapters, so custom Name
     * values go through whatever DEFAULT provides.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * The only overload that lets the caller turn on persisted queries or leave out the query
     * document; the other two fix these to false and true.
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

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Each call builds a new map from the current property values; accountType goes in as the
        // enum itself, while the marshaller below writes its rawValue.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("amount", amount)
            put("accountHolderName", accountHolderName)
            put("abartn", abartn)
            put("accountNumber", accountNumber)
            put("accountType", accountType)
            put("postCode", postCode)
            put("address", address)
            put("city", city)
            put("country", country)
        }

        // The six Name-typed fields go through the CustomType.NAME adapter.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("amount", amount)
            // The CustomType.NAME adapter must be present in the ScalarTypeAdapters passed to
            // composeRequestBody, or these six writes cannot encode their values.
            writer.writeCustom("accountHolderName", CustomType.NAME, accountHolderName)
            writer.writeCustom("abartn", CustomType.NAME, abartn)
            writer.writeCustom("accountNumber", CustomType.NAME, accountNumber)
            // An enum is sent as its rawValue string, which has to match an AccountType value that
            // the server accepts.
            writer.writeString("accountType", accountType.rawValue)
            writer.writeCustom("postCode", CustomType.NAME, postCode)
            writer.writeCustom("address", CustomType.NAME, address)
            writer.writeCustom("city", CustomType.NAME, city)
            // country is declared String! in QUERY_DOCUMENT, so it is written as a plain string
            // and not through the Name adapter.
            writer.writeString("country", country)
        }
    }

    /**
     * Holds the PersonTransfer selection; each of its four children is nullable and is left null
     * when the reply gives null or leaves the field out.
     */
    data class PersonTransfer(
        val __typename: String = "TransferResponse",
        val status: Status?,
        val instructor: Instructor?,
        val statusTransfer: StatusTransfer?,
        val transfer: Transfer?
    ) {
        /**
         * Writes the fields in RESPONSE_FIELDS order; a null child is passed as a null marshaller,
         * so it is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], instructor?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], statusTransfer?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], transfer?.marshaller())
        }

        companion object {
            /**
             * Index 0 is required (nullable flag false) and indexes 1 to 4 are optional; the field
             * names match the capitalised selections in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("Status", "Status", null, true, null),
                ResponseField.forObject("Instructor", "Instructor", null, true, null),
                ResponseField.forObject("StatusTransfer", "StatusTransfer", null, true, null),
                ResponseField.forObject("Transfer", "Transfer", null, true, null)
            )

            /**
             * The !! on __typename throws NullPointerException if the reply has no type name; each
             * child is built only when its object is present.
             */
            operator fun invoke(reader: ResponseReader) = PersonTransfer(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
                    Status(reader)
                },
                instructor = reader.readObject<Instructor>(RESPONSE_FIELDS[2]) { reader ->
                    Instructor(reader)
                },
                statusTransfer = reader.readObject<StatusTransfer>(RESPONSE_FIELDS[3]) { reader ->
                    StatusTransfer(reader)
                },
                transfer = reader.readObject<Transfer>(RESPONSE_FIELDS[4]) { reader ->
                    Transfer(reader)
                }
            )

            /**
             * Wraps invoke so callers can get a ResponseFieldMapper for just this object.
             */
            fun Mapper(): ResponseFieldMapper<PersonTransfer> = ResponseFieldMapper { reader ->
                PersonTransfer(reader)
            }
        }
    }

    /**
     * Holds the Status selection, whose fields other than __typename come from the status fragment
     * in Fragments.
     */
    data class Status(
        val __typename: String = "Status",
        val fragments: Fragments
    ) {
        /**
         * After writing __typename, the fragment marshaller writes its own fields into the same
         * writer, so they sit beside __typename at one level and not in a nested object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * Wraps the fragment.Status value built from the same JSON object as the enclosing Status.
         */
        data class Fragments(
            val status: com.garvalix.academy.fragment.Status
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(status.marshaller())
            }

            companion object {
                /**
                 * The fragment is keyed on __typename with no type conditions, so it is read from
                 * the current object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * A null from readFragment throws NullPointerException here, so a Status object in
                 * the reply must always yield its fragment.
                 */
                operator fun invoke(reader: ResponseReader) = Fragments(
                    status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
                        com.garvalix.academy.fragment.Status(reader)
                    }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments(reader)
                }
            }
        }

        companion object {
            /**
             * invoke reads only index 0; Fragments reads through its own array, so index 1 is
             * never read here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Passes the same reader to Fragments, so the fragment fields are read from this
             * Status object and not from a child.
             */
            operator fun invoke(reader: ResponseReader) = Status(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { reader ->
                Status(reader)
            }
        }
    }

    /**
     * Holds the Instructor selection; current_balance is an optional Int and stays null when the
     * reply has no number for it.
     */
    data class Instructor(
        val __typename: String = "meInstructor",
        val current_balance: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes null as null, so a missing balance is kept missing and is not turned into
            // zero.
            writer.writeInt(RESPONSE_FIELDS[1], current_balance)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("current_balance", "current_balance", null, true, null)
            )

            /**
             * Only __typename must be present; readInt returns null for a null current_balance.
             */
            operator fun invoke(reader: ResponseReader) = Instructor(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                current_balance = reader.readInt(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<Instructor> = ResponseFieldMapper { reader ->
                Instructor(reader)
            }
        }
    }

    /**
     * Holds the StatusTransfer selection; every field except __typename is optional and may be
     * null on its own.
     */
    data class StatusTransfer(
        val __typename: String = "StatusTransfer",
        val message: String?,
        val title: String?,
        val check: Boolean?,
        val arguments_name: String?,
        val arguments_value: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], message)
            writer.writeString(RESPONSE_FIELDS[2], title)
            // check is a nullable Boolean, so null, true and false are three separate states and
            // must not be collapsed into false.
            writer.writeBoolean(RESPONSE_FIELDS[3], check)
            writer.writeString(RESPONSE_FIELDS[4], arguments_name)
            writer.writeString(RESPONSE_FIELDS[5], arguments_value)
        }

        companion object {
            /**
             * Indexes 1 to 5 line up with the five writes in marshaller and the five reads in
             * invoke; adding a field means appending it in all three places.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forBoolean("check", "check", null, true, null),
                ResponseField.forString("arguments_name", "arguments_name", null, true, null),
                ResponseField.forString("arguments_value", "arguments_value", null, true, null)
            )

            /**
             * Each optional field is read straight into the constructor, and only __typename uses
             * !!.
             */
            operator fun invoke(reader: ResponseReader) = StatusTransfer(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                message = reader.readString(RESPONSE_FIELDS[1]),
                title = reader.readString(RESPONSE_FIELDS[2]),
                check = reader.readBoolean(RESPONSE_FIELDS[3]),
                arguments_name = reader.readString(RESPONSE_FIELDS[4]),
                arguments_value = reader.readString(RESPONSE_FIELDS[5])
            )

            fun Mapper(): ResponseFieldMapper<StatusTransfer> = ResponseFieldMapper { reader ->
                StatusTransfer(reader)
            }
        }
    }

    /**
     * Holds the Transfer selection, whose detail fields come from the transfer fragment, read in
     * the same way as Status.
     */
    data class Transfer(
        val __typename: String = "Transfer",
        val fragments: Fragments
    ) {
        /**
         * As in Status, the fragment's fields are written into the same writer right after
         * __typename.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val transfer: com.garvalix.academy.fragment.Transfer
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(transfer.marshaller())
            }

            companion object {
                /**
                 * Uses the same single unconditional __typename key as Status.Fragments.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Throws NullPointerException if readFragment gives null, so a non-null Transfer
                 * always carries its fragment.
                 */
                operator fun invoke(reader: ResponseReader) = Fragments(
                    transfer = reader.readFragment<com.garvalix.academy.fragment.Transfer>(RESPONSE_FIELDS[0]) { reader ->
                        com.garvalix.academy.fragment.Transfer(reader)
                    }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments(reader)
                }
            }
        }

        companion object {
            /**
             * Only index 0 is read in invoke; the fragment is read through Fragments' own array.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the type name, then builds Fragments from the same reader at this same level.
             */
            operator fun invoke(reader: ResponseReader) = Transfer(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<Transfer> = ResponseFieldMapper { reader ->
                Transfer(reader)
            }
        }
    }

    /**
     * Root of the parsed result; personTransfer is non-null, so a null PersonTransfer in the reply
     * fails the parse.
     */
    data class Data(
        val personTransfer: PersonTransfer
    ) : Operation.Data {
        /**
         * Writes the single root field, using PersonTransfer's marshaller for the nested object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], personTransfer.marshaller())
        }

        companion object {
            /**
             * The argument map matches the data input object in QUERY_DOCUMENT: each key points to
             * the variable of the same name, so these names must stay in line with the valueMap
             * keys and the declared variables.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "PersonTransfer", "PersonTransfer",
                    mapOf("data" to
                            mapOf(
                                "amount" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "amount"
                                ),
                                "accountHolderName" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "accountHolderName"
                                ),
                                "abartn" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "abartn"
                                ),
                                "accountNumber" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "accountNumber"
                                ),
                                "accountType" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "accountType"
                                ),
                                "postCode" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "postCode"
                                ),
                                "address" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "address"
                                ),
                                "city" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "city"
                                ),
                                "country" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "country"
                                )
                            )
                    ), false, null
                )
            )

            /**
             * The !! turns a null or missing PersonTransfer into a NullPointerException during
             * parsing, which the library parser then handles.
             */
            operator fun invoke(reader: ResponseReader) = Data(
                personTransfer = reader.readObject<PersonTransfer>(RESPONSE_FIELDS[0]) { reader ->
                    PersonTransfer(reader)
                }!!
            )

            /**
             * Gives the same result as responseFieldMapper() on the mutation.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data(reader)
            }
        }
    }

    companion object {
        /**
         * Kept as a constant so that it stays tied to the exact QUERY_DOCUMENT text below; if the
         * document changes, this value has to change with it.
         */
        const val OPERATION_ID: String =
            "fbc165bde5e8a7ff2c9e42f0af05320750cd36b000616225ff9285e029f904e3"

        /**
         * trimMargin strips everything up to each leading bar, and then minify squeezes the
         * whitespace. Each ${'$'} becomes a literal dollar sign, because a bare $ in the raw
         * string would start a Kotlin template. The result starts "mutation
         * payoutRequest($amount:Int!, ..." and is followed by the status and transfer fragment
         * definitions.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation payoutRequest(${'$'}amount:Int!, ${'$'}accountHolderName:Name!, ${'$'}abartn:Name!, ${'$'}accountNumber:Name!, ${'$'}accountType:AccountType!, ${'$'}postCode:Name!, ${'$'}address:Name!, ${'$'}city:Name!, ${'$'}country:String!) {
            |  PersonTransfer(data: {amount: ${'$'}amount, accountHolderName: ${'$'}accountHolderName, abartn: ${'$'}abartn, accountNumber: ${'$'}accountNumber, accountType: ${'$'}accountType, postCode: ${'$'}postCode, address: ${'$'}address, city: ${'$'}city, country: ${'$'}country}) {
            |    __typename
            |    Status {
            |      __typename
            |      ...status
            |    }
            |    Instructor {
            |      __typename
            |      current_balance
            |    }
            |    StatusTransfer {
            |      __typename
            |      message
            |      title
            |      check
            |      arguments_name
            |      arguments_value
            |    }
            |    Transfer {
            |      __typename
            |      ...transfer
            |    }
            |  }
            |}
            |fragment status on Status {
            |  __typename
            |  check
            |  code
            |  message
            |}
            |fragment transfer on Transfer {
            |  __typename
            |  id
            |  amount
            |  step
            |  accountHolderName
            |  abartn
            |  accountNumber
            |  accountType
            |  postCode
            |  address
            |  city
            |  country
            |  created_at
            |  updated_at
            |  estimatedDeliveryDate
            |}
            """.trimMargin()
        )

        /**
         * Returns "payoutRequest", which must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "payoutRequest"
        }
    }
}
