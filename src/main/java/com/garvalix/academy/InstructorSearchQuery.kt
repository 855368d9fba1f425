/*
 * Builds and decodes the instructorSearch GraphQL query for the Apollo client. The constructor's
 * thirteen optional Input filters become the operation's variables, and the minified
 * QUERY_DOCUMENT is sent in the request body. Only inputs marked defined reach the variables map
 * and the request writer, so filters left absent are omitted from the request rather than sent as
 * null. A reply is decoded top-down: responseFieldMapper builds Data, which reads the nullable
 * InstructorSearch, which reads PaginatorInfo and a list of Data1, each handing off to its
 * Fragments holder and then to the Paginator or MiniInstructor fragment class. Every nested class
 * also has a marshaller that writes the same fields back, in the order given by its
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.fragment.MiniInstructor
import com.garvalix.academy.fragment.Paginator
import com.garvalix.academy.type.CustomType
import java.io.IOException
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each filter defaults to Input.absent(), so callers set only the ones they need. For example,
 * InstructorSearchQuery(countryId = Input.fromNullable(5), page = Input.fromNullable(2)) gives a
 * variables map holding only countryId=5 and page=2. Several Kotlin names differ from the server's
 * arguments: rating feeds average_ratings, spokenLanguage feeds Spoken_Language_User and
 * courseTypeId feeds courses_types_id, as wired in QUERY_DOCUMENT.
 */
data class InstructorSearchQuery (
    val name: Input<Any> = Input.absent(),
    val gender: Input<Boolean> = Input.absent(),
    val countryId: Input<Int> = Input.absent(),
    val spokenLanguage: Input<List<Int>?> = Input.absent(),
    val courseTypeId: Input<Int> = Input.absent(),
    val priceFrom: Input<Int> = Input.absent(),
    val priceTo: Input<Int> = Input.absent(),
    val rateMinutesTypeId: Input<Int> = Input.absent(),
    val dateFrom: Input<Date> = Input.absent(),
    val dateTo: Input<Date> = Input.absent(),
    val rating: Input<Int> = Input.absent(),
    val first: Input<Int> = Input.absent(),
    val page: Input<Int> = Input.absent()
):
        Query<InstructorSearchQuery.Data, InstructorSearchQuery.Data, Operation.Variables> {
    companion object {
        /**
         * Fixed id reported by operationId(); it is a constant, so it does not vary with the
         * variables of an instance.
         */
        const val OPERATION_ID =
                "a833eb65430f9d84e77b81d43c7c24e1699411123ca1b6671932e40407c35633"
        /**
         * Minified once, when the companion is first used. It declares the paginator,
         * miniInstructor, country and courseType fragments, and its selection must match the
         * RESPONSE_FIELDS arrays below, or the readers will look for fields the server never
         * returned. The \$ escapes stop Kotlin from reading the GraphQL variable names as string
         * templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query instructorSearch(\$name:ShortText, \$gender:Boolean, \$countryId:Int, \$spokenLanguage:[Int!], \$courseTypeId:Int, \$priceFrom:Int, \$priceTo:Int, \$rateMinutesTypeId:Int, \$dateFrom:Date, \$dateTo:Date, \$rating:Int, \$first:Int, \$page:Int) {\n  InstructorSearch(data: {name: \$name, gender: \$gender, country_id: \$countryId, Spoken_Language_User: \$spokenLanguage, courses_types_id: \$courseTypeId, price_from: \$priceFrom, price_to: \$priceTo, rate_minutes_type_id: \$rateMinutesTypeId, date_from: \$dateFrom, date_to: \$dateTo, average_ratings: \$rating}, first: \$first, page: \$page) {\n    __typename\n    paginatorInfo {\n      __typename\n      ...paginator\n    }\n    data {\n      __typename\n      ...miniInstructor\n    }\n  }\n}\nfragment paginator on PaginatorInfo {\n  __typename\n  count\n  currentPage\n  firstItem\n  hasMorePages\n  lastItem\n  lastPage\n  perPage\n  total\n}\nfragment miniInstructor on MiniInstructor {\n  __typename\n  id\n  first_name\n  last_name\n  profile_image\n  country {\n    __typename\n    ...country\n  }\n  courses_type {\n    __typename\n    ...courseType\n  }\n  average_ratings\n}\nfragment country on Country {\n  __typename\n  id\n  name\n  flag\n  country_code\n}\nfragment courseType on courseType {\n  __typename\n  id\n  name\n}")
        /**
         * Reported by name(); it matches the operation name written after the query keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "instructorSearch"
            }
        }
    }

    /**
     * operationId() and queryDocument() both return companion constants, so every instance shares
     * the same id and text whatever its variables.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Holds the paginatorInfo object: its own __typename plus the paginator fragment's fields,
     * which sit in the same JSON object rather than a nested one.
     */
    data class PaginatorInfo (
        val __typename: String = "PaginatorInfo",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first and then lets the fragment add its fields to the same writer,
         * mirroring the read order in invoke.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {

            /**
             * __typename is declared non-optional (false), which is why invoke can apply !! to it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            operator fun  invoke(reader: ResponseReader): PaginatorInfo {
                // The !! raises NullPointerException if the reply carries no __typename here.
                val __typename: String  = reader.readString(RESPONSE_FIELDS[0])!!

                // Fragments reads from the same reader, so the paginator fields are taken from
                // this object's level.
                val fragments: Fragments = Fragments.invoke(reader)

                return PaginatorInfo(__typename, fragments)
            }
            /**
             * Wraps invoke so the class can be passed wherever Apollo expects a
             * ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<PaginatorInfo> = ResponseFieldMapper { reader ->
                PaginatorInfo.invoke(reader)
            }

        }

        /**
         * Holds the decoded paginator fragment. Its fragment field carries no type conditions, and
         * the result is forced non-null.
         */
        data class Fragments (
            val paginator: Paginator
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(paginator.marshaller())
                }
            }
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                operator fun  invoke(reader: ResponseReader): Fragments {
                    // readFragment hands the current reader to Paginator.invoke; a null result
                    // raises NullPointerException.
                    val paginator :Paginator = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> Paginator.invoke(reader) }!!

                    return Fragments(paginator)
                }
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments.invoke(reader)
                }

            }
        }
        
    }


    /**
     * One entry of the data list, made of its __typename plus the miniInstructor fragment read
     * from the same object.
     */
    data class Data1 (
        val __typename: String = "MiniInstructor",
        /**
         * Fragment that holds the mini instructor type that is used in the instructor search
         */
        val fragments: Fragments
    ) {

        /**
         * Same write order as PaginatorInfo: the type name first, then the fragment's fields into
         * the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            /**
             * Reads __typename and then the fragment fields from one reader; a missing __typename
             * throws NullPointerException.
             */
            operator fun  invoke(reader: ResponseReader): Data1 {
                val __typename: String= reader.readString(RESPONSE_FIELDS[0])!!

                val fragments:Fragments = Fragments.invoke(reader)

                return Data1(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { reader ->
                Data1.invoke(reader)
            }
        }
        /**
         * Holds the decoded miniInstructor fragment, which itself reads the nested country and
         * courseType objects.
         */
        data class Fragments (
            val miniInstructor: MiniInstructor
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(miniInstructor.marshaller())
                }
            }
            companion object {

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                operator fun  invoke(reader: ResponseReader): Fragments {
                    // MiniInstructor.invoke receives the same reader, and a null fragment result
                    // is turned into NullPointerException.
                    val miniInstructor : MiniInstructor= reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                        MiniInstructor.invoke(reader)
                    }!!
                    return Fragments(miniInstructor)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments.invoke(reader)
                }

            }
        }
    }

    /**
     * One page of search results: pagination details plus the instructors on that page.
     */
    data class InstructorSearch(
        val __typename: String = "MiniInstructorPaginator",
        /**
         * Fragment to show pagination information
         */
        val paginatorInfo: PaginatorInfo,
        val data : List<Data1>
    ) {
        /**
         * writeList's lambda receives the list and writes each Data1 as a nested object through
         * its own marshaller, keeping the order of data.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], paginatorInfo.marshaller())
                writer.writeList(RESPONSE_FIELDS[2], data) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }
        }
        companion object {
            /**
             * invoke and the marshaller both address these fields by position (0 __typename, 1
             * paginatorInfo, 2 data), so reordering the array breaks both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, null),
                ResponseField.forList(
                    "data", "data",
                    null, false, null
                )
            )
            operator fun  invoke(reader: ResponseReader): InstructorSearch {
                val __typename:String = reader.readString(RESPONSE_FIELDS[0])!!

                // paginatorInfo is required, so a missing or null object throws
                // NullPointerException instead of yielding a partial result.
                val paginatorInfo:PaginatorInfo  = reader.readObject(RESPONSE_FIELDS[1]) { reader ->PaginatorInfo.invoke(reader) }!!

                // Each list element is read as an object into Data1. The !! on the list and map {
                // it!! } on the elements make a missing list, or any null entry, throw
                // NullPointerException. An empty list gives an empty data.
                val data:List<Data1> = reader.readList(RESPONSE_FIELDS[2]) { reader -> reader.readObject { reader -> Data1.invoke(reader) } }!!.map { it!! }
                return  InstructorSearch(__typename, paginatorInfo, data)
            }
            fun Mapper(): ResponseFieldMapper<InstructorSearch> = ResponseFieldMapper { reader ->
                InstructorSearch.invoke(reader)
            }
        }
    }

    /**
     * Data is both the parsed type and the wrapped type, so the parsed value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Root of the reply. instructorSearch is nullable because its field is declared optional
     * (true), so a reply without it yields Data(null) rather than an exception.
     */
    data class Data(
        val instructorSearch: InstructorSearch?
    ): Operation.Data {
        /**
         * When instructorSearch is null, the safe call passes null and the field is written as
         * null.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], instructorSearch.let { it?.marshaller() })
            }
        }

        companion object {
            /**
             * The arguments map mirrors InstructorSearch's arguments in QUERY_DOCUMENT: each kind
             * Variable entry is resolved from variables() by its variableName, for the nested data
             * object as well as for first and page. Apollo folds these resolved arguments into the
             * field's cache key, so two queries that differ only in page are stored apart.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "InstructorSearch",
                    "InstructorSearch",
                    mapOf<String,Any>(
                        "data" to mapOf<String,Any>(
                            "name" to mapOf<String,Any>(
                                "kind" to "Variable",
                                "variableName" to "name"
                            ),
                            "gender" to mapOf<String,Any>(
                                "kind" to "Variable",
                                "variableName" to "gender"
                            ),
                            "country_id" to mapOf<String,Any>(
                                "kind" to "Variable",
                                "variableName" to "countryId"
                            ),
                            "Spoken_Language_User" to mapOf<String,Any>(
                                "kind" to "Variable",
                                "variableName" to "spokenLanguage"
                            ),
                            "courses_types_id" to mapOf<String,Any>(
                                "kind" to "Variable",
                                "variableName" to "courseTypeId"
                            ),
                            "price_from" to mapOf<String,Any>(
                                "kind" to "Variable",
                                "variableName" to "priceFrom"
                            ),
                            "price_to" to mapOf<String,Any>(
                                "kind" to "Variable",
                                "variableName" to "priceTo"
                            ),
                            "rate_minutes_type_id" to mapOf<String,Any>(
                                "kind" to "Variable",
                                "variableName" to "rateMinutesTypeId"
                            ),
                            "date_from" to mapOf<String,Any>(
                                "kind" to "Variable",
                                "variableName" to "dateFrom"
                            ),
                            "date_to" to mapOf<String,Any>(
                                "kind" to "Variable",
                                "variableName" to "dateTo"
                            ),
                            "average_ratings" to mapOf<String,Any>(
                                "kind" to "Variable",
                                "variableName" to "rating"
                            )
                        ),
                        "first" to mapOf<String,Any>(
                            "kind" to "Variable",
                            "variableName" to "first"
                        ),
                        "page" to mapOf<String,Any>(
                            "kind" to "Variable",
                            "variableName" to "page"
                        )
                    )
                ,true,null)
            )

            /**
             * Unlike the nested readers, there is no !! here, so an absent InstructorSearch field
             * simply becomes null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val instructorSearch: InstructorSearch?= reader.readObject<InstructorSearch> (RESPONSE_FIELDS[0]) { reader ->
                    InstructorSearch.invoke(reader)
                }
                return Data(instructorSearch)
            }

            /**
             * Lets Data be decoded on its own, through the same invoke that responseFieldMapper
             * uses.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * Returns the transient object declared at the end of the class. It reads the constructor
     * properties on each call, so its output always reflects this instance's inputs.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The same shared name object is returned for every instance.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Entry point for decoding: the response parser calls this mapper on the root reader to build
     * Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader ->
            Data.invoke(reader) }
    }

    /**
     * SimpleOperationResponseParser reads the JSON reply with this operation's responseFieldMapper
     * and the given adapters for custom scalars, and wraps the resulting Data in a Response.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        return SimpleOperationResponseParser.parse(source,
                this, scalarTypeAdapters)
    }

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the actual
     * parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Convenience overload using ScalarTypeAdapters.DEFAULT, which holds only the adapters built
     * into the library.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Chains through the ByteString overload above and ends up in the BufferedSource parser with
     * the default adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed settings: no automatic persisted queries, and the full query text placed in the body
     * together with the encoded variables.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters)
    }

    /**
     * Same body as the overload above, but with ScalarTypeAdapters.DEFAULT converting custom
     * scalars such as the Date inputs.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Leaves both flags to the caller; with withQueryDocument false, the body omits the query
     * text.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters) =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = autoPersistQueries,
                    withQueryDocument = withQueryDocument,
                    scalarTypeAdapters = scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call, keyed by the Kotlin variable names used in
        // QUERY_DOCUMENT, such as rating rather than average_ratings.
        override fun valueMap(): Map<String, Any?> {
            val valueMap = mutableMapOf<String, Any?>()
            if (name.defined) {
                // An input that is defined but null still adds its key with a null value, whereas
                // an absent input leaves the key out entirely.
                valueMap["name"] = name.value
            }
            if (gender.defined) {
                valueMap["gender"] = gender.value
            }
            if (countryId.defined) {
                valueMap["countryId"] = countryId.value
            }
            if (spokenLanguage.defined) {
                valueMap["spokenLanguage"] = spokenLanguage.value
            }
            if (courseTypeId.defined) {
                valueMap["courseTypeId"] = courseTypeId.value
            }
            if (priceFrom.defined) {
                valueMap["priceFrom"] = priceFrom.value
            }
            if (priceTo.defined) {
                valueMap["priceTo"] = priceTo.value
            }
            if (rateMinutesTypeId.defined) {
                valueMap["rateMinutesTypeId"] = rateMinutesTypeId.value
            }
            if (dateFrom.defined) {
                valueMap["dateFrom"] = dateFrom.value
            }
            if (dateTo.defined) {
                valueMap["dateTo"] = dateTo.value
            }
            if (rating.defined) {
                valueMap["rating"] = rating.value
            }
            if (first.defined) {
                valueMap["first"] = first.value
            }
            if (page.defined) {
                valueMap["page"] = page.value
            }
            return valueMap
        }

        // Writes the same defined-only set of variables as valueMap, but through typed writer
        // calls.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller(
                    fun(writer: InputFieldWriter) {
                        if (name.defined) {
                            // name is written as the SHORTTEXT custom scalar, converted by the
                            // adapter registered for it in the ScalarTypeAdapters in use.
                            writer.writeCustom("name", CustomType.SHORTTEXT, name.value)
                        }
                        if (gender.defined) {
                            writer.writeBoolean("gender", gender.value)
                        }
                        if (countryId.defined) {
                            writer.writeInt("countryId", countryId.value)
                        }
                        if (spokenLanguage.defined) {
                            // A defined but null list passes null instead of a list writer.
                            // Otherwise each Int is written in order, so an empty list is written
                            // as an empty list.
                            writer.writeList(
                                    "spokenLanguage",
                                    spokenLanguage.value?.let { value ->
                                       InputFieldWriter.ListWriter { listItemWriter ->
                                           value.forEach { value -> listItemWriter.writeInt(value) }
                                       }
                                    }
                            )
                        }
                        if (courseTypeId.defined) {
                            writer.writeInt("courseTypeId", courseTypeId.value)
                        }
                        if (priceFrom.defined) {
                            writer.writeInt("priceFrom", priceFrom.value)
                        }
                        if (priceTo.defined) {
                            writer.writeInt("priceTo", priceTo.value)
                        }
                        if (rateMinutesTypeId.defined) {
                            writer.writeInt("rateMinutesTypeId", rateMinutesTypeId.value)
                        }
                        if (dateFrom.defined) {
                            // Both dates go through the adapter registered for the DATE custom
                            // type, which decides how a java.util.Date is encoded.
                            writer.writeCustom("dateFrom", CustomType.DATE, dateFrom.value)
                        }
                        if (dateTo.defined) {
                            writer.writeCustom("dateTo", CustomType.DATE, dateTo.value)
                        }
                        if (rating.defined) {
                            // Written under the variable name rating, which the query document
                            // passes on as average_ratings.
                            writer.writeInt("rating", rating.value)
                        }
                        if (first.defined) {
                            // first and page are top-level arguments of InstructorSearch, not part
                            // of its data object, and control the page size and the page number.
                            writer.writeInt("first", first.value)
                        }
                        if (page.defined) {
                            writer.writeInt("page", page.value)
                        }
                    })
        }
    }
}
