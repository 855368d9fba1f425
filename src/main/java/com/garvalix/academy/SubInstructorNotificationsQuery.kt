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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * One request for a page of the sub-instructor's notifications. Equality and hashing come from
 * first and page, so two queries with the same inputs are equal.
 */
data class SubInstructorNotificationsQuery(
  val first: Input<Int> = Input.absent(),
  val page: Input<Int> = Input.absent()
) : Query<SubInstructorNotificationsQuery.Data, SubInstructorNotificationsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * With autoPersistQueries the body can carry OPERATION_ID, and withQueryDocument controls
   * whether the document text is sent too.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean,
      withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The default sends the full document and never asks for persisted-query handling.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(autoPersistQueries = false,
      withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(autoPersistQueries = false, withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so both parse paths share the BufferedSource parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(source = Buffer().write(byteString), scalarTypeAdapters =
      scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  // Only variables that were explicitly set are sent with the request.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // An Input that is defined but holds null is still put in the map, so the server gets an
    // explicit null rather than no value at all.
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

    // Mirrors valueMap: the same defined checks decide what is written, so the JSON variables
    // always match the map.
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

  override fun variables(): Operation.Variables = variables

  data class Data(
    val meSubInstructors: MeSubInstructors?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null meSubInstructors is written as null rather than skipped, matching the nullable
      // field declared below.
      it.writeObject(RESPONSE_FIELDS[0], meSubInstructors?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("meSubInstructors", "meSubInstructors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
        meSubInstructors = reader.readObject<MeSubInstructors>(RESPONSE_FIELDS[0]) { reader ->
          MeSubInstructors.invoke(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class MeSubInstructors(
    val __typename: String = "meSubInstructor",
    val notifications: Notifications?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], notifications?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("notifications", "notifications",
            mapOf<String, Any>(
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
       * __typename is declared non-null, so a response missing it fails here with a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): MeSubInstructors = MeSubInstructors(
        `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
        notifications = reader.readObject<Notifications>(RESPONSE_FIELDS[1]) { reader ->
          Notifications.invoke(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<MeSubInstructors> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Notifications(
    val __typename: String = "notificationPaginator",
    val paginatorInfo: PaginatorInfo,
    val `data`: List<Data1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], paginatorInfo.marshaller())
      it.writeList(RESPONSE_FIELDS[2], `data`) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, null),
        ResponseField.forList("data", "data", null, false, null)
      )

      /**
       * paginatorInfo, the data list and every item in it are non-null. A null anywhere throws
       * instead of yielding a partial page, and an empty list is accepted.
       */
      operator fun invoke(reader: ResponseReader): Notifications = Notifications(
        `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
        paginatorInfo = reader.readObject<PaginatorInfo>(RESPONSE_FIELDS[1]) { reader ->
          PaginatorInfo.invoke(reader)
        }!!,
        `data` = reader.readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Data1> { reader1 ->
            Data1.invoke(reader1)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Notifications> = ResponseFieldMapper { invoke(it) }
    }
  }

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

      /**
       * Fragment fields sit at the same level as __typename, so Fragments reads from this same
       * reader rather than from a nested object.
       */
      operator fun invoke(reader: ResponseReader): PaginatorInfo = PaginatorInfo(
        `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<PaginatorInfo> = ResponseFieldMapper { invoke(it) }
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
         * readFragment is keyed on __typename, and a null result throws, so a response of another
         * type cannot produce a PaginatorInfo.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          paginator = reader.readFragment<Paginator>(RESPONSE_FIELDS[0]) { reader ->
            Paginator.invoke(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  data class Data1(
    val __typename: String = "notification",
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

      /**
       * Built the same way as PaginatorInfo: __typename first, then the notification fragment from
       * the same reader.
       */
      operator fun invoke(reader: ResponseReader): Data1 = Data1(
        `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val notification: Notification
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(notification.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A notification whose __typename does not let the fragment be read throws here rather
         * than being dropped from the list.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          notification = reader.readFragment<Notification>(RESPONSE_FIELDS[0]) { reader ->
            Notification.invoke(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Stands for this document in persisted-query requests. Change it together with QUERY_DOCUMENT
     * or the server may run a different query.
     */
    const val OPERATION_ID: String =
        "b1b213027fa1502c97bca4598b1d485aa5507eeaa62d94e7301de36f7b62d301"

    /**
     * Minified once when the companion loads. The fragments must stay in this string because the
     * spreads above refer to them by name.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query subInstructorNotifications(${'$'}first:Int, ${'$'}page:Int) {
          |  meSubInstructors {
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
     * This name must match the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "subInstructorNotifications"
    }
  }
}
