/*
 * Builds and decodes the globalPasswordresets GraphQL mutation for the Apollo client. The three
 * constructor values become the operation's variables, and composeRequestBody serializes them with
 * the minified query document into a request body. The parse overloads turn a response body back
 * into a Data tree. Decoding runs top down through the invoke(reader) factories of Data,
 * GlobalPasswordresets, BearerTokenResponse and Status, whose nested Fragments read the fragment
 * fields from the same reader as their parent. Each marshaller walks the same tree in reverse,
 * writing fields in the order of its RESPONSE_FIELDS array.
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
import com.garvalix.academy.fragment.BearerToken
import com.garvalix.academy.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GlobalPasswordresetsMutation(
    val password: String,
    val email: String,
    val pinCode: String
) : Mutation<GlobalPasswordresetsMutation.Data, GlobalPasswordresetsMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data and the wrapped type are the same class, so the parsed value, null included, passes
   * through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The response parser calls this mapper to build the root Data, going through Data.invoke just
   * as Data.Mapper does.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so every parse path ends in the BufferedSource
   * overload with explicit adapters.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Bodies built here always carry the full query document and never ask for a persisted query;
   * use the three-argument overload to change either choice.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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
    val globalPasswordresets: GlobalPasswordresets
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], globalPasswordresets.marshaller())
      }

    companion object {
      /**
       * The argument map ties each input field of the call to a variable by name. password and
       * email map directly, while the server field pin_code reads the variable pinCode, so these
       * variableName values must match the keys in variables.valueMap().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("globalPasswordresets", "globalPasswordresets", mapOf(
          "data" to mapOf(
            "password" to mapOf(
              "kind" to "Variable",
              "variableName" to "password"
            ),
            "verifyPinCodeInput" to mapOf(
              "email" to mapOf(
                "kind" to "Variable",
                "variableName" to "email"
              ),
              "pin_code" to mapOf(
                "kind" to "Variable",
                "variableName" to "pinCode"
              )
            )
          )
        ), false, null)
        )

      /**
       * The root field is declared non-optional, so if the reader yields null for it, !! throws a
       * NullPointerException instead of producing a Data with a missing value.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        globalPasswordresets = reader.readObject<GlobalPasswordresets>(RESPONSE_FIELDS[0]) {
          GlobalPasswordresets(it)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  /**
   * Both child objects are declared optional in RESPONSE_FIELDS, so a decoded response may carry a
   * token, a status, both or neither. The __typename default only applies when an instance is
   * built by hand.
   */
  data class GlobalPasswordresets(
    val __typename: String = "AuthResponse",
    val bearerTokenResponse: BearerTokenResponse?,
    val status: Status?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The null-safe calls pass null for an absent child, so the field is still written, with
        // no object behind it.
        writer.writeObject(RESPONSE_FIELDS[1], bearerTokenResponse?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], status?.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("BearerTokenResponse", "BearerTokenResponse", null,
            true, null),
        ResponseField.forObject("Status", "Status", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): GlobalPasswordresets =
          GlobalPasswordresets(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        bearerTokenResponse = reader.readObject<BearerTokenResponse>(RESPONSE_FIELDS[1]) {
          BearerTokenResponse(it)
        },
        status = reader.readObject<Status>(RESPONSE_FIELDS[2]) {
          Status(it)
        }
      )

      fun Mapper(): ResponseFieldMapper<GlobalPasswordresets> = ResponseFieldMapper {
          GlobalPasswordresets(it) }
    }
  }

  data class BearerTokenResponse(
    val __typename: String = "BearerTokenResponse",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go into the same writer right after __typename, so they land flat
        // in this object rather than under a separate key.
        fragments.marshaller().marshal(writer)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): BearerTokenResponse {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments is built from the same reader after __typename, because the fragment's fields
        // sit at the same level of the response object.
        val fragments = Fragments(reader)
        return BearerTokenResponse(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<BearerTokenResponse> = ResponseFieldMapper {
          BearerTokenResponse(it) }
    }

    data class Fragments(
      val bearerToken: BearerToken
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(bearerToken.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename",
              "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // If the reader yields null for the fragment, !! throws, so a BearerTokenResponse cannot
          // be decoded without its bearerToken fields.
          val bearerToken = reader.readFragment<BearerToken>(RESPONSE_FIELDS[0]) {
            BearerToken(it)
          }!!
          return Fragments(bearerToken)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
            Fragments(it) }
      }
    }
  }

  /**
   * Works like BearerTokenResponse, but wraps the status fragment. Inside this class the name
   * Status means this nested type, which is why the fragment class is written with its full
   * package name below.
   */
  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Status {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Status(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { Status(it) }
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(status.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename",
              "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // As with the token fragment, a null result here makes !! throw and aborts decoding of
          // the whole response.
          val status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) {
            com.garvalix.academy.fragment.Status(it)
          }!!
          return Fragments(status)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
            Fragments(it) }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "886a14964b1743e7b1e4aa4778c27074654d7c80e276d2f789199f0915203fed"

    /**
     * Minified once, when the companion is initialised. The ${'$'} escapes stop Kotlin from
     * reading the variable names as string templates. Both fragment definitions follow the
     * operation, so the server can resolve ...bearerToken and ...status.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation globalPasswordresets(${'$'}password:Password!, ${'$'}email:Email!, ${'$'}pinCode:String!) {
          |  globalPasswordresets(data: {password: ${'$'}password, verifyPinCodeInput: {email: ${'$'}email, pin_code: ${'$'}pinCode}}) {
          |    __typename
          |    BearerTokenResponse {
          |      __typename
          |      ...bearerToken
          |    }
          |    Status {
          |      __typename
          |      ...status
          |    }
          |  }
          |}
          |fragment bearerToken on BearerTokenResponse {
          |  __typename
          |  access_token
          |  refresh_token
          |  expires_in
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
     * Returns the same name that the mutation declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "globalPasswordresets"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // These keys are the names that the argument map in Data refers to, so renaming one here
    // without changing the other breaks the link between argument and value.
    override fun valueMap(): Map<String, Any?> = mapOf(
          "password" to password,
          "email" to email,
          "pinCode" to pinCode
        )

    // password and email are written through the adapters registered for CustomType.PASSWORD and
    // CustomType.EMAIL in the ScalarTypeAdapters given to composeRequestBody. pinCode is written
    // as a plain string, matching the Password!, Email! and String! types declared in the
    // document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeCustom("password", CustomType.PASSWORD, password)
        writer.writeCustom("email", CustomType.EMAIL, email)
        writer.writeString("pinCode", pinCode)
      }
  }
}
