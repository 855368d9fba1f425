/*
 * Defines a GraphQL query that asks the server for one page of transfers under
 * InstructorGetTransfers, with optional first and page arguments, and turns the JSON reply into
 * nested Kotlin data classes. The variables object adds only arguments whose Input is defined, so
 * absent ones are left out of both the value map and the written request. Every parse overload
 * ends in SimpleOperationResponseParser, which calls responseFieldMapper to read Data, then
 * InstructorGetTransfers, then PaginatorInfo and each Data1, whose fragment fields are handed to
 * Paginator and Transfer. The marshaller methods walk the same tree to write the data back. Each
 * class reads and writes its RESPONSE_FIELDS by index, so a read and its matching write must use
 * the same position.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.garvalix.academy.fragment.Paginator
import com.garvalix.academy.fragment.Transfer
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class PayoutsQuery(val first: Input<Int> = Input.absent(), val page: Input<Int> = Input.absent()) : Query<PayoutsQuery.Data, PayoutsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // A defined Input with a null value still adds the key with an explicit null, while
      // Input.absent() leaves the key out. For example, PayoutsQuery(first =
      // Input.fromNullable(10)) yields {"first": 10} with no "page" key.
      if (first.defined) {
        result["first"] = first.value
      }
      if (page.defined) {
        result["page"] = page.value
      }
      return result
    }

    // Uses the same defined checks as valueMap, so the map and the request body carry the same
    // keys. this@PayoutsQuery is needed because the code runs inside nested anonymous objects.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        if (this@PayoutsQuery.first.defined) {
          writer.writeInt("first", this@PayoutsQuery.first.value)
        }
        if (this@PayoutsQuery.page.defined) {
          writer.writeInt("page", this@PayoutsQuery.page.value)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this with the reader for the response's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * The ByteString and default-adapter overloads below all delegate here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data>
      = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data>
      = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and does not use automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * With autoPersistQueries true, the Apollo composer identifies the query by operationId().
   * withQueryDocument decides whether the query text is also included.
   */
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

  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Data is both the raw and the wrapped result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * instructorGetTransfers is nullable because its ResponseField is built with optional set to
   * true.
   */
  data class Data(
    val instructorGetTransfers: InstructorGetTransfers?
  ) : Operation.Data {
    /**
     * A null instructorGetTransfers is written as null rather than as an object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.instructorGetTransfers?.let { it.marshaller() })
    }

    companion object {
      /**
       * The arguments map binds the field's first and page arguments to the $first and $page query
       * variables by name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("InstructorGetTransfers", "InstructorGetTransfers", mapOf<String, Any>(
            "first" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "first"
            ),
            "page" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "page"
            )
          ), true, null)
      )

      /**
       * The mapping lambda runs only for a non-null object, so a null field leaves
       * instructorGetTransfers null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        instructorGetTransfers = reader.readObject<InstructorGetTransfers>(RESPONSE_FIELDS[0]) {
          InstructorGetTransfers.invoke(
            it
          )
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
    }
  }

  /**
   * Holds one page of results: the paging metadata plus the list of transfers on that page.
   */
  data class InstructorGetTransfers(
    val __typename: String = "TransferPaginator",
    val paginatorInfo: PaginatorInfo,
    val `data`: List<Data1>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@InstructorGetTransfers.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], paginatorInfo.marshaller())
        // Each transfer is written through its own marshaller, in list order.
        writer.writeList(RESPONSE_FIELDS[2], `data`, { values, listItemWriter ->
          values?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        })
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, null),
        ResponseField.forList("data", "data", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<InstructorGetTransfers> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      /**
       * All three fields are declared non-optional. The !! calls throw if the server sends null,
       * and map { it!! } also throws on any null element in the list.
       */
      operator fun invoke(reader: ResponseReader): InstructorGetTransfers {

        return InstructorGetTransfers(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          paginatorInfo = reader.readObject<PaginatorInfo>(RESPONSE_FIELDS[1]) {
            PaginatorInfo.invoke(
              it
            )
          }!!,
          `data` = reader.readList<Data1>(RESPONSE_FIELDS[2], { listItemReader ->
            listItemReader.readObject<Data1> { reader -> Data1.invoke(reader) }
          })!!.map { it!! }
        )
      }
    }
  }

  data class PaginatorInfo(
    val __typename: String = "PaginatorInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@PaginatorInfo.__typename)
        // Fragment fields are written into this same writer, at the same level as __typename
        // rather than as a nested object.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<PaginatorInfo> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      operator fun invoke(reader: ResponseReader): PaginatorInfo {

        // Fragments reads from this same reader, because the spread fragment's fields sit beside
        // __typename in the JSON.
        return PaginatorInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(
            reader
          )
        )
      }
    }

    /**
     * Wraps the Paginator fragment so paging fields are reached through
     * paginatorInfo.fragments.paginator.
     */
    data class Fragments(
      val paginator: Paginator
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(paginator.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }

        /**
         * The !! means a null fragment result fails the whole parse with an exception.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            paginator = reader.readFragment<Paginator>(RESPONSE_FIELDS[0]) { reader -> Paginator.invoke(reader) }!!
          )
        }
      }
    }
  }

  /**
   * One transfer item in the page; its fields come from the Transfer fragment.
   */
  data class Data1(
    val __typename: String = "Transfer",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
        // As in PaginatorInfo, the Transfer fragment's fields are written flat beside __typename.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data1> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      /**
       * Builds one list item. It is called once for each element that
       * InstructorGetTransfers.invoke reads.
       */
      operator fun invoke(reader: ResponseReader): Data1 {

        return Data1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(
            reader
          )
        )
      }
    }

    data class Fragments(
      val transfer: Transfer
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(transfer.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }

        /**
         * A null Transfer result throws here, and that failure ends the parse of the list.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            transfer = reader.readFragment<Transfer>(RESPONSE_FIELDS[0]) { reader -> Transfer.invoke(reader) }!!
          )
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used by the request composer when persisted queries are
     * enabled.
     */
    const val OPERATION_ID: String =
        "42672b0267fd7614ca20136e01056d27757b40e6701e8c6facfb2c7b13254331"

    /**
     * The text is minified once, when the companion is initialized. trimMargin strips the leading
     * pipes, and ${'$'} puts a literal dollar sign into the GraphQL variables. Both fragments are
     * defined here because the query spreads them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query payouts(${'$'}first:Int, ${'$'}page:Int) {
      |  InstructorGetTransfers(first: ${'$'}first, page: ${'$'}page) {
      |    __typename
      |    paginatorInfo {
      |      __typename
      |      ...paginator
      |    }
      |    data {
      |      __typename
      |      ...transfer
      |    }
      |  }
      |}
      |fragment paginator on PaginatorInfo {
      |  __typename
      |  count
      |  currentPage
      |  firstItem
      |  hasMorePages
      |  lastItem
      |  lastPage
      |  perPage
      |  total
      |}
      |fragment transfer on Transfer {
      |  __typename
      |  id
      |  amount
      |  step
      |  accountHolderName
      |  abartn
      |  accountNumber
      |  accountType
      |  postCode
      |  address
      |  city
      |  country
      |  created_at
      |  updated_at
      |  estimatedDeliveryDate
      |}
      """.trimMargin()
    )

    /**
     * Returns "payouts", the same name the query has in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "payouts"
    }
  }
}
