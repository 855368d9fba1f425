/*
 * Fetches one page of promocodes over GraphQL with the Apollo runtime, taking optional first and
 * page arguments. On the way out, the variables object writes the defined arguments and
 * OperationRequestBodyComposer builds the request body from them and the fixed query text. On the
 * way back, SimpleOperationResponseParser drives responseFieldMapper, which descends Data,
 * Promocodes, PaginatorInfo or Data1, and Fragments into the Paginator and Promocode fragment
 * classes. Each nested type's marshaller walks the same path in reverse. Reads and writes address
 * fields by position in each companion's RESPONSE_FIELDS array, so those indexes must stay in step
 * with invoke and marshaller.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.fragment.Paginator
import com.garvalix.academy.fragment.Promocode
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * With the Input.absent() default, an argument is left out of the variables entirely, while a
 * defined Input is written even when its value is null; equals and hashCode of this data class
 * depend only on these two properties.
 */
data class PromocodesQuery(
  val first: Input<Int?> = Input.absent(),
  val page: Input<Int?> = Input.absent()
) : Query<PromocodesQuery.Data, PromocodesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only defined inputs are written, so a query built with first = Input.optional(10) and page
    // left absent sends {"first":10} with no page key.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (first.defined) {
        writer.writeInt("first", first.value)
      }
      if (page.defined) {
        writer.writeInt("page", page.value)
      }
    }

    // Applies the same defined check as marshaller; when adding an argument, both methods must
    // change together or the request and the value map will disagree.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (first.defined) {
        result["first"] = first.value
      }
      if (page.defined) {
        result["page"] = page.value
      }
      return result
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing starts here, at the root Data type, and the nested types are read recursively from
   * that reader.
   */
  override fun responseFieldMapper():
      ResponseFieldMapper<PromocodesQuery.Data> = ResponseFieldMapper.invoke {
      responseReader -> PromocodesQuery.Data.invoke(responseReader) }

  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is wrapped in a fresh Buffer and routed to the BufferedSource overload, so
   * every parse path ends in SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Default body carries the full query text and no persisted-query data.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The general form, where the caller decides whether the query text is included and whether
   * persisted-query data is attached.
   */
  @Throws(IOException::class)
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
   * Data is both the response and the wrapped type, so it is passed through unchanged.
   */
  override fun wrapData(data: PromocodesQuery.Data?): PromocodesQuery.Data? = data

  /**
   * promocodes is nullable, so a null field in the response yields Data(null) rather than a parse
   * failure.
   */
  data class Data(
    val promocodes: Promocodes?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      RESPONSE_FIELDS[0].let { field ->
        writer.writeObject(field, promocodes?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds the field's first and page arguments to the operation variables of
       * the same names; the true flag marks the field as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("promocodes", "promocodes", mapOf<String, Any?>(
            "first" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "first"
          ),
            "page" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "page"
          )
        )
            , true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        val promocodes = reader.readObject<Promocodes>(RESPONSE_FIELDS[0]) { reader0 ->
          Promocodes.invoke(reader0)
        }
        return Data(promocodes = promocodes)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Unlike the root field, paginatorInfo and data are non-null here, and invoke enforces that
   * while reading.
   */
  data class Promocodes(
    val __typename: String = "PromocodePaginator",
    val paginatorInfo: PaginatorInfo,
    val `data`: List<Data1>
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
      RESPONSE_FIELDS[0].let { field ->
        writer.writeString(field, this@Promocodes.__typename)
      }
      RESPONSE_FIELDS[1].let { field ->
        writer.writeObject(field, this@Promocodes.paginatorInfo.marshaller())
      }
      // Each list element writes itself through its own marshaller, so items keep their fragment
      // layout.
      RESPONSE_FIELDS[2].let { field ->
        writer.writeList(field, this@Promocodes.`data`) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, null),
        ResponseField.forList("data", "data", null, false, null)
      )

      /**
       * Every !! turns a missing required value into a NullPointerException; a data list such as
       * [item, null] fails at the final map, not at readList.
       */
      operator fun invoke(reader: ResponseReader): Promocodes {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val paginatorInfo =
            reader.readObject<PaginatorInfo>(RESPONSE_FIELDS[1])
            { reader0 ->
          PaginatorInfo.invoke(reader0)
        }!!
        val `data` = reader.readList<Data1>(RESPONSE_FIELDS[2]) { reader0 ->
          reader0.readObject<Data1> { reader1 ->
            Data1.invoke(reader1)
          }
        }!!
        return Promocodes(__typename = __typename, paginatorInfo = paginatorInfo, data =
            `data`.map { it!! })
      }

      fun Mapper(): ResponseFieldMapper<Promocodes> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Holds the page metadata; the actual fields live in the Paginator fragment read from the same
   * JSON object.
   */
  data class PaginatorInfo(
    val __typename: String = "PaginatorInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
      RESPONSE_FIELDS[0].let { field ->
        writer.writeString(field, this@PaginatorInfo.__typename)
      }
      // The fragment is written into this same writer rather than as a nested object, mirroring
      // how invoke hands the same reader to Fragments.
      this@PaginatorInfo.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PaginatorInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The reader that already consumed __typename is reused, so the fragment reads sibling
        // fields of the same object.
        val fragments =
            PaginatorInfo.Fragments.invoke(reader)
        return PaginatorInfo(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<PaginatorInfo> = ResponseFieldMapper.invoke { invoke(it) }
    }

    data class Fragments(
      val paginator: Paginator
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.paginator.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(
          reader: ResponseReader
        ): Fragments = reader.run {
          // The fragment is read under the __typename field entry and must resolve, or !! throws.
          val paginator = readFragment<Paginator>(RESPONSE_FIELDS[0]) { reader0 ->
            Paginator.invoke(reader0)
          }!!
          Fragments(paginator = paginator)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  /**
   * One element of the promocodes list; its columns come from the Promocode fragment, not from
   * this class.
   */
  data class Data1(
    val __typename: String = "Promocode",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
      RESPONSE_FIELDS[0].let { field ->
        writer.writeString(field, this@Data1.__typename)
      }
      // Same flattened write as PaginatorInfo: __typename first, then the fragment's fields into
      // the same object.
      this@Data1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Shares the reader with Fragments for the same reason as PaginatorInfo.invoke.
        val fragments = Data1.Fragments.invoke(reader)
        return Data1(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper.invoke { invoke(it) }
    }

    data class Fragments(
      val promocode: Promocode
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.promocode.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(
          reader: ResponseReader
        ): Fragments = reader.run {
          // A null fragment result throws here, so every list item must satisfy the Promocode
          // fragment.
          val promocode = readFragment<Promocode>(RESPONSE_FIELDS[0]) { reader0 ->
            Promocode.invoke(reader0)
          }!!
          Fragments(promocode = promocode)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  /**
   * Constants shared by all instances; the query text never varies, only the variables do.
   */
  companion object {
    const val OPERATION_ID: String =
        "8d1226d94f616361a1f77415c25ef721c3d26504dbb3130bd88e6335627558a3"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin strips the leading bars,
     * and the minifier compacts the text before sending; the fields listed in the two fragments
     * must match what Paginator and Promocode read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query promocodes(${'$'}first:Int, ${'$'}page:Int) {
        |  promocodes(first: ${'$'}first, page: ${'$'}page) {
        |    __typename
        |    paginatorInfo {
        |      __typename
        |      ...paginator
        |    }
        |    data {
        |      __typename
        |      ...promocode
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
        |fragment promocode on Promocode {
        |  __typename
        |  id
        |  type
        |  code
        |  reward
        |}
        """.trimMargin()
        )

    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "promocodes"
    }
  }
}
