/*
 * Defines a GraphQL query that fetches one page of top-rated instructors with its pagination
 * details, and turns the JSON reply into typed Kotlin objects. The query object carries two
 * optional integer arguments and exposes them as request variables. It hands the query text and
 * those variables to OperationRequestBodyComposer to build the request body. Replies go through
 * SimpleOperationResponseParser, which calls responseFieldMapper and so Data.invoke; that reads
 * InstructorTopRated, which in turn reads PaginatorInfo and each Data1 list item. Each nested type
 * reads __typename first and then its shared fragment from the same reader, and its marshaller
 * writes fields back in that same order.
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
import com.garvalix.academy.fragment.MiniInstructor
import com.garvalix.academy.fragment.Paginator
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both arguments default to absent, so a query built with no arguments sends an empty variables
 * map.
 */
data class TopRatedInstructorsQuery(
  val first: Input<Int> = Input.absent(),
  val page: Input<Int> = Input.absent()
) : Query<TopRatedInstructorsQuery.Data, TopRatedInstructorsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables =
      object : Operation.Variables() {
    // Only defined inputs become keys. With first = Input.fromNullable(10) and page absent, the
    // map is {first=10}. An input that is defined but holds null still adds its key, with a null
    // value.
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

    // Writes the same keys as valueMap, in the same first-then-page order, so the serialized
    // variables agree with the map.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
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
   * Returns the text minified once in the companion; it is not rebuilt on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser applies this mapper to the root of the response data, and it delegates to
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * Every other parse overload ends up here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so the stream-based overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without an adapters argument use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both overloads without flags send the full query text and turn off automatic persisted
   * queries. Only the three-argument overload lets the caller change either flag.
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
   * The same string is returned for every argument combination, since arguments travel as
   * variables and not inside the query text.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Holds the paginator block of the reply. Its actual fields live in the Paginator fragment.
   */
  data class PaginatorInfo(
    val __typename: String = "PaginatorInfo",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the fragment's fields into the same writer, producing one flat
     * object shaped like the one that was read.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val paginator: Paginator
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(paginator.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null result from readFragment fails at the !! with a NullPointerException, so
         * Fragments never holds a missing paginator.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val paginator = readFragment<Paginator>(RESPONSE_FIELDS[0]) { reader ->
            Paginator.invoke(
            reader)
          }!!
          Fragments(
            paginator = paginator
          )
        }

        /**
         * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather than
         * a function.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and then passes the same reader to the fragment, because both sit at the
       * same level of the reply object. A missing __typename throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): PaginatorInfo = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val fragments = Fragments.invoke(reader)
          PaginatorInfo(
            __typename = __typename,
            fragments = fragments
          )
        }

      fun Mapper(): ResponseFieldMapper<PaginatorInfo> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * One entry of the data list, holding the MiniInstructor fragment. It is built and written the
   * same way as PaginatorInfo.
   */
  data class Data1(
    val __typename: String = "MiniInstructor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val miniInstructor: MiniInstructor
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(miniInstructor.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Follows the same pattern as PaginatorInfo.Fragments: the MiniInstructor fragment is read
         * and required to be non-null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val miniInstructor = readFragment<MiniInstructor>(RESPONSE_FIELDS[0]) { reader ->
            MiniInstructor.invoke(
            reader)
          }!!
          Fragments(
            miniInstructor = miniInstructor
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data1 = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val fragments = Fragments.invoke(reader)
          Data1(
            __typename = __typename,
            fragments = fragments
          )
        }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * The InstructorTopRated object of the reply: pagination details plus the list of instructors on
   * the requested page.
   */
  data class InstructorTopRated(
    val __typename: String = "MiniInstructorPaginator",
    val paginatorInfo: PaginatorInfo,
    val `data`: List<Data1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], paginatorInfo.marshaller())
      // Each list element is written as a nested object through its own marshaller. An empty list
      // writes an empty array.
      writer.writeList(RESPONSE_FIELDS[2], data) { `value`, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * The order here matters, because both the marshaller and invoke address these entries by
       * index 0 to 2.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, null),
        ResponseField.forList("data", "data", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): InstructorTopRated = reader.run {
          // __typename and paginatorInfo are declared non-optional, so a null for either throws at
          // its !!.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val paginatorInfo = readObject<PaginatorInfo>(RESPONSE_FIELDS[1]) { reader ->
            PaginatorInfo.invoke(
            reader)
          }!!
          // Each list element is read as a Data1 object. The outer !! rejects a missing list, and
          // map { it!! } rejects any null element. One null entry therefore makes the whole parse
          // throw instead of leaving a gap in the list.
          val `data` = readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<Data1> { reader ->
              Data1.invoke(
              reader)
            }
          }!!.map { it!! }
          InstructorTopRated(
            __typename = __typename,
            paginatorInfo = paginatorInfo,
            data = `data`
          )
        }

      fun Mapper(): ResponseFieldMapper<InstructorTopRated> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Root of the response. instructorTopRated is nullable because its field is declared optional,
   * so a null value in the reply gives Data(null) rather than an error.
   */
  data class Data(
    val instructorTopRated: InstructorTopRated?
  ) : Operation.Data {
    /**
     * A null instructorTopRated is passed to writeObject as a null marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], instructorTopRated?.marshaller())
    }

    companion object {
      /**
       * The response key InstructorTopRated matches the capitalised field in the query text. Its
       * argument map names the first and page variables, which ties this field to the operation's
       * variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("InstructorTopRated", "InstructorTopRated", mapOf<String, Any?>(
          "first" to mapOf(
          "kind" to "Variable",
          "variableName" to "first"),
          "page" to mapOf(
          "kind" to "Variable",
          "variableName" to "page")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
          // There is no !! here, unlike the nested readers, so a null object stays null.
          val instructorTopRated = readObject<InstructorTopRated>(RESPONSE_FIELDS[0]) { reader ->
            InstructorTopRated.invoke(
            reader)
          }
          Data(
            instructorTopRated = instructorTopRated
          )
        }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "f8736bf819d362b66717071f6775c5c81027a628c98819d1e0e63c97c3975864"

    /**
     * trimMargin strips each line up to its leading |, and ${'$'} puts a literal dollar sign into
     * the raw string. The result is minified once, when the companion is initialized. The
     * fragments after the query supply the fields that the Paginator and MiniInstructor types
     * read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query topRatedInstructors(${'$'}first:Int, ${'$'}page:Int) {
        |  InstructorTopRated(first: ${'$'}first, page: ${'$'}page) {
        |    __typename
        |    paginatorInfo {
        |      __typename
        |      ...paginator
        |    }
        |    data {
        |      __typename
        |      ...miniInstructor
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
        |fragment miniInstructor on MiniInstructor {
        |  __typename
        |  id
        |  first_name
        |  last_name
        |  profile_image
        |  country {
        |    __typename
        |    ...country
        |  }
        |  courses_type {
        |    __typename
        |    ...courseType
        |  }
        |  average_ratings
        |}
        |fragment country on Country {
        |  __typename
        |  id
        |  name
        |  flag
        |  country_code
        |}
        |fragment courseType on courseType {
        |  __typename
        |  id
        |  name
        |}
        """.trimMargin()
        )

    /**
     * Returns the same name that follows the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "topRatedInstructors"
    }
  }
}
