/*
 * Describes one GraphQL query that reads meInstructors.sessionsGet with optional sort, first and
 * page inputs, and gets back paging details plus a list of session records. The query object
 * supplies the minified QUERY_DOCUMENT, a fixed name and id, and a variables object built from its
 * three inputs, which composeRequestBody sends in the request. Parsing goes from Data to
 * MeInstructors, then SessionsGet, then PaginatorInfo and the Data1 items. Each class reads its
 * fields through its RESPONSE_FIELDS array by index. Each marshaller writes the same fields back
 * in that same order, so reading and writing stay in step.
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
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.type.SessionsSortOrder
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every input defaults to Input.absent(), so a bare InstructorSessionsQuery() has no variables at
 * all. Only these three constructor values count toward equals and copy.
 */
data class InstructorSessionsQuery(
    val sort: Input<SessionsSortOrder> = Input.absent(),
    val first: Input<Int> = Input.absent(),
    val page: Input<Int> = Input.absent()
) : Query<InstructorSessionsQuery.Data, InstructorSessionsQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed companion constant, so every instance of this query has the same id,
     * whatever its variables.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped result type, so the value passes through unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Hands out the one variables object built for this instance at the end of the class.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser calls this with a reader on the top-level data object, and Data.invoke
     * builds the tree downward from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper.invoke {
            Data(it)
        }

    /**
     * SimpleOperationResponseParser calls responseFieldMapper() above. The adapters decide how
     * custom scalar values are decoded.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without adapters use ScalarTypeAdapters.DEFAULT, so no caller-supplied scalar
     * adapters take part.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source,
        ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
        ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the one with no arguments both fix autoPersistQueries to false and
     * withQueryDocument to true. The body therefore carries the full minified QUERY_DOCUMENT with
     * the variables. Only the three-argument overload lets a caller change either flag.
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
     * Root of the result. meInstructors is nullable because its field is marked optional, so a
     * null there gives a Data holding null rather than a parse failure.
     */
    data class Data(
        val meInstructors: MeInstructors?
    ) : Operation.Data {
        // Writes null when meInstructors is null, which keeps the written shape the same as the
        // one invoke reads.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], meInstructors?.marshaller())
        }

        companion object {
          /**
           * The forObject arguments are response name, field name, arguments, optional flag and
           * conditions. The true here is what allows a null value.
           */
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("meInstructors", "meInstructors", null, true, null)
          )

          /**
           * Reads by position in RESPONSE_FIELDS. The lambda gets a reader scoped to the nested
           * object and builds MeInstructors from it.
           */
          operator fun invoke(reader: ResponseReader): Data = reader.run {
            val meInstructors = readObject<MeInstructors>(RESPONSE_FIELDS[0]) { reader ->
              MeInstructors.invoke(reader)
            }
            Data(
              meInstructors = meInstructors
            )
          }
        }
    }

    /**
     * The __typename default only matters when an instance is built by hand, because invoke always
     * takes the value from the response.
     */
    data class MeInstructors(
        val __typename: String = "meInstructor",
        val sessionsGet: SessionsGet?
    ) {
        /**
         * Writes at indexes 0 and 1 so the order lines up with RESPONSE_FIELDS and with invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], sessionsGet?.marshaller())
        }

        companion object {
            /**
             * This argument map mirrors the sessionsGet call in QUERY_DOCUMENT. Each inner map of
             * kind Variable points to the operation variable with that variableName, rather than
             * holding a literal value. orderBy, nested under Inputs, takes sort, while first and
             * page take their own variables.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("sessionsGet", "sessionsGet", mapOf<String, Any>(
                "Inputs" to mapOf<String, Any>(
                "orderBy" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "sort"
                )
                ), 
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

            operator fun invoke(reader: ResponseReader): MeInstructors = reader.run {
                // __typename is not optional, so a missing value makes !! throw
                // NullPointerException and stops this object's parse.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // sessionsGet is optional, so a null field gives a MeInstructors whose sessionsGet
                // is null, not an error.
                val sessionsGet = readObject<SessionsGet>(RESPONSE_FIELDS[1]) { reader ->
                  SessionsGet.invoke(reader)
                }
                MeInstructors(
                  __typename = __typename,
                  sessionsGet = sessionsGet
                )
            }
        }
    }

    /**
     * Here both paginatorInfo and data are required. Data1 is the item type of the list, separate
     * from the top-level Data.
     */
    data class SessionsGet(
        val __typename: String = "sessionPaginator",
        val paginatorInfo: PaginatorInfo,
        val `data`: List<Data1>
    ) {
        /**
         * Writes __typename, then the paginator object, then the list, in the same index order
         * that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], paginatorInfo.marshaller())
          // The lambda receives the list as nullable even though data never is. It writes each
          // item through that item's own marshaller, keeping list order.
          writer.writeList(RESPONSE_FIELDS[2], `data`) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, null),
              ResponseField.forList("data", "data", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): SessionsGet = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // paginatorInfo is required, so a null from the response makes !! throw and the
                // whole SessionsGet fails.
                val paginatorInfo = readObject<PaginatorInfo>(RESPONSE_FIELDS[1]) { reader ->
                  PaginatorInfo.invoke(reader)
                }!!
                // Two checks apply: a null list throws at the first !!, and map { it!! } throws on
                // any null element. An empty list passes and gives empty data. For example, a
                // three-item list whose second item is null fails outright rather than returning
                // two sessions.
                val `data` = readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
                  reader.readObject<Data1> { reader ->
                    Data1.invoke(reader)
                  }
                }!!.map { it!! }
                SessionsGet(
                  __typename = __typename,
                  paginatorInfo = paginatorInfo,
                  `data` = `data`
                )
            }
        }
    }

    /**
     * The paging fields themselves live in the Paginator fragment held by fragments. Only
     * __typename is stored directly on this class.
     */
    data class PaginatorInfo(
        val __typename: String = "PaginatorInfo",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment writes into this same writer, not into a nested object, matching how
          // invoke reads it from the same reader.
          fragments.marshaller().marshal(writer)
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): PaginatorInfo = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Passes this same reader on, so Paginator reads its fields straight from the
                // paginatorInfo object.
                val fragments = Fragments.invoke(this)
                PaginatorInfo(
                  __typename = __typename,
                  fragments = fragments
                )
            }
        }

        data class Fragments(
            val paginator: Paginator
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
              writer.writeFragment(paginator.marshaller())
            }

            companion object {
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A null fragment result is turned into NullPointerException by !!, so a
                    // paginatorInfo without the fragment cannot be parsed.
                    val paginator = readFragment<Paginator>(RESPONSE_FIELDS[0]) { reader ->
                      Paginator.invoke(reader)
                    }!!
                    Fragments(
                      paginator = paginator
                    )
                }

                /**
                 * Declared after invoke, but it is set up when the companion object is created,
                 * which happens before invoke can be called.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    /**
     * One element of SessionsGet.data. Its session fields sit in the Session fragment, with
     * __typename stored beside it.
     */
    data class Data1(
        val __typename: String = "session",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Data1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Follows the same pattern as PaginatorInfo: this list item's reader is passed on,
                // so Session reads from the item itself.
                val fragments = Fragments.invoke(this)
                Data1(
                  __typename = __typename,
                  fragments = fragments
                )
            }
        }

        data class Fragments(
            val session: Session
        ) {
            /**
             * writeFragment puts the Session fields into this item's own object rather than a
             * child object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
              writer.writeFragment(session.marshaller())
            }

            companion object {
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A null Session fragment throws here, and that fails the whole list read in
                    // SessionsGet.
                    val session = readFragment<Session>(RESPONSE_FIELDS[0]) { reader ->
                      Session.invoke(reader)
                    }!!
                    Fragments(
                      session = session
                    )
                }

                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    /**
     * Holds the shared constants behind queryDocument(), operationId() and name().
     */
    companion object {
        /**
         * The minimized GraphQL document being sent to the server to save a few bytes.
         * The un-minimized version is:
         *
         * ```
         * query instructorSessions($sort:SessionsSortOrder, $first:Int, $page:Int) {
         *   meInstructors {
         *     __typename
         *     sessionsGet(Inputs: {orderBy: $sort}, first: $first, page: $page) {
         *       __typename
         *       paginatorInfo {
         *         __typename
         *         ...paginator
         *       }
         *       data {
         *         __typename
         *         ...session
         *       }
         *     }
         *   }
         * }
         * fragment paginator on PaginatorInfo {
         *   __typename
         *   count
         *   currentPage
         *   firstItem
         *   hasMorePages
         *   lastItem
         *   lastPage
         *   perPage
         *   total
         * }
         * fragment session on session {
         *   __typename
         *   id
         *   course_type {
         *     __typename
         *     ...courseType
         *   }
         *   created_at
         *   updated_at
         *   currency_type {
         *     __typename
         *     ...currency_type
         *   }
         *   time
         *   DateTime
         *   instructor {
         *     __typename
         *     id
         *     first_name
         *     last_name
         *     profile_image
         *   }
         *   rate_minutes_type {
         *     __typename
         *     id
         *     created_at
         *     updated_at
         *     name
         *     context
         *   }
         *   rate_salary
         *   student {
         *     __typename
         *     id
         *     email
         *     first_name
         *     last_name
         *     profile_image
         *   }
         *   note
         *   count_materials
         *   rating {
         *     __typename
         *     rating
         *     reviews
         *   }
         * }
         * fragment courseType on courseType {
         *   __typename
         *   id
         *   name
         * }
         * fragment currency_type on currencyType {
         *   __typename
         *   id
         *   code
         *   symbol
         *   symbol_native
         * }
         * ```
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query instructorSessions(${'$'}sort:SessionsSortOrder, ${'$'}first:Int, ${'$'}page:Int) {\n" +
          "  meInstructors {\n" +
          "    __typename\n" +
          "    sessionsGet(Inputs: {orderBy: ${'$'}sort}, first: ${'$'}first, page: ${'$'}page) {\n" +
          "      __typename\n" +
          "      paginatorInfo {\n" +
          "        __typename\n" +
          "        ...paginator\n" +
          "      }\n" +
          "      data {\n" +
          "        __typename\n" +
          "        ...session\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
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
          "fragment session on session {\n" +
          "  __typename\n" +
          "  id\n" +
          "  course_type {\n" +
          "    __typename\n" +
          "    ...courseType\n" +
          "  }\n" +
          "  created_at\n" +
          "  updated_at\n" +
          "  currency_type {\n" +
          "    __typename\n" +
          "    ...currency_type\n" +
          "  }\n" +
          "  time\n" +
          "  DateTime\n" +
          "  instructor {\n" +
          "    __typename\n" +
          "    id\n" +
          "    first_name\n" +
          "    last_name\n" +
          "    profile_image\n" +
          "  }\n" +
          "  rate_minutes_type {\n" +
          "    __typename\n" +
          "    id\n" +
          "    created_at\n" +
          "    updated_at\n" +
          "    name\n" +
          "    context\n" +
          "  }\n" +
          "  rate_salary\n" +
          "  student {\n" +
          "    __typename\n" +
          "    id\n" +
          "    email\n" +
          "    first_name\n" +
          "    last_name\n" +
          "    profile_image\n" +
          "  }\n" +
          "  note\n" +
          "  count_materials\n" +
          "  rating {\n" +
          "    __typename\n" +
          "    rating\n" +
          "    reviews\n" +
          "  }\n" +
          "}\n" +
          "fragment courseType on courseType {\n" +
          "  __typename\n" +
          "  id\n" +
          "  name\n" +
          "}\n" +
          "fragment currency_type on currencyType {\n" +
          "  __typename\n" +
          "  id\n" +
          "  code\n" +
          "  symbol\n" +
          "  symbol_native\n" +
          "}"
        )

        /**
         * Returned by operationId(). It is the same string for every combination of variables.
         */
        const val OPERATION_ID: String =
          "d6f7fc8f37f1cf9dc43cf3c9ebaa1f37222bbf4e18d02767201e179c9c1e8d67"

        /**
         * Returned by name(). It matches the operation name written in QUERY_DOCUMENT, so changing
         * one means changing the other.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "instructorSessions"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Only inputs whose defined flag is set are added. An absent input adds no key, while an
        // input given explicitly as null adds its key with a null value. For example,
        // InstructorSessionsQuery(first = Input.fromNullable(10)) gives {first=10}, with no sort
        // or page key.
        override fun valueMap(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            if (sort.defined) {
              // The map holds the SessionsSortOrder value itself, and only the marshaller below
              // turns it into its rawValue string.
              map["sort"] = sort.value
            }
            if (first.defined) {
              map["first"] = first.value
            }
            if (page.defined) {
              map["page"] = page.value
            }
            return map
        }

        // Uses the same defined checks as valueMap, so the written request variables and the map
        // always hold the same keys.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                if (sort.defined) {
                  // sort is sent as its rawValue string. An explicitly null sort becomes a null
                  // value, since the safe call yields null.
                  writer.writeString("sort", sort.value?.rawValue)
                }
                if (first.defined) {
                  // writeInt takes a nullable Int, so a first or page set explicitly to null is
                  // written as null rather than skipped.
                  writer.writeInt("first", first.value)
                }
                if (page.defined) {
                  writer.writeInt("page", page.value)
                }
            }
        }
    }
}
