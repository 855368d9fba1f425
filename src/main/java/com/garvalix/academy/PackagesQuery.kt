/*
 * Defines a paged GraphQL query for packages that runs on Apollo's runtime. It holds the optional
 * first and page arguments, sends them with a fixed query document, and turns the JSON response
 * into nested Kotlin objects. OperationRequestBodyComposer builds the request body from the
 * document and the variables object, and the variables object writes only the arguments that were
 * set. Responses flow through SimpleOperationResponseParser into Data.Mapper, which reads Data,
 * then Packages, then PaginatorInfo and each Data1 item. Each of those items reads its fragment
 * from the same reader, and every marshaller walks the same tree back out in the order of its
 * RESPONSE_FIELDS array.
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
import com.garvalix.academy.fragment.Package
import com.garvalix.academy.fragment.Paginator
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both arguments default to Input.absent(), so PackagesQuery() produces an empty variables map.
 * Because this is a data class, two queries with the same first and page are equal.
 */
data class PackagesQuery(val first: Input<Int> = Input.absent(), val page: Input<Int> = Input.absent()) : Query<PackagesQuery.Data, PackagesQuery.Data, Operation.Variables>{


    /**
     * These three return companion constants, so every instance shares one document, name and id
     * whatever its arguments are.
     */
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String  = QUERY_DOCUMENT
    override fun name(): OperationName  = OPERATION_NAME



    /**
     * Marked transient so JVM serialization skips it; it holds no state of its own and reads first
     * and page through the enclosing instance each time it is called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Only defined inputs enter the map: with first = Input.fromNullable(10) and page absent,
        // the result is {first=10}. An input that is defined with a null value still adds its key,
        // mapped to null.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            if (this@PackagesQuery.first.defined) {
                result["first"] = this@PackagesQuery.first.value
            }
            if (this@PackagesQuery.page.defined) {
                result["page"] = this@PackagesQuery.page.value
            }
            return result
        }

        // Mirrors valueMap for the JSON writer: the same defined checks decide which keys are
        // written, so the two blocks must be changed together.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                if (this@PackagesQuery.first.defined) {
                    writer.writeInt("first", this@PackagesQuery.first.value)
                }
                if (this@PackagesQuery.page.defined) {
                    writer.writeInt("page", this@PackagesQuery.page.value)
                }
            }
        }
    }

    override fun variables() = variables

    /**
     * Returns a new mapper on each call; parsing starts at the root Data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * Data is both the raw and the wrapped type, so the value is passed through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * All four parse overloads end here; SimpleOperationResponseParser uses this operation's
     * responseFieldMapper to build Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses autoPersistQueries false and withQueryDocument true, so the body carries the full
     * minified document alongside the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody() =
        composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )




    /**
     * Root of the response; packages is nullable because its field is declared optional, and a
     * null or missing JSON value yields null here.
     */
    data class Data (
        val packages : Packages?
    ): Operation.Data {
        // Writes packages as an object, or null when it is null, under the same response field
        // that is used for reading.
        override fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this.packages?.marshaller())
        }

        companion object {
            /**
             * The arguments map names the query variables instead of literal values, so the
             * field's arguments resolve from whatever first and page this query was built with.
             */
            private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "packages",
                    fieldName = "packages",
                    arguments = mapOf(
                        "first" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "first"
                        ),
                        "page" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "page"
                        )
                    ),
                    optional = true,
                    conditions = null
                )
            )
            /**
             * Reads the packages object through a nested reader and hands it to Packages.invoke; a
             * null object leaves packages null.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                packages = reader.readObject(RESPONSE_FIELDS[0]) {

                        reader ->  Packages(reader)
                }
            )

            /**
             * Wraps invoke as a ResponseFieldMapper, which is what responseFieldMapper returns.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }
    }

    /**
     * One page of results: paging metadata and the package items, all marked required by the
     * response fields below.
     */
    data class Packages (
        val __typename : String = "PackagePaginator",


        val paginatorInfo : PaginatorInfo,


        val data : List<Data1>
    ){
        /**
         * Writes fields in RESPONSE_FIELDS order; each list item writes itself through its own
         * marshaller.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = this.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this.paginatorInfo.marshaller())
            writer.writeList(RESPONSE_FIELDS[2], this.data) { values, listItemWriter ->
                values?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
        }

        companion object {
            /**
             * These indices are used by both invoke and marshaller, so reordering the array means
             * updating both.
             */
            private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename",arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "paginatorInfo", fieldName = "paginatorInfo",arguments = null, optional = false, conditions = null),
                ResponseField.forList(responseName = "data", fieldName = "data",arguments = null, optional = false, conditions = null)
            )
            /**
             * Each !! turns a null required field into a NullPointerException, so a page with a
             * null paginatorInfo or data list fails the whole parse.
             */
            operator fun invoke(reader: ResponseReader): Packages = Packages(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                paginatorInfo = reader.readObject(RESPONSE_FIELDS[1]) {
                    reader ->  PaginatorInfo(reader)
                }!!,
                data = reader.readList(RESPONSE_FIELDS[2]) {

                    // Every element is read as an object; the following map with !! then rejects
                    // any null entry, turning List<Data1?> into List<Data1>.
                    it.readObject {
                        reader -> Data1(reader)
                    }
                }!!.map { it!! }
            )


            fun Mapper(): ResponseFieldMapper<Packages> = ResponseFieldMapper.invoke {
                 invoke(it)
            }
        }
    }

    /**
     * Holds the __typename plus the paginator fragment, both read from the same JSON object.
     */
    data class PaginatorInfo (
        val __typename : String = "PaginatorInfo",


        val fragments : Fragments
    ) {
        /**
         * The fragment's marshaller writes into this same writer, so its fields land beside
         * __typename rather than in a nested object.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = this.__typename)
            this.fragments.marshaller().marshal(writer)

        }

        companion object {
            private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename",arguments = null,optional = false,conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename",arguments = null,optional = false,conditions = null)
            )
            /**
             * Fragments is built from the same reader after __typename, so the fragment sees this
             * object's fields, not a child object.
             */
            operator fun invoke(reader: ResponseReader): PaginatorInfo = PaginatorInfo(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments(reader)
            )
            fun Mapper(): ResponseFieldMapper<PaginatorInfo> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }

        data class Fragments (
            val paginator : Paginator
        ){
            fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this.paginator.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename",conditions = null)
                )
                /**
                 * readFragment hands the current reader to Paginator, and !! turns a null result
                 * into a failed parse.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    paginator = reader.readFragment(RESPONSE_FIELDS[0]) {
                        reader ->  Paginator(reader)
                    }!!
                )


                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    invoke(it)
                }
            }
        }
    }

    /**
     * One package item in the page; it has the same shape as PaginatorInfo but carries the package
     * fragment.
     */
    data class Data1(
        val __typename : String = "Package",
        val fragments : Fragments
    ){
        /**
         * As in PaginatorInfo, the fragment writes into this writer, so its fields merge into the
         * item object.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = this.__typename)
            this.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename",arguments = null,optional = false,conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename",arguments = null,optional = false,conditions = null)
            )
            /**
             * Reads __typename, then lets Fragments read the package fields from the same object.
             */
            operator fun invoke(reader: ResponseReader): Data1 = Data1(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }

        /**
         * Named package_ because package is a hard keyword in Kotlin.
         */
        data class Fragments (
            val package_ : Package
        ){

                fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(this.package_.marshaller())
                }

            companion object {
                private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename",conditions = null)
                )
                /**
                 * Builds Package from the item's reader; the !! makes a missing fragment fail the
                 * parse of the whole response.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    package_ = reader.readFragment(RESPONSE_FIELDS[0]) {
                        reader ->  Package(reader)
                    }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    invoke(it)
                }
            }
        }
    }



    companion object {

        /**
         * Returned unchanged by operationId() for every instance.
         */
        const val OPERATION_ID: String = "3da2f02cb7ae639d6cf18cbfea4cd09affcd626b840a7e7f56cbc0a7406c7d6a"

        /**
         * Each ${'$'} yields a literal dollar sign, which a raw string would otherwise treat as
         * the start of interpolation, as in $first. The document is minified once, when the
         * companion is initialised. The package fragment pulls in plan, so plan fields are
         * requested inside each package's plans.
         */
        val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify(
            """
            query packages(${'$'}first:Int, ${'$'}page:Int) {
              packages(first: ${'$'}first, page: ${'$'}page) {
                __typename
                paginatorInfo {
                  __typename
                  ...paginator
                }
                data {
                  __typename
                  ...package
                }
              }
            }
            fragment paginator on PaginatorInfo {
              __typename
              count
              currentPage
              firstItem
              hasMorePages
              lastItem
              lastPage
              perPage
              total
            }
            fragment package on Package {
              __typename
              id
              name
              visibility
              plans {
                __typename
                ...plan
              }
            }
            fragment plan on Plan {
              __typename
              id
              visibility
              package_id
              instructor_level_id
              title
              name
              hours_limitation
              price
              discount
              net_price
              expire_date
            }
            """.trimIndent()
        )

        /**
         * Matches the operation name declared in QUERY_DOCUMENT, packages.
         */
        val OPERATION_NAME : OperationName = object: OperationName{
            override fun name(): String = "packages"
        }
    }

    }
