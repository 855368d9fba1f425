/*
 * Builds and reads an Apollo GraphQL mutation that sends an email, a name and a message to the
 * contactUs field. Requests are made by OperationRequestBodyComposer, which takes the query
 * document and the variables object; the variables object writes each input as a custom scalar.
 * Replies go through SimpleOperationResponseParser into the responseFieldMapper, and from there
 * down the chain Data, ContactUs, Status and Fragments. Each level reads its fields through the
 * ResponseField entries at fixed indexes in its own RESPONSE_FIELDS. Each level's marshaller
 * writes the same shape back out.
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

/**
 * Equality and hashCode cover only the three inputs, so two mutations with the same email, name
 * and message are equal.
 */
data class ContactUsMutation(
    val email: String,
    val name: String,
    val message: String
) : Mutation<ContactUsMutation.Data, ContactUsMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the transient object declared below, which reads the three properties each time it
     * is called.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the raw and the wrapped data type, so wrapping returns the value unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so that byte input goes through the same source-based
     * parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, with no custom scalar adapters supplied by the caller.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source,
			ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
			ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text on every request and does not auto-persist it.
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
     * With withQueryDocument set to false, the body leaves out the query text, and the operation
     * is identified only by operationId().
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
     * Starts the parse tree: the reader for the root object is handed to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    data class Data(
        val contactUs: ContactUs
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                        it.writeObject(RESPONSE_FIELDS[0], contactUs.marshaller()) }
        }

        companion object {
            /**
             * The arguments map gives contactUs one input object, data; each member of it is a
             * variable reference that Apollo fills in from variables() by name. The field is
             * declared non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                  "contactUs",
                  "contactUs",
                  mapOf("data" to mapOf(
                                 "email" to mapOf(
                                     "kind" to "Variable",
                                     "variableName" to "email"
                                 ),
                                 "name" to mapOf(
                                     "kind" to "Variable",
                                     "variableName" to "name"
                                 ),
                                 "message" to mapOf(
                                     "kind" to "Variable",
                                     "variableName" to "message"
                                 )
                             )),
                  false,
                  null
                )
                )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
          contactUs = reader.readObject(RESPONSE_FIELDS[0]) { ContactUs.invoke(it) }!!
        )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { Data.invoke(it) }
            }
        }
    }

    data class ContactUs(
        val __typename: String = "payloadResponse",
        val status: Status?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // Status is optional, so a null marshaller is passed when it is absent, and the
                // field is written as null.
                it.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
            }
        }

        companion object {
            /**
             * The Status entry is marked nullable (true), so readObject may return null, and
             * status keeps that null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                      ResponseField.forString("__typename", "__typename", null, false, null),
                      ResponseField.forObject("Status", "Status", null, true, null)
                )

            operator fun invoke(reader: ResponseReader): ContactUs {
                return ContactUs(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          status = reader.readObject(RESPONSE_FIELDS[1]) { Status.invoke(it) }
        )
            }

            fun Mapper(): ResponseFieldMapper<ContactUs> {
                return ResponseFieldMapper { ContactUs.invoke(it) }
            }
        }
    }

    data class Status(
        val __typename: String = "Status",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment marshaller writes into the same writer, so its fields sit at this
                // object's level and are not nested under a new key.
                fragments.marshaller().marshal(it)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                      ResponseField.forString("__typename", "__typename", null, false, null),
                      ResponseField.forString("__typename", "__typename", null, false, null)
                )

            /**
             * Only index 0 is read here; the fragment fields come from the same reader through
             * Fragments.invoke.
             */
            operator fun invoke(reader: ResponseReader): Status {
                return Status(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
            }

            fun Mapper(): ResponseFieldMapper<Status> {
                return ResponseFieldMapper { Status.invoke(it) }
            }
        }

        data class Fragments(
            val status: com.garvalix.academy.fragment.Status
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                            it.writeFragment(status.marshaller())
                        }
            }

            companion object {
                /**
                 * The fragment entry is keyed on __typename, which tells the reader which concrete
                 * type the fragment is being read for.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                          ResponseField.forFragment("__typename", "__typename", null)
                    )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
            status = reader.readFragment(RESPONSE_FIELDS[0]) { com.garvalix.academy.fragment.Status.invoke(it) }!!
          )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { Fragments.invoke(it) }
                }
            }
        }
    }

    /**
     * Keeps this anonymous object out of JVM serialization of the mutation.
     */
    @Transient
    private val variables = object : Operation.Variables() {
    // The keys must match the $email, $name and $message names declared in QUERY_DOCUMENT, or the
    // server will not bind them.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
    			put("email", email)
    			put("name", name)
    			put("message", message)
    		}

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    			writer.writeCustom("email", CustomType.EMAIL, email)
    			writer.writeCustom("name", CustomType.NAME, name)
    			writer.writeCustom("message", CustomType.TEXT, message)
    		}
  }

    companion object {
        /**
         * Identifies this operation when the request body is sent without the query text.
         */
        const val OPERATION_ID: String =
                "2ce5d6b3b14a102a5c59c169cd08ba6f72ed4b7456f5734a5a9c6222488d2e8d"

        /**
         * ${'$'} puts a literal dollar sign into the text in place of a Kotlin template.
         * trimMargin strips the leading | margins, and minify then collapses the whitespace before
         * the string is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
              |mutation contactUs(${'$'}email:Email!, ${'$'}name:Name!, ${'$'}message:Text!) {
              |  contactUs(data: {email: ${'$'}email, name: ${'$'}name, message: ${'$'}message}) {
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
            // Must match the name after the mutation keyword in QUERY_DOCUMENT.
            override fun name(): String = "contactUs"
        }
    }
}
