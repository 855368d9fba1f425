/*
 * Defines a GraphQL mutation for the Apollo client that sends one optional refresh-token variable
 * and reads back a globalRefreshToken object holding an optional bearer-token part and an optional
 * status part. To build a request, composeRequestBody passes this operation to
 * OperationRequestBodyComposer, which pulls the query text, the operation id and the variables
 * object's marshaller. To read a response, parse goes through SimpleOperationResponseParser and
 * responseFieldMapper, which build Data, then GlobalRefreshToken, then BearerTokenResponse and
 * Status. Each of those last two reads its fragment from the same reader. Every RESPONSE_FIELDS
 * array is read by position, so each reader and marshaller must use the same index order as its
 * array.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Input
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * refreshToken defaults to absent, which leaves the key out of the variables entirely. An Input
 * that is defined but holds null is still written, so the server then receives an explicit null.
 */
data class RefreshTokenMutation(
        val refreshToken: Input<String> = Input.absent()
) : Mutation<RefreshTokenMutation.Data, RefreshTokenMutation.Data, Operation.Variables> {
  /**
   * The request composer can send this fixed id string alongside the query text, or in its place,
   * depending on the flags given to composeRequestBody.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates to the adapter overload below, which passes autoPersistQueries false and
   * withQueryDocument true, so the full query text is always sent.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      false, true, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in a fresh Buffer so that every parse overload ends in the
   * SimpleOperationResponseParser call.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(Buffer().write(byteString), ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Root mapper the parser uses to turn the top-level response object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * Returns its input unchanged because the raw data type and the wrapped type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  // Built once per mutation; not part of equals/hashCode/toString
  @Transient
  private val variables: Operation.Variables = object: Operation.Variables() {
    // Builds the variables map only from defined inputs. For example, an absent token gives an
    // empty map, while a defined value "abc" gives {"refreshToken": "abc"}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (this@RefreshTokenMutation.refreshToken.defined) {
        put("refreshToken", this@RefreshTokenMutation.refreshToken.value)
      }
    }

    // Must match valueMap key for key. This is the path used to write the JSON request body, so a
    // variable added in one place but not the other would be sent inconsistently.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        if (this@RefreshTokenMutation.refreshToken.defined) {
          writer.writeString("refreshToken", this@RefreshTokenMutation.refreshToken.value)
        }
      }
    }
  }

  /**
   * Returns the single variables object built when the mutation was constructed.
   */
  override fun variables(): Operation.Variables = variables

  data class Data(
    val globalRefreshToken: GlobalRefreshToken
  ) : Operation.Data {
    /**
     * Writes globalRefreshToken under field 0, the same field that invoke below reads.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeObject(RESPONSE_FIELDS[0], globalRefreshToken.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the query's data: {refresh_token: $refreshToken} argument, so the
       * field is tied to the refreshToken variable. The false flag marks the field as
       * non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "globalRefreshToken", "globalRefreshToken", mapOf<String, Any>(
          "data" to mapOf<String, Any>(
          "refresh_token" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "refreshToken"
          )
          )
          ), false, null)
      )

      /**
       * The !! means a null globalRefreshToken in the response throws a NullPointerException
       * instead of yielding Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        globalRefreshToken = reader.readObject<GlobalRefreshToken>(RESPONSE_FIELDS[0])
        { reader1 -> GlobalRefreshToken.invoke(reader1) }!!)

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  data class GlobalRefreshToken(
    val __typename: String = "AuthResponse",
    val bearerTokenResponse: BearerTokenResponse?,
    val status: Status?
  ) {
    /**
     * Field order here must match RESPONSE_FIELDS: index 0 is __typename, index 1 is
     * BearerTokenResponse and index 2 is Status.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@GlobalRefreshToken.__typename)
      // When bearerTokenResponse is null, a null marshaller is passed and the field is written as
      // null. Status at the next line works the same way.
      writer.writeObject(RESPONSE_FIELDS[1], this@GlobalRefreshToken.bearerTokenResponse?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this@GlobalRefreshToken.status?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("BearerTokenResponse", "BearerTokenResponse", null, true, null),
        ResponseField.forObject("Status", "Status", null, true, null)
      )

      /**
       * __typename is required and asserted with !!, while both sub-objects are read as nullable
       * and stay null when the server omits them.
       */
      operator fun invoke(reader: ResponseReader): GlobalRefreshToken = GlobalRefreshToken(
        __typename = reader.readString(com.garvalix.academy.RefreshTokenMutation.GlobalRefreshToken.RESPONSE_FIELDS[0])!!,
        bearerTokenResponse = reader.readObject<BearerTokenResponse>(com.garvalix.academy.RefreshTokenMutation.GlobalRefreshToken.RESPONSE_FIELDS[1])
        { reader1 -> BearerTokenResponse.invoke(reader1) },
        status = reader.readObject<Status>(com.garvalix.academy.RefreshTokenMutation.GlobalRefreshToken.RESPONSE_FIELDS[2])
        { reader1 -> Status.invoke(reader1) })

      fun Mapper(): ResponseFieldMapper<GlobalRefreshToken> = ResponseFieldMapper.invoke {
        GlobalRefreshToken(it)
      }
    }
  }

  data class BearerTokenResponse(
    val __typename: String = "BearerTokenResponse",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets the fragment write into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BearerTokenResponse.__typename)
      // The fragment marshals into the same writer instead of a nested object, so its fields
      // appear at the same level as __typename.
      this@BearerTokenResponse.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val bearerToken: BearerToken
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.bearerToken.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the fragment through the __typename field entry. The !! means that a fragment
         * which comes back null throws here.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val bearerToken = reader.readFragment<BearerToken>(RESPONSE_FIELDS[0])
          { reader1 -> BearerToken.invoke(reader1) }!!
          return Fragments(
            bearerToken = bearerToken
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments are read from the same reader as __typename, not from a nested object, matching
       * how the marshaller flattens them.
       */
      operator fun invoke(reader: ResponseReader): BearerTokenResponse = BearerTokenResponse(
        __typename = reader.readString(com.garvalix.academy.RefreshTokenMutation.BearerTokenResponse.RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<BearerTokenResponse> = ResponseFieldMapper.invoke {
        BearerTokenResponse(it)
      }
    }
  }

  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Status.__typename)
      this@Status.fragments.marshaller().marshal(writer)
    }

    /**
     * The fragment type is written fully qualified because the enclosing Status class would
     * otherwise shadow com.garvalix.academy.fragment.Status.
     */
    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Works like BearerTokenResponse.Fragments, but reads the status fragment and asserts it
         * is non-null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0])
          { reader1 -> com.garvalix.academy.fragment.Status.invoke(reader1) }!!
          return Fragments(
            status = status
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Uses the same flattened layout as BearerTokenResponse: a required __typename, then the
       * fragment read from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Status = Status(
        __typename = reader.readString(com.garvalix.academy.RefreshTokenMutation.Status.RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper.invoke {
        Status(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "e498fa120334028068b79bcf7da3f513b743e28fd5263d714bea7cf393b9461a"

    /**
     * In the raw string, ${'$'} yields a literal dollar sign, and trimMargin strips the | prefixes
     * before the text is minified. Field and fragment names here must match the RESPONSE_FIELDS
     * entries and the fragment classes that read them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation refreshToken(${'$'}refreshToken:String) {
          |  globalRefreshToken(data: {refresh_token: ${'$'}refreshToken}) {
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
     * The name "refreshToken" matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "refreshToken"
    }
  }
}
