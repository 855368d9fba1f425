/*
 * Defines the Apollo GraphQL query that fetches the current student's notifications one page at a
 * time, with optional first and page variables. The query object supplies the query text, name, id
 * and variables, and composeRequestBody turns them into a request body. parse reads the JSON reply
 * through responseFieldMapper into nested Data, MeStudents, Notifications, PaginatorInfo and Data1
 * objects. Each nested class reads its fields in the order of its RESPONSE_FIELDS array, and its
 * marshaller writes them back in that same order. The paginator and notification values come from
 * fragment classes that are read at the same level of the reply.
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
import com.garvalix.academy.fragment.Notification
import com.garvalix.academy.fragment.Paginator
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both variables default to Input.absent(), so a query built with no arguments leaves first and
 * page out of the request entirely.
 */
data class StudentNotificationsQuery(
  val first: Input<Int> = Input.absent(),
  val page: Input<Int> = Input.absent()
) : Query<StudentNotificationsQuery.Data, StudentNotificationsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the private variables object, which reads first and page each time valueMap or
   * marshaller is called.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The other three parse overloads all end up here: a ByteString is wrapped in a Buffer, and
   * ScalarTypeAdapters.DEFAULT is used when no adapters are passed.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This default sends the full query text and turns persisted queries off, so the server receives
   * the document on every call.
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
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted queries and whether the document text goes with them; the
   * other composeRequestBody overloads fix these choices.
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

  /**
   * Root mapper for the reply's data object; every nested type is reached from Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.invoke(responseReader)
  }

  /**
   * Data is both the raw and the wrapped result type, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only defined inputs become entries. For example, first = Input.fromNullable(10) with page
    // absent gives {"first": 10}, and a defined null adds a null entry, whereas absent adds no
    // key.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (first.defined) {
        put("first", first.value)
      }
      if (page.defined) {
        put("page", page.value)
      }
    }

    // Uses the same defined checks as valueMap, so the written JSON variables always match the
    // map.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (first.defined) {
        writer.writeInt("first", first.value)
      }
      if (page.defined) {
        writer.writeInt("page", page.value)
      }
    }
  }

  /**
   * meStudents is nullable because its ResponseField is marked optional (the true argument), so a
   * null in the reply parses to Data(null).
   */
  data class Data(
    val meStudents: MeStudents?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], meStudents?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("meStudents", "meStudents", null, true, null)
      )

      /**
       * Reads the single root field and hands its nested object to MeStudents.invoke; when the
       * field is null the lambda is not used and meStudents stays null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val meStudents = readObject<MeStudents>(RESPONSE_FIELDS[0]) { reader ->
          MeStudents.invoke(reader)
        }
        Data(
          meStudents = meStudents
        )
      }
    }
  }

  data class MeStudents(
    val __typename: String = "meStudent",
    val notifications: Notifications?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], notifications?.marshaller())
    }

    companion object {
      /**
       * The arguments map records that notifications was requested with the first and page
       * variables, which mirrors the arguments in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("notifications", "notifications", mapOf<String, Any>(
                  "first" to mapOf(
                          "kind" to "Variable",
                  "variableName" to "first"
                  ),
                  "page" to mapOf(
                          "kind" to "Variable",
                  "variableName" to "page"
                  )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): MeStudents = reader.run {
        // __typename is declared non-optional, so if it is missing, !! throws NullPointerException
        // and the whole parse fails.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val notifications = readObject<Notifications>(RESPONSE_FIELDS[1]) { reader ->
          Notifications.invoke(reader)
        }
        MeStudents(
          __typename = __typename,
          notifications = notifications
        )
      }
    }
  }

  /**
   * paginatorInfo and data are non-null here even though notifications itself is optional, so the
   * reader enforces both with !! below.
   */
  data class Notifications(
    val __typename: String = "notificationPaginator",
    val paginatorInfo: PaginatorInfo,
    val `data`: List<Data1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], paginatorInfo.marshaller())
      // Writes each Data1 through its own marshaller, keeping the list order of the reply.
      writer.writeList(RESPONSE_FIELDS[2], `data`) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, null),
          ResponseField.forList("data", "data", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Notifications = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null paginatorInfo throws at !!, not at construction.
        val paginatorInfo = readObject<PaginatorInfo>(RESPONSE_FIELDS[1]) { reader ->
          PaginatorInfo.invoke(reader)
        }!!
        // !! rejects a missing list and map { it!! } rejects any null item; an empty list is
        // accepted and gives an empty data.
        val `data` = readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Data1> { reader ->
            Data1.invoke(reader)
          }
        }!!.map { it!! }
        Notifications(
          __typename = __typename,
          paginatorInfo = paginatorInfo,
          `data` = `data`
        )
      }
    }
  }

  data class PaginatorInfo(
    val __typename: String = "PaginatorInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment fields are written into the same object after __typename, matching how invoke
      // reads them from one reader.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.invoke reads from the same reader right after __typename, so the paginator
       * fields are expected beside __typename in the same JSON object, not nested under a key.
       */
      operator fun invoke(reader: ResponseReader): PaginatorInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        PaginatorInfo(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val paginator: Paginator
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(paginator.marshaller())
      }

      companion object {
        /**
         * The fragment field passes null for its conditions, and the !! in invoke makes a missing
         * paginator fragment a parse failure.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val paginator = reader.readFragment<Paginator>(RESPONSE_FIELDS[0]) { reader ->
            Paginator.invoke(reader)
          }!!
          Fragments(
            paginator = paginator
          )
        }
      }
    }
  }

  data class Data1(
    val __typename: String = "notification",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Like PaginatorInfo, the notification fragment's fields are written into this object after
      // __typename.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then reads the notification fragment from the same object through
       * Fragments.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        Data1(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val notification: Notification
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(notification.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // readFragment hands the same reader to Notification.invoke, and !! turns a null result
          // into a NullPointerException.
          val notification = reader.readFragment<Notification>(RESPONSE_FIELDS[0]) { reader ->
            Notification.invoke(reader)
          }!!
          Fragments(
            notification = notification
          )
        }
      }
    }
  }

  companion object {
    /**
     * Fixed id for this operation, returned by operationId and used when a request is sent as a
     * persisted query instead of the full text.
     */
    const val OPERATION_ID: String =
        "b13ad4545f6bb9f297cc46c05fc03d9e8bfe04ec0658e8e596dcc6b4b96b29e6"

    /**
     * The text is minified once, when the companion is initialised. ${'$'} puts a literal dollar
     * sign into the Kotlin string so that $first and $page reach the server as GraphQL variables,
     * and the field order in each selection matches the RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query studentNotifications(${'$'}first:Int, ${'$'}page:Int) {
          |  meStudents {
          |    __typename
          |    notifications(first: ${'$'}first, page: ${'$'}page) {
          |      __typename
          |      paginatorInfo {
          |        __typename
          |        ...paginator
          |      }
          |      data {
          |        __typename
          |        ...notification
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
          |fragment notification on notification {
          |  __typename
          |  id
          |  message
          |  kind
          |  kind_number
          |  created_at
          |  session {
          |    __typename
          |    id
          |  }
          |  instructor {
          |    __typename
          |    id
          |    profile_image
          |  }
          |  student {
          |    __typename
          |    id
          |    profile_image
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returns the same name as the query declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "studentNotifications"
    }
  }
}
