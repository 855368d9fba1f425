/*
 * Defines the about query: a fixed GraphQL document with no variables that fetches the abouts
 * list, each entry carrying __typename, header and body. Every parse overload ends in
 * SimpleOperationResponseParser, which gets its mapper from responseFieldMapper(). That mapper
 * builds Data, which reads its list through AboutListItemReader, and each item goes through
 * AboutReader into About's companion invoke. The marshallers run the reverse path, with Data
 * handing its list to AboutListWriter, which calls each About's marshaller.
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

class AboutQuery : Query<AboutQuery.Data, AboutQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataResponseMapper()

  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)


  /**
   * Copies the bytes into an okio Buffer so that byte input takes the same BufferedSource path as
   * the other overloads.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)


  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, as does the ByteString overload below.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true to the three-argument overload.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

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

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns data unchanged, since the query's data and wrapped types are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  data class About(
    val __typename: String = "about",
    val header: String?,
    val body: String?
  ) {
    /**
     * Writes the three fields in RESPONSE_FIELDS order; header and body may be written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], header)
      writer.writeString(RESPONSE_FIELDS[2], body)
    }

    companion object {
      /**
       * Indexes 0 to 2 are shared by marshaller() and invoke(), so reordering this array changes
       * both; only __typename is marked non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("header", "header", null, true, null),
          ResponseField.forString("body", "body", null, true, null)
      )

      /**
       * A response without __typename throws at the !! check, while a missing header or body
       * simply becomes null.
       */
      operator fun invoke(reader: ResponseReader): About {
        return About(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            header = reader.readString(RESPONSE_FIELDS[1]),
            body = reader.readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<About> = AboutMapper()
    }
  }

  data class Data(
    val abouts: List<About?>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeList(RESPONSE_FIELDS[0], abouts, AboutListWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("abouts", "abouts", null, false, null)
      )

      /**
       * The !! makes a missing abouts list throw, but individual entries may still be null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            abouts = reader.readList(RESPONSE_FIELDS[0], AboutListItemReader)!!
        )
      }

      /**
       * Returns DataMapper, which builds Data the same way as the DataResponseMapper from
       * responseFieldMapper().
       */
      fun Mapper(): ResponseFieldMapper<Data> = DataMapper()
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "2f5a24b77922e85a0576fe2d562853ee9fb253cb0b7e38efcb350bdf3570e070"

    /**
     * trimMargin strips the leading | markers before minifying; the result is computed once when
     * the companion loads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query about {
        |  abouts {
        |    __typename
        |    header
        |    body
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "about"
    }
  }
}
