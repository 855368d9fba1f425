/*
 * Defines a GraphQL query for the current instructor's paginated notifications and how its JSON
 * response becomes typed Kotlin objects. The query sends the optional first and page inputs as
 * variables. Parsing goes from Data down through MeInstructors and Notifications to PaginatorInfo
 * and the Data1 items, and each level's companion invoke reads its own fields from a
 * ResponseReader. The paginator and notification fragments are read through Fragments wrappers.
 * The marshaller methods walk the same tree in reverse, writing each object's fields under the
 * same RESPONSE_FIELDS descriptors used for reading.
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
import com.garvalix.academy.fragment.Notification
import com.garvalix.academy.fragment.Paginator
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both inputs default to Input.absent(), so a bare InstructorNotificationsQuery() sends no
 * variables and leaves paging to the server.
 */
data class InstructorNotificationsQuery(
  val first: Input<Int> = Input.absent(),
  val page: Input<Int> = Input.absent()
) : Query<InstructorNotificationsQuery.Data, InstructorNotificationsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data already is the wrapped result type here, so the parsed data is handed back unchanged.
   */
  override fun wrapData(`data`: Data?)= data

  override fun variables(): Operation.Variables = variables

  /**
   * Parsing starts here: the mapper calls Data's companion invoke, which reads the whole tree
   * beneath it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun name(): OperationName = OPERATION_NAME

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into an okio Buffer so it can go through the BufferedSource overload
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both one-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
    parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
    parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query text
   * instead of relying on a persisted query.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Only this overload lets the caller choose whether to use persisted queries and whether to
   * include the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
    OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  // Only inputs that were explicitly defined are sent as variables.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A defined Input whose value is null still gets a key. For example, first =
    // Input.fromNullable(null) with page absent gives {"first": null}.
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

    // Writes the same keys under the same defined checks as valueMap, so the two must change
    // together.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        if (first.defined) {
          it.writeInt("first", first.value)
        }
        if (page.defined) {
          it.writeInt("page", page.value)
        }
      }
    }
  }

  /**
   * meInstructors is nullable, so a null meInstructors in the response yields Data(null) rather
   * than an error.
   */
  data class Data(
    val meInstructors: MeInstructors?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        // A null meInstructors passes a null marshaller, so the field is written as null.
        it.writeObject(RESPONSE_FIELDS[0], meInstructors?.marshaller())
      }
    }

    companion object {
      /**
       * The nullable flag true matches the optional meInstructors property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("meInstructors", "meInstructors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        val meInstructors = reader.readObject<MeInstructors>(RESPONSE_FIELDS[0]) { reader ->
          MeInstructors(reader)
        }

        return Data(
          meInstructors = meInstructors
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class MeInstructors(
    val __typename: String = "meInstructor",
    val notifications: Notifications?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], notifications?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map marks first and page as variable references, so they are filled from the
       * operation variables. For example, first=10 and page=2 become notifications(first: 10,
       * page: 2).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("notifications", "notifications", mapOf<String, Any>(Pair("first", mapOf("kind" to "Variable", "variableName" to "first")), Pair("page", mapOf("kind" to "Variable", "variableName" to "page"))), true, null)
      )

      operator fun invoke(reader: ResponseReader): MeInstructors {
        // The __typename descriptor is non-nullable, and the !! throws if the response lacks it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val notifications = reader.readObject<Notifications>(RESPONSE_FIELDS[1]) { reader ->
          Notifications(reader)
        }

        return MeInstructors(
          __typename = __typename,
          notifications = notifications
        )
      }

      fun Mapper(): ResponseFieldMapper<MeInstructors> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Notifications(
    val __typename: String = "notificationPaginator",
    val paginatorInfo: PaginatorInfo,
    val `data`: List<Data1>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], paginatorInfo.marshaller())
        // Each Data1 item is written as a nested object through its own marshaller.
        it.writeList(RESPONSE_FIELDS[2], data) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * paginatorInfo and data are declared non-nullable, matching the !! checks in invoke below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, null),
        ResponseField.forList("data", "data", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Notifications {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A missing paginatorInfo object throws at the !! instead of producing a partial
        // Notifications.
        val paginatorInfo = reader.readObject<PaginatorInfo>(RESPONSE_FIELDS[1]) { reader ->
          PaginatorInfo(reader)
        }!!
        // Both the list and every element must be present. A null list fails at the first !!, and
        // any null item fails in map { it!! }.
        val `data` = reader.readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Data1> { reader ->
            Data1(reader)
          }
        }!!.map { it!! }

        return Notifications(
          __typename = __typename,
          paginatorInfo = paginatorInfo,
          data = `data`
        )
      }

      fun Mapper(): ResponseFieldMapper<Notifications> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Fragment fields live in the same JSON object as __typename, so Fragments holds no separate
   * nested object.
   */
  data class PaginatorInfo(
    val __typename: String = "PaginatorInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes its fields into the current object's writer rather than into a child
        // object, which mirrors how they are read.
        fragments.marshaller().marshal(it)
      }
    }

    data class Fragments(
      val paginator: Paginator
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(paginator.marshaller())
        }
      }

      companion object {
        /**
         * The fragment is selected by the object's __typename, not by a field of its own.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing paginator fragment a parse failure.
          val paginator = reader.readFragment<Paginator>(RESPONSE_FIELDS[0]) { reader ->
            Paginator(reader)
          }!!

          return Fragments(
            paginator = paginator
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PaginatorInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on because the paginator fields sit beside __typename in this
        // object.
        val fragments = Fragments(reader)

        return PaginatorInfo(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<PaginatorInfo> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data1(
    val __typename: String = "notification",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    data class Fragments(
      val notification: Notification
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(notification.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A missing notification fragment throws at the !!.
          val notification = reader.readFragment<Notification>(RESPONSE_FIELDS[0]) { reader ->
            Notification(reader)
          }!!

          return Fragments(
            notification = notification
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first and then the notification fragment from the same object, like
       * PaginatorInfo does.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return Data1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * operationId() returns this fixed identifier.
     */
    const val OPERATION_ID: String =
        "ffee36409642d6abb4f9f8250f933feda214a8d32abb0b9592a07014249d3e7e"

    /**
     * trimMargin strips the leading "|" markers, ${'$'} yields a literal dollar sign for the
     * variable names, and the minifier compacts the result before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query instructorNotifications(${'$'}first:Int, ${'$'}page:Int) {
      |  meInstructors {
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
     * Exposes "instructorNotifications", the operation name declared in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "instructorNotifications"
    }
  }
}
