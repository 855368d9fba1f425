/*
 * Defines a paginated GraphQL query for the sessionsCanEarning list under meInstructors, and turns
 * its JSON response into typed Kotlin objects using the Apollo GraphQL runtime. The query class
 * holds two optional paging inputs, exposes them as operation variables, and passes parsing to
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper. Parsing then runs
 * from Data to MeInstructors to SessionsCanEarning, and from there into PaginatorInfo and each
 * Data1. Each type reads its fields in the order of its RESPONSE_FIELDS array, and its marshaller
 * writes the same fields back in that order.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.fragment.BalanceActivity
import com.garvalix.academy.fragment.Paginator
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both inputs default to Input.absent(), so an unset argument is left out of the request entirely
 * rather than sent as null. An input that is defined with a null value is still sent.
 */
data class BalanceActivityQuery(
  val first: Input<Int?> = Input.absent(),
  val page: Input<Int?> = Input.absent()
) : Query<BalanceActivityQuery.Data, BalanceActivityQuery.Data, Operation.Variables> {
  /**
   * The anonymous object reads first and page when its methods run, so it always reflects this
   * instance's constructor values. Because it is not a constructor parameter, it takes no part in
   * the data class's equals, hashCode or copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a map that holds only the defined inputs. For example, first = Input.fromNullable(10)
    // with page left absent gives {"first": 10}, and page is missing from the map.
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

    // Writes the same defined-only inputs as valueMap, in the same first-then-page order, as
    // integers into the request variables.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        if (first.defined) {
          writer.writeInt("first", first.value)
        }
        if (page.defined) {
          writer.writeInt("page", page.value)
        }
      }
    }
  }

  /**
   * The fixed hash string is returned as-is as this operation's id.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * No wrapping is needed because the parsed data type and the exposed data type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every parse overload ends here: the parser reads the JSON from source and uses this query's
   * responseFieldMapper to build Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the ByteString into an okio Buffer so the BufferedSource overload can consume it.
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

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Composes a body with automatic persisted queries turned off and the full query document
    // included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Lets the caller choose whether to use persisted queries and whether to send the query text,
   * for example sending only the operation id when withQueryDocument is false.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  /**
   * Access data with graphql
   */
  data class Data(
    val meInstructors: MeInstructors?
  ) : Operation.Data {
    /**
     * Writes meInstructors, or null when it is missing, under the single response field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], meInstructors?.marshaller())
    }

    companion object {
      /**
       * The field is declared optional (the true flag), so a null meInstructors in the response is
       * accepted.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("meInstructors", "meInstructors", null, true, null)
      )

      /**
       * A missing or null meInstructors object becomes a null property instead of an error.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val meInstructors = readObject<MeInstructors>(RESPONSE_FIELDS[0]) { reader ->
          MeInstructors.invoke(reader)
        }
        Data(meInstructors)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Me instructors relation with sessions.
   */
  data class MeInstructors(
    val __typename: String = "meInstructor",
    /**
     * Get sessions of an instructor that can ben used for earning
     */
    val sessionsCanEarning: SessionsCanEarning?
  ) {
    /**
     * Writes __typename first and then the nullable sessions object, matching the order in
     * RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], sessionsCanEarning?.marshaller())
    }

    companion object {
      /**
       * The argument map marks first and page as references to operation variables, so the reader
       * resolves them against valueMap. Because of this, absent inputs are not passed as
       * arguments.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("sessionsCanEarning", "sessionsCanEarning",
            mapOf<String, Any>(
          "first" to mapOf<String, Any>(
              "kind" to "Variable", "variableName" to "first"), 
          "page" to mapOf<String, Any>(
              "kind" to "Variable", "variableName" to "page")), true, null)
      )

      operator fun invoke(reader: ResponseReader): MeInstructors = reader.run {
        // __typename is required; if the response lacks it, the !! throws a NullPointerException
        // and parsing fails.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val sessionsCanEarning = readObject<SessionsCanEarning>(RESPONSE_FIELDS[1]) { reader ->
          SessionsCanEarning.invoke(reader)
        }
        MeInstructors(__typename, sessionsCanEarning)
      }

      fun Mapper(): ResponseFieldMapper<MeInstructors> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Get sessions of an instructor that can ben used for earning
   */
  data class SessionsCanEarning(
    val __typename: String = "sessionPaginator",
    /**
     * Contains useful meta-information about the paginated list data returned
     * when `paginate` is used.
     */
    val paginatorInfo: PaginatorInfo,
    val data: List<Data1>
  ) {
    /**
     * Writes the fields in read order; every element of data is written as a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], paginatorInfo.marshaller())
      // The null-safe forEach tolerates a null list, although data itself is non-null here.
      writer.writeList(RESPONSE_FIELDS[2], data) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, null),
        ResponseField.forList("data", "data", null, false, null)
      )

      /**
       * paginatorInfo and data are both required: a null object, a null list or any null list
       * element makes one of the !! checks throw.
       */
      operator fun invoke(reader: ResponseReader): SessionsCanEarning = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val paginatorInfo = readObject<PaginatorInfo>(RESPONSE_FIELDS[1]) { reader ->
          PaginatorInfo.invoke(reader)
        }!!
        // Each list item is read as an object through Data1.invoke, and map { it!! } turns the
        // list into List<Data1>, failing on the first null item.
        val data = readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Data1> { reader ->
            Data1.invoke(reader)
          }
        }!!.map { it!! }
        SessionsCanEarning(__typename, paginatorInfo, data)
      }

      fun Mapper(): ResponseFieldMapper<SessionsCanEarning> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Real session that helping user to ask his Questions to Quran instructor and
   * to cover his educational and science lacks with the process of learning Quran
   */
  data class Data1(
    val __typename: String = "session",
    val fragments: Fragments
  ) {
    /**
     * The fragment fields are written into the same writer right after __typename, so they appear
     * flat in the session object rather than nested.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and then passes the same reader to Fragments, so the fragment's fields
       * come from this same JSON object.
       */
      operator fun invoke(reader: ResponseReader): Data1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        Data1(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }

    data class Fragments(
      val balanceActivity: BalanceActivity
    ) {
      /**
       * Delegates to the BalanceActivity fragment's own marshaller, which writes its fields
       * alongside this object's __typename.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(balanceActivity.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Builds BalanceActivity through readFragment on the current object. If that returns null,
         * the !! throws, so every session must yield the fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val balanceActivity = reader.readFragment<BalanceActivity>(RESPONSE_FIELDS[0]) { reader ->
            BalanceActivity.invoke(reader)
          }!!
          Fragments(balanceActivity)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }

  /**
   * Contains useful meta-information about the paginated list data returned
   * when `paginate` is used.
   */
  data class PaginatorInfo(
    val __typename: String = "PaginatorInfo",
    val fragments: Fragments
  ) {
    /**
     * Mirrors Data1: __typename is written first, followed by the Paginator fragment fields at the
     * same level.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Passes the same reader on to Fragments, so the paginator fields are read from the
       * paginatorInfo object itself.
       */
      operator fun invoke(reader: ResponseReader): PaginatorInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        PaginatorInfo(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<PaginatorInfo> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }

    data class Fragments(
      val paginator: Paginator
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(paginator.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null Paginator fragment result throws, so paginatorInfo always carries a Paginator
         * once parsing succeeds.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val paginator = reader.readFragment<Paginator>(RESPONSE_FIELDS[0]) { reader ->
            Paginator.invoke(reader)
          }!!
          Fragments(paginator)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and sent in place of the query text when persisted queries are
     * used.
     */
    const val OPERATION_ID: String =
        "92e1293d4e9661de8048402f73923d2e0b468daa4e66853f997f9b8474c32da6"

    /**
     * ${'$'} produces a literal dollar sign inside the Kotlin string, and trimMargin removes the
     * leading | markers before the text is minified. The variable names here must match the keys
     * produced by valueMap and the argument map in MeInstructors.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query balanceActivity(${'$'}first:Int, ${'$'}page:Int) {
          |  meInstructors {
          |    __typename
          |    sessionsCanEarning(first: ${'$'}first, page: ${'$'}page) {
          |      __typename
          |      paginatorInfo {
          |        __typename
          |        ...paginator
          |      }
          |      data {
          |        __typename
          |        ...balanceActivity
          |      }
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
          |fragment balanceActivity on session {
          |  __typename
          |  id
          |  course_type {
          |    __typename
          |    name
          |  }
          |  rate_salary
          |  DateTime
          |}
          """.trimMargin()
        )

    /**
     * Returns the same name as the query declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "balanceActivity"
    }
  }
}
