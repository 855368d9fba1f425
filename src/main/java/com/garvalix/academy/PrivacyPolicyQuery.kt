/*
 * Defines a GraphQL query with no variables that asks for a list of privacy policy entries, each
 * with a type name, a header and a body, and turns the JSON reply into typed Kotlin objects.
 * Parsing goes through SimpleOperationResponseParser, which uses responseFieldMapper to build
 * Data. Data's reader then builds each PrivacyPolicy from its nested object. The marshaller
 * methods work the other way, writing the same fields back out in the order of each
 * RESPONSE_FIELDS array. Request bodies are built by OperationRequestBodyComposer from this
 * operation and its minified query text.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class PrivacyPolicyQuery : Query<PrivacyPolicyQuery.Data, PrivacyPolicyQuery.Data, Operation.Variables> {

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped result type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so that every parse overload ends up on the single
   * BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both shorter composeRequestBody overloads fix autoPersistQueries to false and include the full
   * query text; only the three-argument form lets a caller change those choices.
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

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  data class Data(
    val privacyPolicys: List<PrivacyPolicy?>
  ) : Operation.Data {
    // A null list element is written as a null object, because it?.marshaller() yields null for
    // it.
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeList(RESPONSE_FIELDS[0], privacyPolicys) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * The list is declared non-optional here, and invoke enforces that with !!: a reply without
       * the list throws a NullPointerException, while null entries inside the list are kept as
       * null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("privacyPolicys", "privacyPolicys", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val privacyPolicys = readList<PrivacyPolicy>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<PrivacyPolicy> { reader ->
              PrivacyPolicy(reader)
            }
        }!!
        Data(
            privacyPolicys = privacyPolicys
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * The default __typename applies only when a caller constructs the object directly; invoke
   * always passes the value read from the reply.
   */
  data class PrivacyPolicy(
    val __typename: String = "privacyPolicy",
    val header: String?,
    val body: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@PrivacyPolicy.__typename)
        writer.writeString(RESPONSE_FIELDS[1], header)
        writer.writeString(RESPONSE_FIELDS[2], body)
      }
    }

    companion object {
      /**
       * invoke and marshaller both rely on these indexes. Index 0 is required, so
       * readString(...)!! throws if __typename is missing, while header and body are optional and
       * may stay null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("header", "header", null, true, null),
        ResponseField.forString("body", "body", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PrivacyPolicy = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val header = readString(RESPONSE_FIELDS[1])
        val body = readString(RESPONSE_FIELDS[2])
        PrivacyPolicy(
          __typename = __typename,
          header = header,
          body = body
        )
      }

      fun Mapper(): ResponseFieldMapper<PrivacyPolicy> = ResponseFieldMapper { reader ->
          invoke(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "31d57afa4027c5d3a7a31967500b7961ea38cedeff311621e7ea181926843d2a"

    /**
     * trimMargin removes everything up to each leading |, and the minifier then collapses the
     * whitespace, so the request carries a compact single-line query.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query privacyPolicy {
      |  privacyPolicys {
      |    __typename
      |    header
      |    body
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name is the query's own name from QUERY_DOCUMENT, not the Kotlin class name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "privacyPolicy"
    }
  }
}
