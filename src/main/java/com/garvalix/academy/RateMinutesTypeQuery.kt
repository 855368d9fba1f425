/*
 * Defines a GraphQL query with no variables that fetches a list of rate-minute type records, each
 * holding a typename, an integer id and a name read through a custom scalar adapter.
 * OperationRequestBodyComposer builds requests from this operation's document.
 * SimpleOperationResponseParser parses responses and calls responseFieldMapper to turn the reader
 * into Data. Data reads its list field and passes each element to RateMinutesType's invoke, so the
 * nesting of mappers follows the nesting of the response. Each class's marshaller writes its
 * fields back by position in its own RESPONSE_FIELDS array.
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
import com.garvalix.academy.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

public class RateMinutesTypeQuery : Query<RateMinutesTypeQuery.Data, RateMinutesTypeQuery.Data,
    Operation.Variables> {
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The query's data and wrapped types are both Data, so the data is returned unchanged.
   */
  public override fun wrapData(data: Data?): Data? = data

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      Data.Mapper()

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a fresh okio Buffer, so both parse overloads end in the
   * BufferedSource path.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both fixed overloads send the full query document and never use persisted queries; only the
   * three-argument overload lets callers change either setting.
   */
  @Throws(IOException::class)
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  @Throws(IOException::class)
  public override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  @Throws(IOException::class)
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * __typename defaults to "rateMinutesType", so callers can build instances with only id and
   * name.
   */
  public data class RateMinutesType(
    public val __typename: String = "rateMinutesType",
    public val id: Int,
    public val name: String,
  ) {
    // Indexes 0 to 2 must match the order of RESPONSE_FIELDS; reordering the array without
    // updating these writes would put values under the wrong keys.
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, name)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("name", "name", null, false, CustomType.NAME, null)
      )

      /**
       * Every field is declared non-null, so each !! throws a NullPointerException when the reader
       * returns null, rather than building a partial object.
       */
      public operator fun invoke(reader: ResponseReader): RateMinutesType = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        // The same cast lets the reader look up the CustomType.NAME adapter.
        val name = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        RateMinutesType(__typename = __typename, id = id, name = name)
      }

      public fun Mapper(): ResponseFieldMapper<RateMinutesType> = ResponseFieldMapper { reader ->
        RateMinutesType.invoke(reader)
      }
    }
  }

  public data class Data(
    public val rateMinutesTypes: List<RateMinutesType>,
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // The lambda's value is guarded with ?. even though the field is non-null, and each element
      // writes itself through its own marshaller.
      it.writeList(RESPONSE_FIELDS[0], rateMinutesTypes) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("rateMinutesTypes", "rateMinutesTypes", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readList hands each element's reader to readObject, which builds a RateMinutesType. The
        // !! rejects a null list, and map { it!! } rejects any null element, so a response such as
        // [obj, null] throws instead of yielding a shorter list.
        val rateMinutesTypes = readList<RateMinutesType>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<RateMinutesType> {
            RateMinutesType(it)
          }
        }!!.map { it!! }
        Data(rateMinutesTypes = rateMinutesTypes)
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String = "ed5b756d1684df95c0599cdfee141df503bf68b755debd0669c9fbd4529652b4"

    /**
     * trimMargin strips the leading pipes, then the text is minified once when the companion
     * object is initialized.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query rateMinutesType {
          |  rateMinutesTypes {
          |    __typename
          |    id
          |    name
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name returned here matches the operation name written in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "rateMinutesType"
    }
  }
}
