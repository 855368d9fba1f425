/*
 * Builds and decodes a single GraphQL mutation that passes firebaseId into PersonEdit and reads
 * back the edited person's typename and an optional Status. The constructor value is captured by
 * the variables object, which composeRequestBody serializes together with QUERY_DOCUMENT.
 * Responses flow back through the parse overloads into SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data, then PersonEdit, Status, Fragments and finally
 * fragment.Status from the same reader. Each nested type also has a marshaller that writes the
 * same shape back out in the reverse direction.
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

data class UpdateFirebaseInstanceIdMutation(
  val firebaseId: String
) : Mutation<UpdateFirebaseInstanceIdMutation.Data, UpdateFirebaseInstanceIdMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["firebaseId"] = firebaseId
      return result
    }

    // The document declares the variable as the custom scalar Name!, so it is written through the
    // NAME adapter rather than as a plain string, and the scalarTypeAdapters given to
    // composeRequestBody decide its wire form.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("firebaseId", CustomType.NAME, firebaseId)
    }
  }

  /**
   * A fixed identifier for this exact document; it only matters when the request body is composed
   * with autoPersistQueries set to true.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh okio Buffer so that decoding shares the single
   * BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(
      Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT and then take the
   * same path as the explicit-adapter overloads.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both fixed overloads disable persisted queries and always include the full document; only the
   * three-argument overload lets the caller change either flag.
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
   * Data is both the raw and the wrapped data type here, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Holds the result of reading the Status object. Its own typename is read first, and then the
   * status fragment is read from the same position in the response.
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
        // The typename field is declared non-null, so a missing value throws a
        // NullPointerException here instead of producing a partial Status.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Status(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { responseReader -> Status.invoke(
          responseReader) }
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is keyed on __typename, and the !! means a Status object whose fragment
          // cannot be read throws rather than yielding a null status.
          val status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Status(reader)
          }!!
          return Fragments(
            status = status
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> Fragments.invoke(
            responseReader) }
      }
    }
  }

  /**
   * Status is nullable here, matching the optional flag true on its ResponseField, so a response
   * without a Status still maps.
   */
  data class PersonEdit(
    val __typename: String = "PersonResponse",
    val status: Status?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When status is null, a null marshaller is passed and the field is written as null.
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("Status", "Status", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PersonEdit {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // There is no !! on this read, so a null Status in the response stays null instead of
        // failing.
        val status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
          Status(reader)
        }
        return PersonEdit(
          __typename = __typename,
          status = status
        )
      }

      fun Mapper(): ResponseFieldMapper<PersonEdit> = ResponseFieldMapper { responseReader -> PersonEdit.invoke(
          responseReader) }
    }
  }

  data class Data(
    val personEdit: PersonEdit
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], personEdit.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the nested input data: {AccessTokenInputs: {firebaseId:
       * $firebaseId}} from the document. The "kind": "Variable" entry marks firebaseId as a
       * reference to be resolved against this operation's variables, not as a literal string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("PersonEdit", "PersonEdit", mapOf<String, Any>(
            "data" to mapOf<String, Any>(
                "AccessTokenInputs" to mapOf<String, Any>(
                    "firebaseId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "firebaseId"
                    )
                )
            )
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // PersonEdit is declared non-optional, so a null or missing PersonEdit in the response
        // throws here.
        val personEdit = reader.readObject<PersonEdit>(RESPONSE_FIELDS[0]) { reader ->
          PersonEdit(reader)
        }!!
        return Data(
          personEdit = personEdit
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(
          responseReader) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "f0c348dd0e5481e17fd59e1834ac7271a140d1349b10ed7a7c07181052de9910"

    /**
     * This is minified once when the companion object initializes. The ${'$'} escapes emit a
     * literal $ for the GraphQL variable, and trimMargin strips the leading | markers.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation updateFirebaseInstanceId(${'$'}firebaseId: Name!) {
        |  PersonEdit(data: {AccessTokenInputs: {firebaseId: ${'$'}firebaseId}}) {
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
      // This must match the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "updateFirebaseInstanceId"
    }
  }
}
