/*
 * Defines an Apollo GraphQL mutation that sends an email and a pin code to the server's
 * globalverifyPinCode field and reads back a payload holding an optional Status object. Each
 * mutation instance carries the two inputs, exposes them as variables and composes the request
 * body from them. Responses are parsed through responseFieldMapper, which builds Data, then
 * GlobalverifyPinCode, then Status and its Fragments in nested order from one reader. Each nested
 * type pairs a RESPONSE_FIELDS array, read in order by its invoke, with a marshaller that writes
 * the same fields back.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing cover only email and pinCode, since variables is declared in the body
 * rather than the constructor.
 */
data class GlobalverifyPinCodeMutation(
  val email: String,
  val pinCode: String
) : Mutation<GlobalverifyPinCodeMutation.Data, GlobalverifyPinCodeMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * parse delegates to SimpleOperationResponseParser, which uses this mapper to turn the
   * response's data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * Data serves as both the raw and the wrapped result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the variable names declared in QUERY_DOCUMENT, $email and $pinCode.
    override fun valueMap(): Map<String, Any> = mapOf(
      "email" to email,
      "pinCode" to pinCode
    )

    // Email goes through the adapter for the CustomType.EMAIL scalar, matching the Email! type in
    // the document, while pinCode is written as a plain string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("email", CustomType.EMAIL, email)
      writer.writeString("pinCode", pinCode)
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so the BufferedSource overload does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the full query text is
   * sent rather than only the operation id.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val globalverifyPinCode: GlobalverifyPinCode
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], globalverifyPinCode.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors data: {email: $email, pin_code: $pinCode}, each value naming an
       * operation variable; false marks the field as non-null.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("globalverifyPinCode",
          "globalverifyPinCode", mapOf<String, Any>(
                        "data" to mapOf("email" to mapOf("kind" to "Variable",
          "variableName" to "email"), "pin_code" to mapOf("kind" to "Variable", "variableName"
          to "pinCode")))
,
          false, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! throws NullPointerException if the response leaves this required field null.
        val globalverifyPinCode = readObject<GlobalverifyPinCode>(RESPONSE_FIELDS[0]) { reader ->
          GlobalverifyPinCode.invoke(reader)
        }!!
        Data(globalverifyPinCode)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  data class GlobalverifyPinCode(
    val __typename: String = "payloadResponse",
    val status: Status?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Status is optional, so a null marshaller is passed when the server sent no Status object.
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
    }

    companion object {
      /**
       * The Status field is flagged optional, so readObject may return null here, unlike
       * __typename, whose !! throws when it is missing.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forObject("Status", "Status", null, true, null))

      operator fun invoke(reader: ResponseReader): GlobalverifyPinCode = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val status = readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
          Status.invoke(reader)
        }
        GlobalverifyPinCode(__typename, status)
      }

      fun Mapper(): ResponseFieldMapper<GlobalverifyPinCode> = ResponseFieldMapper.invoke {
          responseReader ->
        GlobalverifyPinCode.invoke(responseReader)
      }
    }
  }

  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written to the same writer right after __typename, flattening them
      // into the Status object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(status.marshaller())
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename with no type conditions attached.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! throws if the reader yields no fragment for this object.
          val status = readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader
              ->
            com.garvalix.academy.fragment.Status.invoke(reader)
          }!!
          Fragments(status)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader
            ->
          Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Only the first RESPONSE_FIELDS entry is read here; the same reader then goes to
       * Fragments.invoke, so check, code and message come from the same Status JSON object.
       */
      operator fun invoke(reader: ResponseReader): Status = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        Status(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper.invoke { responseReader ->
        Status.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and paired with QUERY_DOCUMENT in request bodies.
     */
    const val OPERATION_ID: String =
        "81b95303dac4390ef2e66eb3fc7f6adb7d27ea0f0fde7d20b71b60e7dbd1102e"

    /**
     * ${'$'} puts a literal dollar sign in the raw string, trimMargin strips the | prefixes, and
     * minify then collapses the whitespace; the status fragment selects __typename, check, code
     * and message.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation globalverifyPinCode(${'$'}email:Email!, ${'$'}pinCode:String!) {
        |  globalverifyPinCode(data: {email: ${'$'}email, pin_code: ${'$'}pinCode}) {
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
     * Must match the operation name in QUERY_DOCUMENT, globalverifyPinCode.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "globalverifyPinCode"
    }
  }
}
