/*
 * Defines a GraphQL mutation for the Apollo client that sends an amount and a currency and reads
 * back a payment-intent result. The two constructor values become the operation's variables, which
 * the request-body composer writes out next to the minified query document. Responses go through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data then reads
 * CreatePaymentIntent, which reads its optional Status and StripePaymentIntent objects. Each
 * nested class pairs an invoke that reads fields by RESPONSE_FIELDS index with a marshaller that
 * writes the same fields back, so the arrays, both methods and the query selections must stay
 * aligned.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both values are non-null Strings, matching the String! types of $amount and $currency in
 * QUERY_DOCUMENT, so the amount travels as text rather than as a number.
 */
data class CreatePaymentIntentMutation(
  val amount: String,
  val currency: String
) : Mutation<CreatePaymentIntentMutation.Data, CreatePaymentIntentMutation.Data, Operation.Variables> {
  /**
   * The JVM field is transient, so Java serialization skips it; it holds no state of its own and
   * only reads the two constructor properties on each call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call, keyed by the query's variable names; for example, amount
    // "1000" with currency "usd" gives {amount=1000, currency=usd}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["amount"] = this@CreatePaymentIntentMutation.amount
      result["currency"] = this@CreatePaymentIntentMutation.currency
      return result
    }

    // Writes the same two keys as strings; renaming a key here, in valueMap or in the query header
    // would make them disagree.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("amount", this@CreatePaymentIntentMutation.amount)

        writer.writeString("currency", this@CreatePaymentIntentMutation.currency)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID
  override fun queryDocument(): String = QUERY_DOCUMENT
  override fun variables(): Operation.Variables = variables
  override fun name(): OperationName = OPERATION_NAME
  /**
   * Builds a fresh Data from each reader, the same as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data>  =
      ResponseFieldMapper.invoke { reader ->
      Data(reader)
    }

  /**
   * The other overloads funnel into this one: ByteString input is copied into an okio Buffer, and
   * the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource):
      Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString):
      Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both shorter overloads use autoPersistQueries false and withQueryDocument true, so the full
   * query text is included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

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
   * Returns its argument unchanged because the raw and wrapped data types are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val createPaymentIntent: CreatePaymentIntent
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createPaymentIntent.marshaller())
    }

    companion object {
      /**
       * The single entry reads the CreatePaymentIntent field as non-nullable and passes it a
       * "data" input object whose amount and currency refer to the operation variables by name.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("CreatePaymentIntent", "CreatePaymentIntent",  mapOf(Pair("data",
            mapOf(
              Pair("amount",
                mapOf(
                  Pair("kind", "Variable"),
                  Pair("variableName", "amount")
                )
              ),
            Pair("currency",
                  mapOf(
                    Pair("kind", "Variable"),
                    Pair("variableName", "currency")
                  )
                  )
                )
              )
            ), false, null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject may return null; the !! makes a null CreatePaymentIntent throw
        // NullPointerException instead of yielding a Data.
        val createPaymentIntent = reader.readObject<CreatePaymentIntent>(RESPONSE_FIELDS[0]) {
          reader1 -> CreatePaymentIntentMutation.CreatePaymentIntent.invoke(reader1)
        }!!

        return Data(
          createPaymentIntent = createPaymentIntent
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
            invoke(reader)
          }
    }
  }

  /**
   * status and stripePaymentIntent are nullable because their RESPONSE_FIELDS entries are declared
   * optional.
   */
  data class CreatePaymentIntent(
    val __typename: String = "StripePaymentIntentResponse",
    val status: Status?,
    val stripePaymentIntent: StripePaymentIntent?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A missing status passes a null marshaller, matching the optional field.
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], stripePaymentIntent?.marshaller())
    }

    companion object {
      /**
       * invoke and marshaller both rely on these index positions: 0 is __typename, 1 is Status
       * (capitalised as in the query), and 2 is stripePaymentIntent.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("Status", "Status", null, true, null),
        ResponseField.forObject("stripePaymentIntent", "stripePaymentIntent", null, true,
            null)
      )

      operator fun invoke(reader: ResponseReader): CreatePaymentIntent =
          reader.run {
        // Only __typename is forced with !!; the two object reads below stay null when the
        // response omits them.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val status = readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
          CreatePaymentIntentMutation.Status.invoke(reader)
        }

        val stripePaymentIntent = readObject<StripePaymentIntent>(RESPONSE_FIELDS[2]) { reader ->
          CreatePaymentIntentMutation.StripePaymentIntent.invoke(reader)
        }

        CreatePaymentIntent(
          __typename = __typename,
          status = status,
          stripePaymentIntent = stripePaymentIntent
        )
      }

      fun Mapper(): ResponseFieldMapper<CreatePaymentIntent> =
          ResponseFieldMapper.invoke { reader ->
            invoke(reader)
          }
    }
  }

  /**
   * Wraps the shared fragment.Status type inside Fragments, next to the object's own __typename.
   */
  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into the same writer, so its fields land beside __typename
      // rather than in a nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader):
            Fragments = reader.run {
          // The !! means a response whose Status lacks the fragment data throws here.
          val status = readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader -> com.garvalix.academy.fragment.Status.invoke(reader) }!!

          Fragments(
            status = status
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
              invoke(reader)
            }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Status = reader.run {
        // Only index 0 of RESPONSE_FIELDS is read in this method.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        
        // Fragments receives the same reader, so the fragment reads its fields from this same
        // Status object.
        val fragments = CreatePaymentIntentMutation.Status.Fragments.invoke(reader)

        Status(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper.invoke { reader ->
            invoke(reader)
          }
    }
  }

  /**
   * id and client_secret are required strings; neither has a default.
   */
  data class StripePaymentIntent(
    val __typename: String = "StripePaymentIntent",
    val id: String,
    val client_secret: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], client_secret)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("client_secret", "client_secret", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): StripePaymentIntent
          = reader.run {
        // Each of the three reads is forced with !!, so a null in any of them throws.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        
        val id = readString(RESPONSE_FIELDS[1])!!
        
        val client_secret = readString(RESPONSE_FIELDS[2])!!
        
        StripePaymentIntent(
          __typename = __typename,
          id = id,
          client_secret = client_secret
        )
      }

      fun Mapper(): ResponseFieldMapper<StripePaymentIntent> =
          ResponseFieldMapper.invoke { reader ->
            invoke(reader)
          }
    }
  }

  companion object {
    /**
     * operationId() returns this fixed string.
     */
    const val OPERATION_ID: String =
        "0fe54affab14ee9e2c66e3a742e9873f1637ed1aae8590fc2d3c6c1d0aabb814"

    /**
     * The raw string writes $ as ${'$'} so $amount is not read as a Kotlin template, trimMargin
     * strips the | margins, and minify compacts the result. The status fragment follows the
     * mutation because the Status selection spreads ...status.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation createPaymentIntent(${'$'}amount:String!, ${'$'}currency:String!) {
      |  CreatePaymentIntent(data: {amount: ${'$'}amount, currency: ${'$'}currency}) {
      |    __typename
      |    Status {
      |      __typename
      |      ...status
      |    }
      |    stripePaymentIntent {
      |      __typename
      |      id
      |      client_secret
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
     * Its name matches the one in the mutation header of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "createPaymentIntent"
    }
  }
}
