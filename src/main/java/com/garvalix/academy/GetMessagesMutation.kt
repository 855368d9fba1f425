/*
 * Describes one GraphQL mutation, getMessages, for the Apollo client. It carries a session id and
 * optional first and page paging values, turns them into request variables and a request body
 * alongside a fixed query document, and maps the JSON response into nested immutable data classes.
 * Parsing runs top down from Data through SessionsSeeMessages, Status, Session, Messages,
 * PaginatorInfo and Data1; each companion invoke reads its fields in RESPONSE_FIELDS order and
 * hands nested objects to the next class's invoke. Each marshaller walks the same tree in the same
 * order to write the data back out, and required fields are unwrapped with !!, so a null there
 * fails the parse.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.garvalix.academy.fragment.Message
import com.garvalix.academy.fragment.Paginator
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only sessionId, first and page take part in equals, hashCode and copy, because the variables
 * object is a body property; each copy builds its own. Input.absent() is the default for both
 * paging values, which keeps them out of the request entirely rather than sending null.
 */
@Suppress("NAME_SHADOWING", "PackageName", "unused")
data class GetMessagesMutation(
  val sessionId: Int,
  val first: Input<Int> = Input.absent(),
  val page: Input<Int> = Input.absent()
) : Mutation<GetMessagesMutation.Data, GetMessagesMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. sessionId is always present; first and page are added only
    // when their Input is defined, so a defined Input holding null still puts an explicit null
    // entry. Example: GetMessagesMutation(7, first = Input.fromNullable(20)) yields {sessionId=7,
    // first=20} with no page key.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("sessionId", this@GetMessagesMutation.sessionId)
      if (this@GetMessagesMutation.first.defined) {
        put("first", this@GetMessagesMutation.first.value)
      }
      if (this@GetMessagesMutation.page.defined) {
        put("page", this@GetMessagesMutation.page.value)
      }
    }

    // Writes the same keys under the same conditions as valueMap. The names must match $sessionId,
    // $first and $page as declared in QUERY_DOCUMENT, or the values will not bind to the query's
    // variables.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("sessionId", this@GetMessagesMutation.sessionId)
        if (this@GetMessagesMutation.first.defined) {
          writer.writeInt("first", this@GetMessagesMutation.first.value)
        }
        if (this@GetMessagesMutation.page.defined) {
          writer.writeInt("page", this@GetMessagesMutation.page.value)
        }
      }
    }
  }

  override fun queryDocument() = QUERY_DOCUMENT

  /**
   * Returns the one variables instance created with this object, not a new one per call.
   */
  override fun variables() = variables

  override fun name() = OPERATION_NAME

  /**
   * Apollo calls this mapper with a reader over the response's data object; it goes straight to
   * Data.invoke, the same path Data.Mapper takes.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { Data(it) }

  /**
   * Every parse overload ends here, with the library parser reading the response and building Data
   * through responseFieldMapper.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ) = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the ByteString overload can reuse the BufferedSource
   * path.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next fall back to ScalarTypeAdapters.DEFAULT when the caller supplies no
   * adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to no automatic persisted queries and always includes the query text, so the full
   * getMessages document goes with each request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The composer writes the operation name, the variables from the marshaller above and, when
   * withQueryDocument is true, QUERY_DOCUMENT into one JSON body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ) = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the operation's data type and its wrapped type, so wrapping is the identity and a
   * null stays null.
   */
  override fun wrapData(data: Data?) = data

  /**
   * Root of the response tree; sessionsSeeMessages cannot be null here because its ResponseField
   * is declared non-optional.
   */
  data class Data(
    val sessionsSeeMessages: SessionsSeeMessages
  ) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller {
        it.writeObject(RESPONSE_FIELDS[0], sessionsSeeMessages.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors data: {id: $sessionId} in the query: id is a Variable reference
       * resolved from the sessionId variable at run time rather than a fixed value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
            "sessionsSeeMessages", "sessionsSeeMessages",
            mapOf("data" to mapOf("id" to mapOf(
                "kind" to "Variable",
                "variableName" to "sessionId"))), false, null)
      )

      /**
       * readObject opens a nested reader for the sessionsSeeMessages object and passes it to
       * SessionsSeeMessages.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val sessionsSeeMessages = readObject<SessionsSeeMessages>(RESPONSE_FIELDS[0]) { reader ->
            SessionsSeeMessages(reader)
        }
        // A null sessionsSeeMessages makes !! throw a NullPointerException, matching the
        // non-optional declaration above.
        Data(
            sessionsSeeMessages = sessionsSeeMessages!!
        )
      }

      /**
       * Mapper only wraps invoke, so callers that need a ResponseFieldMapper get the same parsing;
       * every other Mapper below follows this pattern.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }

  /**
   * Result of sessionsSeeMessages; status and session are both optional, so either may be null
   * when the server returns null for it.
   */
  data class SessionsSeeMessages(
    val __typename: String = "sessionResponse",
    val status: Status?,
    val session: Session?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // A null status or session is written as a null object, in the same field order used for
        // reading.
        it.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
        it.writeObject(RESPONSE_FIELDS[2], session?.marshaller())
    }

    companion object {
      /**
       * The second entry's response name is the capitalised Status, as spelled in the query; it
       * must match that key exactly for status to be read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("Status", "Status", null, true, null),
          ResponseField.forObject("session", "session", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SessionsSeeMessages = reader.run {
        // __typename is required, so a missing value throws here before any child object is read.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val status = readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
          Status(reader)
        }
        val session = readObject<Session>(RESPONSE_FIELDS[2]) { reader ->
          Session(reader)
        }
        SessionsSeeMessages(
            __typename = __typename,
            status = status,
            session = session
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<SessionsSeeMessages> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }

  /**
   * Wraps the status fragment, whose fields sit beside __typename in the same JSON object, so
   * parsing and writing reuse the current reader or writer instead of a nested one.
   */
  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Status = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader after __typename, because the fragment's fields
        // are inlined in this object.
        val fragments = Fragments(reader)
        Status(
            __typename = __typename,
            fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper {
          invoke(it)
      }
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          // writeFragment writes the fragment's fields into the enclosing object rather than under
          // a key of their own.
          it.writeFragment(status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment resolves the fragment against this object's __typename; !! makes a Status
         * whose fragment comes back null fail the parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
              status = readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
                com.garvalix.academy.fragment.Status.invoke(reader)
              }!!
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * Session holds only the optional messages page, so a session with no messages keeps messages
   * null.
   */
  data class Session(
    val __typename: String = "session",
    val messages: Messages?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], messages?.marshaller())
    }

    companion object {
      /**
       * first and page are Variable references tied to the outer variables; when either Input is
       * absent no value is sent for it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject(
            "messages", "messages",
            mapOf("first" to mapOf(
                "kind" to "Variable",
                "variableName" to "first"),
            "page" to mapOf(
                "kind" to "Variable",
                "variableName" to "page")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Session = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readObject returns null for a null messages value, which is allowed because the field is
        // declared optional.
        val messages = readObject<Messages>(RESPONSE_FIELDS[1]) { reader ->
            Messages(reader)
        }
        Session(
            __typename = __typename,
            messages = messages
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Session> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }

  /**
   * One page of messages; paginatorInfo and data are both required, so a null for either throws
   * during parsing.
   */
  data class Messages(
    val __typename: String = "messagePaginator",
    val paginatorInfo: PaginatorInfo,
    val data: List<Data1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], paginatorInfo.marshaller())
        // value?.forEach tolerates a null list in the writer API, though data itself is non-null
        // here; each element writes through its own marshaller in list order.
        it.writeList(RESPONSE_FIELDS[2], data) { value, listItemWriter ->
            value?.forEach {
                listItemWriter.writeObject(it.marshaller())
            }
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, null),
          ResponseField.forList("data", "data", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Messages = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val paginatorInfo = readObject<PaginatorInfo>(RESPONSE_FIELDS[1]) { reader ->
            PaginatorInfo(reader)
        }!!
        // readList yields nullable elements; map { it!! } turns them into List<Data1> and throws
        // on the first null item, so a list like [message, null] fails the whole parse.
        val data = readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<Data1> { reader ->
              Data1(reader)
            }
        }!!.map { it!! }
        Messages(
            __typename = __typename,
            paginatorInfo = paginatorInfo,
            data = data
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Messages> = ResponseFieldMapper {
          invoke(it)
      }
    }
  }

  /**
   * Paging details for the messages list, read through the paginator fragment the same way Status
   * reads its fragment.
   */
  data class PaginatorInfo(
    val __typename: String = "PaginatorInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PaginatorInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The paginator fragment's fields share this object with __typename, so the same reader is
        // handed on.
        val fragments = Fragments(reader)
        PaginatorInfo(
            __typename = __typename,
            fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PaginatorInfo> = ResponseFieldMapper {
          invoke(it)
      }
    }

    data class Fragments(
      val paginator: Paginator
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeFragment(paginator.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * !! makes a missing paginator fragment fail the parse, since paginatorInfo is required.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
              paginator = readFragment<Paginator>(RESPONSE_FIELDS[0]) { reader ->
                Paginator.invoke(reader)
              }!!
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * One element of the messages data list, carrying the message fragment's fields through
   * Fragments.
   */
  data class Data1(
    val __typename: String = "message",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reads the fragment from the same reader because the message fields sit in this list
        // item's object.
        val fragments = Fragments(reader)
        Data1(
            __typename = __typename,
            fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper {
          invoke(it)
      }
    }

    data class Fragments(
      val message: Message
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeFragment(message.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment builds the Message fragment from this item; a null result throws through
         * !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
              message = readFragment<Message>(RESPONSE_FIELDS[0]) { reader ->
                Message.invoke(reader)
              }!!
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * Constants shared by every instance: the operation id, the minified query text and the
   * operation name.
   */
  companion object {
    const val OPERATION_ID: String =
        "dc5edd689755ba9ea36e190add799bbb1f8e1ab83f20dc5672f79a2ab11aeee2"

    /**
     * The $ signs are escaped so Kotlin does not interpolate them; the minifier collapses
     * whitespace once when the companion loads. Each ...status, ...paginator and ...message spread
     * corresponds to one Fragments holder above, and field selections follow the RESPONSE_FIELDS
     * order.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation getMessages(\$sessionId:Int!, \$first:Int, \$page:Int) {\n" +
          "  sessionsSeeMessages(data: {id: \$sessionId}) {\n" +
          "    __typename\n" +
          "    Status {\n" +
          "      __typename\n" +
          "      ...status\n" +
          "    }\n" +
          "    session {\n" +
          "      __typename\n" +
          "      messages(first: \$first, page: \$page) {\n" +
          "        __typename\n" +
          "        paginatorInfo {\n" +
          "          __typename\n" +
          "          ...paginator\n" +
          "        }\n" +
          "        data {\n" +
          "          __typename\n" +
          "          ...message\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          "}\n" +
          "fragment status on Status {\n" +
          "  __typename\n" +
          "  check\n" +
          "  code\n" +
          "  message\n" +
          "}\n" +
          "fragment paginator on PaginatorInfo {\n" +
          "  __typename\n" +
          "  count\n" +
          "  currentPage\n" +
          "  firstItem\n" +
          "  hasMorePages\n" +
          "  lastItem\n" +
          "  lastPage\n" +
          "  perPage\n" +
          "  total\n" +
          "}\n" +
          "fragment message on message {\n" +
          "  __typename\n" +
          "  id\n" +
          "  message\n" +
          "  instructor {\n" +
          "    __typename\n" +
          "    id\n" +
          "    first_name\n" +
          "    last_name\n" +
          "    profile_image\n" +
          "  }\n" +
          "  student {\n" +
          "    __typename\n" +
          "    id\n" +
          "    first_name\n" +
          "    last_name\n" +
          "    profile_image\n" +
          "  }\n" +
          "  created_at\n" +
          "  seen_at\n" +
          "}"
        )

    /**
     * Must stay equal to the name after mutation in QUERY_DOCUMENT, because name() supplies it for
     * the request alongside that text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "getMessages"
      }
    }
  }
}
