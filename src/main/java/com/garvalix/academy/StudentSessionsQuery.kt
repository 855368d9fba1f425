/*
 * Builds and parses the Apollo GraphQL query "studentSessions", which asks for the current
 * student's sessions one page at a time, along with paging info. The three optional constructor
 * inputs become request variables only when defined: variables() supplies them to
 * composeRequestBody, and that sends them together with QUERY_DOCUMENT. On the way back, parse
 * hands the response to SimpleOperationResponseParser, which uses responseFieldMapper to build
 * Data. Data then builds MeStudents, which builds SessionsGet, which builds PaginatorInfo and a
 * Data1 for each list item, and each of those reads its shared fragment through a nested
 * Fragments. Each marshaller walks the same tree in reverse, writing the fields in the order of
 * its RESPONSE_FIELDS.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.fragment.Paginator
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.type.SessionsSortOrder
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * PropertyName is suppressed because of the __typename properties, and NAME_SHADOWING because the
 * nested lambdas reuse names such as reader and value.
 */
@Suppress("NAME_SHADOWING", "PropertyName")
data class StudentSessionsQuery(
val sort: Input<SessionsSortOrder?> = Input.absent(), 
val first: Input<Int?> = Input.absent(), 
val page: Input<Int?> = Input.absent()
) : Query<StudentSessionsQuery.Data, StudentSessionsQuery.Data, Operation.Variables> {
    /**
     * The map is built from the constructor inputs. As a body property it is left out of Java
     * serialization and out of the data class equals and hashCode.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
// For example, StudentSessionsQuery(first = Input.fromNullable(10)) gives the map {"first": 10},
// with no sort or page keys.
override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
if (sort.defined) {
          result["sort"] = sort.value
        }
if (first.defined) {
          result["first"] = first.value
        }
if (page.defined) {
          result["page"] = page.value
        }
      return result
    }

override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
  writer ->
if (sort.defined) {
            writer.writeString("sort", sort.value?.rawValue)
          }
if (first.defined) {
            writer.writeInt("first", first.value)
          }
if (page.defined) {
            writer.writeInt("page", page.value)
          }
      }
    }
  }

override fun queryDocument(): String = QUERY_DOCUMENT

override fun variables(): Operation.Variables = variables

override fun name(): OperationName = OPERATION_NAME

/**
 * The parser calls this mapper on the root of the response data, and Data.invoke walks the rest of
 * the tree.
 */
override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
  responseReader ->
    Data(responseReader)
}

override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
// Passing this operation lets the parser use responseFieldMapper and the declared variables while
// it reads the source.
return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
// The bytes are wrapped in an okio Buffer so that the BufferedSource overload can do the parsing.
return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

/**
 * With autoPersistQueries false and withQueryDocument true, every request body carries the full
 * query text rather than relying on OPERATION_ID alone.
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

/**
 * Callers choose the persisted-query flags here; the other two overloads fix them at false and
 * true.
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

override fun operationId(): String = OPERATION_ID

/**
 * Data is both the parsed type and the wrapped type, so no conversion is needed.
 */
override fun wrapData(data: Data?): Data? = data

data class Data(
  val meStudents: MeStudents?
) : Operation.Data {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
    writer.writeObject(RESPONSE_FIELDS[0], meStudents?.marshaller())
  }

  companion object {
    /**
     * The true argument marks meStudents as optional, so a null from the server is accepted rather
     * than rejected.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("meStudents",
        "meStudents", null, true, null))

    /**
     * All reads happen on the given reader, and a missing meStudents produces Data(meStudents =
     * null).
     */
    operator fun invoke(reader: ResponseReader): Data = reader.run {
        
      val meStudents = readObject<MeStudents>(RESPONSE_FIELDS[0]) { reader ->
        MeStudents(reader)
      }


        Data(
meStudents = meStudents)
      }

    /**
     * This gives the same result as responseFieldMapper, for callers that want a mapper just for
     * Data.
     */
    fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        responseReader ->
        Data(responseReader)
      }
    }
  }

data class MeStudents(
  val __typename: String = "meStudent",
  val sessionsGet: SessionsGet?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], sessionsGet?.marshaller())
  }

  companion object {
    /**
     * The arguments map repeats the arguments in QUERY_DOCUMENT, including the nested
     * Inputs.orderBy object. Each {"kind": "Variable"} entry names a variable that is looked up in
     * variables() instead of being a literal value.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forObject("sessionsGet", "sessionsGet",
        mapOf<String, Any>("Inputs" to mapOf<String, Any>("orderBy" to
        mapOf<String, Any>("kind" to "Variable", "variableName" to "sort")), "first" to
        mapOf<String, Any>("kind" to "Variable", "variableName" to "first"), "page" to
        mapOf<String, Any>("kind" to "Variable", "variableName" to "page")), true, null))

    operator fun invoke(reader: ResponseReader): MeStudents = reader.run {
        
      // __typename is required, and !! turns a missing value into a NullPointerException.
      val __typename = readString(RESPONSE_FIELDS[0])!!
  
      // sessionsGet is optional, so a null here becomes MeStudents(sessionsGet = null).
      val sessionsGet = readObject<SessionsGet>(RESPONSE_FIELDS[1]) { reader ->
        SessionsGet(reader)
      }


        MeStudents(
          __typename = __typename, 
sessionsGet = sessionsGet)
      }

    fun Mapper(): ResponseFieldMapper<MeStudents> = ResponseFieldMapper {
        responseReader ->
        MeStudents(responseReader)
      }
    }
  }

data class SessionsGet(
  val __typename: String = "sessionPaginator",
  val paginatorInfo: PaginatorInfo,
  val `data`: List<Data1>
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], paginatorInfo.marshaller())
    writer.writeList(RESPONSE_FIELDS[2], `data`) {
        // Each Data1 writes its own __typename and fragment fields into one item slot, and a null
        // list writes no items.
        value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } 
      }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forObject("paginatorInfo",
        "paginatorInfo", null, false, null), ResponseField.forList("data", "data", null,
        false, null))

    operator fun invoke(reader: ResponseReader): SessionsGet = reader.run {
        
      val __typename = readString(RESPONSE_FIELDS[0])!!
  
      // Unlike sessionsGet, paginatorInfo is required, and the !! throws if it is null.
      val paginatorInfo = reader.readObject<PaginatorInfo>(RESPONSE_FIELDS[1]) { reader ->
        PaginatorInfo(reader)
      }!!

      // An empty list gives empty data. If the list itself is null, or any element in it is null,
      // the !! calls throw a NullPointerException.
      val `data` = readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
        reader.readObject<Data1> { reader ->
          Data1(reader)
        }
      }!!.map {
      it!!

      }


        SessionsGet(
          __typename = __typename, 
paginatorInfo = paginatorInfo, 
`data` = `data`)
      }

    fun Mapper(): ResponseFieldMapper<SessionsGet> = ResponseFieldMapper {
        responseReader ->
        SessionsGet(responseReader)
      }
    }
  }

data class PaginatorInfo(
  val __typename: String = "PaginatorInfo",
  val fragments: Fragments
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The fragment's fields go to the same writer as __typename, so they are flattened into the
    // paginatorInfo object rather than nested under a key.
    fragments.marshaller().marshal(writer)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null,
        false, null))

    operator fun invoke(reader: ResponseReader): PaginatorInfo = reader.run {
        
      val __typename = readString(RESPONSE_FIELDS[0])!!
  
      // Fragments reads from the same reader, so the Paginator fields come from the same JSON
      // object as this __typename.
      val fragments = Fragments(reader)


        PaginatorInfo(
          __typename = __typename, 
fragments = fragments)
      }

    fun Mapper(): ResponseFieldMapper<PaginatorInfo> = ResponseFieldMapper {
        responseReader ->
        PaginatorInfo(responseReader)
      }
    }
  data class Fragments(
val paginator: Paginator
  ) {
fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(paginator.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

      operator fun invoke(reader: ResponseReader): Fragments = reader.run {
        
        // The field has no type conditions, and the !! turns a null fragment into a
        // NullPointerException.
        val paginator = reader.readFragment<Paginator>(RESPONSE_FIELDS[0]) { reader ->
                Paginator(reader)
              }!!

          
        Fragments(
          paginator)
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          responseReader ->
          Fragments(responseReader)
      }

    }
  }
}

data class Data1(
  val __typename: String = "session",
  val fragments: Fragments
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // As in PaginatorInfo, the Session fields are written flat beside __typename in the same item
    // object.
    fragments.marshaller().marshal(writer)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null,
        false, null))

    operator fun invoke(reader: ResponseReader): Data1 = reader.run {
        
      val __typename = readString(RESPONSE_FIELDS[0])!!
  
      // Both the session fragment and __typename come from the same list item object.
      val fragments = Fragments(reader)


        Data1(
          __typename = __typename, 
fragments = fragments)
      }

    fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper {
        responseReader ->
        Data1(responseReader)
      }
    }
  data class Fragments(
val session: Session
  ) {
fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(session.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

      operator fun invoke(reader: ResponseReader): Fragments = reader.run {
        
        // A null fragment result throws here, so every Data1 always holds a Session.
        val session = reader.readFragment<Session>(RESPONSE_FIELDS[0]) { reader ->
                Session(reader)
              }!!

          
        Fragments(
          session)
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          responseReader ->
          Fragments(responseReader)
      }

    }
  }
}
  companion object {
    /**
     * This hash is the operation identifier that OperationRequestBodyComposer can send when
     * persisted queries are on.
     */
    const val OPERATION_ID: String =
        "ab8839df773114cb3a8ec2e993da20d9e2c541e83c8b9458d521cfba6bb2699d"

    /**
     * ${'$'} puts a literal dollar sign into the raw string for GraphQL variables, trimMargin
     * removes the leading pipes, and the minifier then collapses whitespace before the text is
     * sent. The fragment definitions come after the query, and each field requested there has to
     * match what Paginator and Session read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query studentSessions(${'$'}sort:SessionsSortOrder, ${'$'}first:Int, ${'$'}page:Int) {
          |  meStudents {
          |    __typename
          |    sessionsGet(Inputs: {orderBy: ${'$'}sort}, first: ${'$'}first, page: ${'$'}page) {
          |      __typename
          |      paginatorInfo {
          |        __typename
          |        ...paginator
          |      }
          |      data {
          |        __typename
          |        ...session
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
          |fragment session on session {
          |  __typename
          |  id
          |  course_type {
          |    __typename
          |    ...courseType
          |  }
          |  created_at
          |  updated_at
          |  currency_type {
          |    __typename
          |    ...currency_type
          |  }
          |  time
          |  DateTime
          |  instructor {
          |    __typename
          |    id
          |    first_name
          |    last_name
          |    profile_image
          |  }
          |  rate_minutes_type {
          |    __typename
          |    id
          |    created_at
          |    updated_at
          |    name
          |    context
          |  }
          |  rate_salary
          |  student {
          |    __typename
          |    id
          |    email
          |    first_name
          |    last_name
          |    profile_image
          |  }
          |  note
          |  count_materials
          |  rating {
          |    __typename
          |    rating
          |    reviews
          |  }
          |}
          |fragment courseType on courseType {
          |  __typename
          |  id
          |  name
          |}
          |fragment currency_type on currencyType {
          |  __typename
          |  id
          |  code
          |  symbol
          |  symbol_native
          |}
          """.trimMargin()
        )

    /**
     * The name returned here has to equal the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "studentSessions"
    }
  }
}
