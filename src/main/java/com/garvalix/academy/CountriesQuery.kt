/*
 * Defines a GraphQL query with no variables that fetches the countries list through the spread
 * country fragment and turns the JSON reply into typed objects. Parsing runs from parse into
 * SimpleOperationResponseParser, which takes this query's responseFieldMapper and calls
 * Data(reader). Data reads the list and builds one Country per item, and each Country passes the
 * same reader to its Fragments, which builds the fragment object. Marshalling walks the same tree
 * the other way, with each level writing its own fields and then its children's. The companion
 * holds the minified document, the name and the id, which all instances share.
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

class CountriesQuery() : Query<CountriesQuery.Data, CountriesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The data type and the wrapped type are the same Data, so the parsed value is returned
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query declares no variables, so the shared empty set is returned and the request body
   * carries no variable values.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Reads one whole response from the source. The parser gets its mapper from
   * responseFieldMapper() and returns the mapped Data together with any errors in a Response.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh okio Buffer so that every ByteString overload ends in the
   * BufferedSource path. parse(byteString) passes through three calls before it reaches the
   * parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and does not ask for a persisted query. Only the three-argument
   * overload lets a caller change either setting.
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

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val countries: List<Country>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], countries) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_.marshaller())}
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("countries", "countries", null, false, null)
      )

      /**
       * Both the list and each item must be non-null. A null list fails at the first !!, and a
       * null item fails inside map; either way a NullPointerException aborts the whole parse. A
       * reply with two countries gives two Country objects, in reply order.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          countries = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject<Country> { reader ->
              Country(reader)}
          }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  data class Country(
    val __typename: String = "Country",
    val fragments: Fragments
  ) {
    /**
     * The fragment's marshaller writes into the same writer right after __typename, so the
     * fragment fields sit beside __typename in one object, as the ...country spread does in the
     * query.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is required and read first. The fragment is then read from the same reader, so
       * both come from one JSON object.
       */
      operator fun invoke(reader: ResponseReader): Country = Country(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Country> = ResponseFieldMapper.invoke { Country(it) }
    }

    data class Fragments(
      val country: com.garvalix.academy.fragment.Country
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(country.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is required: if readFragment yields null, the !! throws and parsing fails.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            country = reader.readFragment<com.garvalix.academy.fragment.Country>(RESPONSE_FIELDS[0]) {
              com.garvalix.academy.fragment.Country(it)
            }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "6da692205578bdc9cc686a27e3cfb4d53ed159429ddf3912c38cad39667308a7"

    /**
     * Minified once when the companion is initialised. The country fragment definition
     * has to be in this same document because the query spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query countries {\n  countries {\n    __typename\n    ...country\n  }\n}\nfragment country on Country {\n  __typename\n  id\n  name\n  flag\n  country_code\n}"
        )

    /**
     * Returned by name(). It matches the operation name "countries" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "countries"
    }
  }
}
