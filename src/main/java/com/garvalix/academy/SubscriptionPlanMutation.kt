/*
 * Sends a GraphQL mutation with one integer plan id and maps the reply into a typed tree. In that
 * tree, Data holds the subscriptionPlan payload, whose optional Status carries the fields of the
 * status fragment. The variables object holds planID and gives it to the request composer both as
 * a value map and as an input marshaller. A reply passes through SimpleOperationResponseParser,
 * responseFieldMapper, Data, SubscriptionPlan, Status and Fragments in that order. Each level's
 * marshaller writes the same shape back out, reusing the field definitions in that level's
 * RESPONSE_FIELDS.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * planID is the only constructor property, and the document declares it as `Int!`, so a value is
 * always sent.
 */
data class SubscriptionPlanMutation(val planID: Int) : Mutation<SubscriptionPlanMutation.Data, SubscriptionPlanMutation.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. Because it is not a constructor property, data-class equality
   * and hashing depend only on `planID`.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only `planID` is sent. For example, `SubscriptionPlanMutation(7)` yields `{"planID": 7}`.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["planID"] = planID
      return result
    }

    // Writes the same key as valueMap. The key has to stay equal to the `$planID` name in
    // QUERY_DOCUMENT or the server will not bind it.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("planID", planID)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same variables instance on every call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Every parse overload ends here, and the parser builds the result through this operation's
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into an okio Buffer so both input forms share one parse path.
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
    // Always sends the full document and never asks for persisted-query mode.
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString {
    // Does the same as the single-argument overload with the default adapters. Keep the two in
    // step when changing request options.
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // Lets callers choose persisted-query mode and whether the document text is included.
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Passes the parsed data through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(val subscriptionPlan: SubscriptionPlan) : Operation.Data {
    /**
     * Writes the payload under the field definition that carries the `planID` variable argument.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], subscriptionPlan.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors `subscriptionPlan(data: {plan_id: $planID})`, so the field's
       * arguments resolve `planID` from the operation variables rather than from a fixed value.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("subscriptionPlan", "subscriptionPlan", mapOf("data" to mapOf("plan_id" to mapOf("kind" to "Variable","variableName" to "planID"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // A missing or null `subscriptionPlan` throws here, because the field is declared
        // non-optional.
        return Data(reader.readObject<SubscriptionPlan>(RESPONSE_FIELDS[0]) {
          SubscriptionPlan(it)
        }!!)
      }

      /**
       * Map from the raw JSON value to the data object
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * status is nullable because the field is declared optional in RESPONSE_FIELDS[1].
   */
  data class SubscriptionPlan(val __typename: String = "payloadResponse", val status: Status?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Passes null to writeObject when status is null, so an absent Status is written out as
      // absent.
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
    }

    companion object {
      /**
       * The JSON key is the capitalised `Status`, as in the document, and the true flag marks it
       * optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("Status", "Status", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SubscriptionPlan {
        // __typename is required, and its `!!` throws when it is missing. A null Status gives a
        // null status without calling the Status builder.
        return SubscriptionPlan(reader.readString(RESPONSE_FIELDS[0])!!,  reader.readObject<Status>(RESPONSE_FIELDS[1]) {
          Status(it)
        })
      }

      /**
       * Map from the raw JSON value to the data object
       */
      fun Mapper(): ResponseFieldMapper<SubscriptionPlan> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class Status(val __typename: String = "Status", val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Status {
        // Reads the fragment fields from the same JSON object as __typename.
        return Status(reader.readString(RESPONSE_FIELDS[0])!!, Fragments(reader))
      }

      /**
       * Map from the raw JSON value to the data object
       */
      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }

    /**
     * Uses the fully qualified name because the enclosing nested class Status would otherwise
     * shadow the fragment type.
     */
    data class Fragments(val status: com.garvalix.academy.fragment.Status) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The `!!` throws if the fragment reader yields null, which keeps `status` non-null.
          return Fragments(reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) {
            com.garvalix.academy.fragment.Status(it)
          }!!)
        }

        /**
         * Map from the raw JSON value to the data object
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }

  companion object {
    /**
     * Returned as is by operationId() for every instance.
     */
    const val OPERATION_ID: String = "f959a886a2876e95516f809d9c4111cf5940fe30e18c4dd515e6eb51ea841060"

    /**
     * `${'$'}` puts a literal dollar sign into the text so Kotlin does not treat `$planID` as a
     * template. trimMargin removes everything up to each `|`, and the result is minified once when
     * the companion is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation subscriptionPlan(${'$'}planID:Int!) {
          |  subscriptionPlan(data: {plan_id: ${'$'}planID}) {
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
     * Has to match the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "subscriptionPlan"
    }
  }
}
