/*
 * Defines a GraphQL mutation that sends one required string variable, code, to the server's
 * getPromocode field and turns the JSON reply into nested Kotlin data classes. To build a request,
 * composeRequestBody combines this operation's query document with the variables, which come from
 * variables() either as a map or through its marshaller. To read a reply, every parse overload
 * ends in SimpleOperationResponseParser, which uses responseFieldMapper to call Data.invoke. That
 * reads getPromocode, then its optional Status and promocode objects, and each of those reads its
 * __typename and passes the same reader on to a fragment class. The marshallers walk the same tree
 * back out, using the same RESPONSE_FIELDS indices the readers use.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only code is in the primary constructor, so two instances with the same code are equal and share
 * a hashCode.
 */
data class GetPromocodeMutation(
  val code: String
) : Mutation<GetPromocodeMutation.Data, GetPromocodeMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Marked transient so Java serialization skips it; the anonymous object reads code from the
   * enclosing instance each time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new one-entry map on every call; the key must stay "code" so it matches the $code
    // variable declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
          this["code"] = code
        }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // Written with writeString and never as null, because the document declares $code as
          // String!.
          writer.writeString("code", code)
        }
      }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * The operation's data type and wrapped type are both Data, so the parsed value is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object: ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

  /**
   * The ByteString overloads copy the bytes into an okio Buffer and call this one, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT, so all four parse paths end here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both convenience overloads always embed the full query document and turn automatic persisted
   * queries off; use the three-argument overload to send only OPERATION_ID instead.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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

  data class Data(
    val getPromocode: GetPromocode
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // getPromocode is non-null in Data, so its marshaller is always written here.
          writer.writeObject(RESPONSE_FIELDS[0], getPromocode.marshaller())
        }
      }

    companion object {
      /**
       * The arguments map mirrors getPromocode(data: {code: $code}): the "data" argument is an
       * object whose code entry points to the variable named "code" rather than holding a literal
       * value. The false marks the field as required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("getPromocode", "getPromocode", mapOf<String, Any>(
          "data" to mapOf<String, Any>(
            "code" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "code"
          )
              )
        ), false, null)
          )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
            // A null result from readObject throws NullPointerException here, so a reply without
            // getPromocode fails to parse instead of producing a Data.
            val getPromocode: GetPromocode = readObject<GetPromocode>(RESPONSE_FIELDS[0]) { reader ->
                  GetPromocode.invoke(reader)
                }!!

        Data(
          getPromocode = getPromocode
        )
      }

      /**
       * Does the same job as the operation's responseFieldMapper and is available for callers that
       * need a mapper for Data alone.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object: ResponseFieldMapper<Data> {
          override fun map(responseReader: ResponseReader): Data =
              invoke(responseReader)
        }
          
    }
  }

  /**
   * The default __typename applies only when an instance is built by hand; invoke always passes
   * the value read from the reply.
   */
  data class GetPromocode(
    val __typename: String = "PromocodeResponse",
    val status: Status?,
    val promocode: Promocode?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // A null status or promocode is written as a null object, which matches the optional
          // true flag in RESPONSE_FIELDS.
          writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[2], promocode?.marshaller())
        }
      }

    companion object {
      /**
       * The response name "Status" starts with a capital letter because the query selects it that
       * way; the names and their order must match both marshaller and invoke, which index this
       * array from 0 to 2.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("Status", "Status", null, true, null),
            ResponseField.forObject("promocode", "promocode", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): GetPromocode = reader.run {
            // __typename is required, so a missing value throws before either object is read.
            val __typename: String = readString(RESPONSE_FIELDS[0])!!
            val status: Status? = readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
                  Status.invoke(reader)
                }
            val promocode: Promocode? = readObject<Promocode>(RESPONSE_FIELDS[2]) { reader ->
                  Promocode.invoke(reader)
                }

        GetPromocode(
          __typename = __typename,
          status = status,
          promocode = promocode
        )
      }

      fun Mapper(): ResponseFieldMapper<GetPromocode> = object: ResponseFieldMapper<GetPromocode> {
          override fun map(responseReader: ResponseReader): GetPromocode =
              invoke(responseReader)
        }
          
    }
  }

  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment writes its fields into the same writer, so they sit next to __typename in
          // this object and are not nested under a separate key.
          fragments.marshaller().marshal(writer)
        }
      }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(status.marshaller())
          }
        }

      companion object {
        /**
         * The fragment is keyed on __typename, the field every fragment in the document selects.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null result from readFragment throws here, so a Status object can never be built
          // without its fragment data.
          val status: com.garvalix.academy.fragment.Status = readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
              com.garvalix.academy.fragment.Status.invoke(reader)
            }!!

          Fragments(
            status = status
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object: ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments =
                invoke(responseReader)
          }
            
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Status = reader.run {
            val __typename: String = readString(RESPONSE_FIELDS[0])!!
            // Receives the same reader that read __typename, so the fragment's fields are read
            // from this Status object itself.
            val fragments: Fragments = Fragments.invoke(reader)

        Status(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Status> = object: ResponseFieldMapper<Status> {
          override fun map(responseReader: ResponseReader): Status =
              invoke(responseReader)
        }
          
    }
  }

  data class Promocode(
    val __typename: String = "Promocode",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // As with Status, the fragment's fields are flattened into this object's writer.
          fragments.marshaller().marshal(writer)
        }
      }

    data class Fragments(
      val promocode: com.garvalix.academy.fragment.Promocode
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(promocode.marshaller())
          }
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null result from readFragment throws here, so Promocode always carries its fragment
          // data.
          val promocode: com.garvalix.academy.fragment.Promocode = readFragment<com.garvalix.academy.fragment.Promocode>(RESPONSE_FIELDS[0]) { reader ->
              com.garvalix.academy.fragment.Promocode.invoke(reader)
            }!!

          Fragments(
            promocode = promocode
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object: ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments =
                invoke(responseReader)
          }
            
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Promocode = reader.run {
            val __typename: String = readString(RESPONSE_FIELDS[0])!!
            // Receives the same reader, so the promocode fragment's fields are read from this
            // object's own fields.
            val fragments: Fragments = Fragments.invoke(reader)

        Promocode(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Promocode> = object: ResponseFieldMapper<Promocode> {
          override fun map(responseReader: ResponseReader): Promocode =
              invoke(responseReader)
        }
          
    }
  }

  companion object {
    /**
     * operationId() returns this fixed string as the identifier for this operation, for example
     * when a request leaves out the query document.
     */
    const val OPERATION_ID: String = "ef3de5e76c428df57917840969f13ada0eb8053d992e25a3bae078c9802c582e"

    /**
     * Minified once, when the companion object loads. The field names selected here, including the
     * capital "Status", must match the RESPONSE_FIELDS names above, and the two fragment
     * definitions list the fields the fragment classes read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation getPromocode(\$code:String!) {\n  getPromocode(data: {code: \$code}) {\n    __typename\n    Status {\n      __typename\n      ...status\n    }\n    promocode {\n      __typename\n      ...promocode\n    }\n  }\n}\nfragment status on Status {\n  __typename\n  check\n  code\n  message\n}\nfragment promocode on Promocode {\n  __typename\n  id\n  type\n  code\n  reward\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name getPromocode declared in QUERY_DOCUMENT.
      override fun name(): String = "getPromocode"
    }
  }
}
