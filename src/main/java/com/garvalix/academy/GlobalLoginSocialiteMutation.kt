/*
 * Defines the globalLoginSocialite GraphQL mutation for the Apollo client. It carries a token and
 * a provider string as variables, supplies the fixed query document and operation id, and turns a
 * JSON response into typed Kotlin objects. Sending goes through composeRequestBody, which writes
 * the variables from the variables object together with the query document. Receiving goes through
 * parse: Apollo's response parser calls responseFieldMapper to build Data, which holds one
 * GlobalLoginSocialite result whose five optional sub-objects each wrap a generated fragment class
 * read from the same JSON object. Every invoke and marshaller indexes a private RESPONSE_FIELDS
 * array by position, so the array order and those calls must stay in step.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.garvalix.academy.fragment.BearerToken

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * token and provider are constructor properties, so they take part in equals, hashCode and copy.
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * input unchanged.
 */
data class GlobalLoginSocialiteMutation(val token:String, val provider:String) : Mutation<GlobalLoginSocialiteMutation.Data, GlobalLoginSocialiteMutation.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID. The default request bodies below keep automatic persisted
     * queries off and include the full document, so the id goes out in place of the document only
     * when a caller passes autoPersistQueries=true.
     */
    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * Returns the same object on every call; it is built once, when the mutation is constructed.
     */
    override fun variables() = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // valueMap and marshaller must name the same two keys. These keys also match the
        // variableName entries in Data's argument map and the $token and $provider names in
        // QUERY_DOCUMENT, so renaming one without the others breaks the link between them.
        override fun valueMap(): Map<String, Any?> = mapOf(
                "token" to token,
                "provider" to provider
        )

        // Writes both values as strings under the same keys as valueMap. The Kotlin types are
        // non-null, matching the String! declarations in the query.
        override fun marshaller() = InputFieldMarshaller {writer ->
            writer.writeString("token", token)
            writer.writeString("provider", provider)
        }
    }

    override fun name() = OPERATION_NAME

    /**
     * The parsed data is returned unchanged, including null when the response carries no data.
     */
    override fun wrapData(data: Data?) = data

    /**
     * Apollo's response parser calls this with a reader positioned on the response's data object.
     * Data's invoke then reads the single globalLoginSocialite field from it.
     */
    override fun responseFieldMapper() = ResponseFieldMapper {Data(it)}

    /**
     * @param source BufferedSource that has the json-formatted response
     * @param scalarTypeAdapters ScalarTypeAdapters needed to convert the custom scalars
     */
    override fun parse(source:BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) = SimpleOperationResponseParser.parse(source=source,
            operation=this,
            scalarTypeAdapters=scalarTypeAdapters)



    /**
     * @param byteString ByteString that has the json-formatted response
     * @param scalarTypeAdapters ScalarTypeAdapters needed to convert the custom scalars
     */
    override fun parse(byteString:ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(source=Buffer().write(byteString),
            scalarTypeAdapters=scalarTypeAdapters)



    /**
     * @param source BufferedSource that has the json-formatted response
     */
    override fun parse(source:BufferedSource): Response<Data> = parse(source=source, scalarTypeAdapters=ScalarTypeAdapters.DEFAULT)



    /**
     * @param byteString ByteString that has the json-formatted response
     */
    override fun parse(byteString:ByteString): Response<Data> = parse(byteString=byteString, scalarTypeAdapters=ScalarTypeAdapters.DEFAULT)



    /**
     * @param scalarTypeAdapters ScalarTypeAdapters needed to convert the custom scalars
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(
            operation=this,
            autoPersistQueries=false,
            withQueryDocument=true,
            scalarTypeAdapters=scalarTypeAdapters)



    /**
     * With no arguments, this delegates to the one-argument overload with the default scalar
     * adapters, which fixes autoPersistQueries=false and withQueryDocument=true.
     */
    override fun composeRequestBody() = composeRequestBody(scalarTypeAdapters=ScalarTypeAdapters.DEFAULT)



    /**
     * @param autoPersistQueries whether the request uses automatic persisted queries
     * @param withQueryDocument whether the query document is included in the request
     * @param scalarTypeAdapters ScalarTypeAdapters needed to convert the custom scalars
     */
    override fun composeRequestBody(autoPersistQueries:Boolean, withQueryDocument:Boolean,
            scalarTypeAdapters:ScalarTypeAdapters) = OperationRequestBodyComposer.compose(
            operation=this,
            autoPersistQueries=autoPersistQueries,
            withQueryDocument=withQueryDocument,
            scalarTypeAdapters=scalarTypeAdapters)



    /**
     * Result of the globalLoginSocialite mutation; each part is null when the response leaves it out.
     */
    data class GlobalLoginSocialite(val __typename: String = "AuthResponse",val bearerTokenResponse: BearerTokenResponse?,val status: Status?,val student: Student?,val instructor: Instructor?,val subInstructor: SubInstructor?) {
        // Writes the fields at the same indexes that invoke reads them. A null sub-object passes a
        // null marshaller to writeObject.
        fun marshaller() = ResponseFieldMarshaller {writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], bearerTokenResponse?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], status?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], student?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], instructor?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], subInstructor?.marshaller())
        }

        companion object {
            /**
             * Index 0 is __typename, marked required by its false flag. Indexes 1 to 5 are
             * optional objects (true flag) whose response names keep the capitalisation used in
             * the query, so the JSON keys are BearerTokenResponse, Status, Student, Instructor and
             * SubInstructor.
             */
            private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("BearerTokenResponse", "BearerTokenResponse", null, true, null), ResponseField.forObject("Status", "Status", null, true, null), ResponseField.forObject("Student", "Student", null, true, null), ResponseField.forObject("Instructor", "Instructor", null, true, null), ResponseField.forObject("SubInstructor", "SubInstructor", null, true, null))

            /**
             * The !! on __typename throws a NullPointerException when the response omits it. For
             * example, an object holding only __typename and Status yields a non-null status and
             * four null sub-objects.
             */
            operator fun invoke(reader:ResponseReader) = GlobalLoginSocialite(__typename=reader.readString(RESPONSE_FIELDS[0])!!,
                    bearerTokenResponse=reader.readObject<BearerTokenResponse>(RESPONSE_FIELDS[1]) {BearerTokenResponse(it)},
                    status=reader.readObject<Status>(RESPONSE_FIELDS[2]) {Status(it)},
                    student=reader.readObject<Student>(RESPONSE_FIELDS[3]) {Student(it)},
                    instructor=reader.readObject<Instructor>(RESPONSE_FIELDS[4]) {Instructor(it)},
                    subInstructor=reader.readObject<SubInstructor>(RESPONSE_FIELDS[5]) {SubInstructor(it)})

            /**
             * Wraps invoke as a ResponseFieldMapper; Data reads this class through invoke
             * directly.
             */
            fun Mapper() = ResponseFieldMapper.invoke<GlobalLoginSocialite> {GlobalLoginSocialite.invoke(it)}
        }
    }
    /**
     * Root of the response. globalLoginSocialite is non-null here, matching the required flag in
     * RESPONSE_FIELDS.
     */
    data class Data(val globalLoginSocialite: GlobalLoginSocialite) : Operation.Data {
        override fun marshaller() = ResponseFieldMarshaller {writer ->
            writer.writeObject(RESPONSE_FIELDS[0], globalLoginSocialite.marshaller())
        }

        companion object {
            /**
             * The argument map mirrors data: {token: $token, provider: $provider} in the query.
             * Each value names a variable of kind Variable rather than holding a literal, so it
             * resolves against the token and provider of the current mutation instance.
             */
            private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forObject("globalLoginSocialite", "globalLoginSocialite", mapOf<String, Any>("data" to mapOf<String, Any>("token" to mapOf<String, Any>("kind" to "Variable", "variableName" to "token"),"provider" to mapOf<String, Any>("kind" to "Variable", "variableName" to "provider"))), false, null))

            /**
             * If readObject returns null, because globalLoginSocialite is missing or JSON null,
             * the !! throws instead of building a Data.
             */
            operator fun invoke(reader:ResponseReader) = Data(globalLoginSocialite=reader.readObject<GlobalLoginSocialite>(RESPONSE_FIELDS[0]) {GlobalLoginSocialite(it)}!!)

            fun Mapper() = ResponseFieldMapper.invoke<Data> {Data.invoke(it)}
        }
    }
    /**
     * Holds the bearer-token part. Its own fields come from the BearerToken fragment class in
     * Fragments, which is read from this same JSON object rather than a nested one.
     */
    data class BearerTokenResponse(val __typename: String = "BearerTokenResponse",val fragments: Fragments) {
        fun marshaller() = ResponseFieldMarshaller {writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields are written after __typename into the same writer, mirroring how
            // invoke reads them.
            fragments.marshaller().marshal(writer)
        }

        /**
         * Wraps the generated BearerToken fragment class, whose fields are selected by the
         * bearerToken fragment in QUERY_DOCUMENT.
         */
        data class Fragments(val bearerToken: BearerToken) {
            /**
             * writeFragment hands the fragment's marshaller the enclosing writer, so its fields
             * land flat in the enclosing object.
             */
            fun marshaller() = ResponseFieldMarshaller {writer ->
                writer.writeFragment(bearerToken.marshaller())
            }

            companion object {
                /**
                 * A fragment entry keyed on __typename with null type conditions; readFragment
                 * uses it to build the fragment from the current object.
                 */
                private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * The !! turns a null result from readFragment into a NullPointerException, so a
                 * BearerTokenResponse is never built without its fragment.
                 */
                operator fun invoke(reader:ResponseReader) = Fragments(bearerToken=reader.readFragment<BearerToken>(RESPONSE_FIELDS[0])
                        {BearerToken(it)}!!)

                fun Mapper() = ResponseFieldMapper.invoke<Fragments> {Fragments.invoke(it)}
            }
        }

        companion object {
            /**
             * Index 0 supplies the required __typename that invoke reads and marshaller writes.
             */
            private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * Reads __typename first, then passes the same reader to Fragments.invoke, so both
             * come from one JSON object. The server's __typename replaces the constructor default,
             * which applies only when the class is built directly.
             */
            operator fun invoke(reader:ResponseReader) = BearerTokenResponse(__typename=reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments=Fragments.invoke(reader))

            fun Mapper() = ResponseFieldMapper.invoke<BearerTokenResponse> {BearerTokenResponse.invoke(it)}
        }
    }
    /**
     * Same shape as BearerTokenResponse, but wrapping the status fragment. The fragment class is
     * written with its full package name because this nested class is also called Status.
     */
    data class Status(val __typename: String = "Status",val fragments: Fragments) {
        fun marshaller() = ResponseFieldMarshaller {writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * The fully qualified type is needed because the simple name Status would resolve to the
         * enclosing nested class.
         */
        data class Fragments(val status: com.garvalix.academy.fragment.Status) {
            fun marshaller() = ResponseFieldMarshaller {writer ->
                writer.writeFragment(status.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * Throws through !! if the status fragment cannot be read from this object.
                 */
                operator fun invoke(reader:ResponseReader) = Fragments(status=reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0])
                        {com.garvalix.academy.fragment.Status(it)}!!)

                fun Mapper() = ResponseFieldMapper.invoke<Fragments> {Fragments.invoke(it)}
            }
        }

        companion object {
            private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * The shared reader means the fragment's check, code and message fields are looked up
             * beside __typename.
             */
            operator fun invoke(reader:ResponseReader) = Status(__typename=reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments=Fragments.invoke(reader))

            fun Mapper() = ResponseFieldMapper.invoke<Status> {Status.invoke(it)}
        }
    }
    /**
     * Same pattern for the student fragment. The default __typename meStudent is the type that
     * fragment is declared on in QUERY_DOCUMENT.
     */
    data class Student(val __typename: String = "meStudent",val fragments: Fragments) {
        fun marshaller() = ResponseFieldMarshaller {writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * Fully qualified for the same reason as in Status, since this nested class is also named
         * Student.
         */
        data class Fragments(val student: com.garvalix.academy.fragment.Student) {
            fun marshaller() = ResponseFieldMarshaller {writer ->
                writer.writeFragment(student.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * Throws through !! if the student fragment cannot be read from this object.
                 */
                operator fun invoke(reader:ResponseReader) = Fragments(student=reader.readFragment<com.garvalix.academy.fragment.Student>(RESPONSE_FIELDS[0])
                        {com.garvalix.academy.fragment.Student(it)}!!)

                fun Mapper() = ResponseFieldMapper.invoke<Fragments> {Fragments.invoke(it)}
            }
        }

        companion object {
            private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader:ResponseReader) = Student(__typename=reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments=Fragments.invoke(reader))

            fun Mapper() = ResponseFieldMapper.invoke<Student> {Student.invoke(it)}
        }
    }
    /**
     * Same pattern for the instructor fragment on meInstructor. Its selected fields, including
     * nested lists such as certificates and Languages, are read by the fragment class rather than
     * here.
     */
    data class Instructor(val __typename: String = "meInstructor",val fragments: Fragments) {
        fun marshaller() = ResponseFieldMarshaller {writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(val instructor: com.garvalix.academy.fragment.Instructor) {
            fun marshaller() = ResponseFieldMarshaller {writer ->
                writer.writeFragment(instructor.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * Throws through !! if the instructor fragment cannot be read from this object.
                 */
                operator fun invoke(reader:ResponseReader) = Fragments(instructor=reader.readFragment<com.garvalix.academy.fragment.Instructor>(RESPONSE_FIELDS[0])
                        {com.garvalix.academy.fragment.Instructor(it)}!!)

                fun Mapper() = ResponseFieldMapper.invoke<Fragments> {Fragments.invoke(it)}
            }
        }

        companion object {
            private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * The reader is shared with Fragments.invoke, so the fragment's fields are looked up
             * beside __typename in the same object.
             */
            operator fun invoke(reader:ResponseReader) = Instructor(__typename=reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments=Fragments.invoke(reader))

            fun Mapper() = ResponseFieldMapper.invoke<Instructor> {Instructor.invoke(it)}
        }
    }
    /**
     * Same pattern for the subInstructor fragment on meSubInstructor.
     */
    data class SubInstructor(val __typename: String = "meSubInstructor",val fragments: Fragments) {
        fun marshaller() = ResponseFieldMarshaller {writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(val subInstructor: com.garvalix.academy.fragment.SubInstructor) {
            fun marshaller() = ResponseFieldMarshaller {writer ->
                writer.writeFragment(subInstructor.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * Throws through !! if the subInstructor fragment cannot be read from this object.
                 */
                operator fun invoke(reader:ResponseReader) = Fragments(subInstructor=reader.readFragment<com.garvalix.academy.fragment.SubInstructor>(RESPONSE_FIELDS[0])
                        {com.garvalix.academy.fragment.SubInstructor(it)}!!)

                fun Mapper() = ResponseFieldMapper.invoke<Fragments> {Fragments.invoke(it)}
            }
        }

        companion object {
            private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * Reads __typename, then the fragment, from the same reader, as the other sub-objects
             * do.
             */
            operator fun invoke(reader:ResponseReader) = SubInstructor(__typename=reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments=Fragments.invoke(reader))

            fun Mapper() = ResponseFieldMapper.invoke<SubInstructor> {SubInstructor.invoke(it)}
        }
    }
    /**
     * These constants are shared by every instance. QUERY_DOCUMENT is minified once, when the
     * companion is initialised.
     */
    companion object {
        /**
         * A fixed identifier returned by operationId. Nothing here derives it from QUERY_DOCUMENT,
         * so editing the document leaves it unchanged.
         */
        const val OPERATION_ID:String = "094cd47fb1ed02664f8ac8e7cc583d2f6acd40adb199e5346085433842461024"
        /**
         * ${'$'} yields a literal dollar sign, so $token and $provider reach the server as GraphQL
         * variables instead of being read as Kotlin templates. The document carries every fragment
         * definition the selection uses, including nested ones such as country, file and Language,
         * and minify collapses its whitespace.
         */
        val QUERY_DOCUMENT:String = QueryDocumentMinifier.minify("mutation globalLoginSocialite(${'$'}token:String!, ${'$'}provider:String!) {\n  globalLoginSocialite(data: {token: ${'$'}token, provider: ${'$'}provider}) {\n    __typename\n    BearerTokenResponse {\n      __typename\n      ...bearerToken\n    }\n    Status {\n      __typename\n      ...status\n    }\n    Student {\n      __typename\n      ...student\n    }\n    Instructor {\n      __typename\n      ...instructor\n    }\n    SubInstructor {\n      __typename\n      ...subInstructor\n    }\n  }\n}\nfragment bearerToken on BearerTokenResponse {\n  __typename\n  access_token\n  refresh_token\n  expires_in\n}\nfragment status on Status {\n  __typename\n  check\n  code\n  message\n}\nfragment student on meStudent {\n  __typename\n  id\n  email\n  first_name\n  last_name\n  profile_image\n  gender\n  date_of_birth\n  country {\n    __typename\n    ...country\n  }\n  CountThisWeekStudyHours\n  CountThisWeekSessionSchedule\n  CountThisWeekSession\n  need_password\n  count_notifications_un_read\n  PlanSubscription {\n    __typename\n    plan_id\n    plan_hours_limitation\n    plan_hours_remaining\n  }\n}\nfragment country on Country {\n  __typename\n  id\n  name\n  flag\n  country_code\n}\nfragment instructor on meInstructor {\n  __typename\n  id\n  email\n  first_name\n  last_name\n  gender\n  date_of_birth\n  years_of_experience\n  description\n  is_profile_public\n  rate_15_min\n  rate_30_min\n  rate_60_min\n  public_rate_minutes_type_id\n  country {\n    __typename\n    ...country\n  }\n  currency_type {\n    __typename\n    ...currency_type\n  }\n  courses_type {\n    __typename\n    ...courseType\n  }\n  student_gender_types {\n    __typename\n    ...student_gender_types\n  }\n  student_age_types {\n    __typename\n    ...student_age_types\n  }\n  profile_video_name\n  profile_video_url\n  profile_video_name\n  profile_video_url\n  profile_image\n  certificates {\n    __typename\n    ...certificate\n  }\n  Languages {\n    __typename\n    ...Language\n  }\n  is_Approval\n  total_profile_views_counter\n  total_students_counter\n  total_earning_counter\n  need_password\n  is_profile_public\n  count_notifications_un_read\n  total_sessions_asked_un_seen\n}\nfragment currency_type on currencyType {\n  __typename\n  id\n  code\n  symbol\n  symbol_native\n}\nfragment courseType on courseType {\n  __typename\n  id\n  name\n}\nfragment student_gender_types on studentGenderType {\n  __typename\n  id\n  name\n}\nfragment student_age_types on studentAgeType {\n  __typename\n  id\n  name\n}\nfragment certificate on certificate {\n  __typename\n  id\n  file {\n    __typename\n    ...file\n  }\n}\nfragment file on file {\n  __typename\n  id\n  url\n  name\n  type\n  size\n}\nfragment Language on languageType {\n  __typename\n  id\n  name\n}\nfragment subInstructor on meSubInstructor {\n  __typename\n  id\n  email\n  first_name\n  last_name\n  gender\n  date_of_birth\n  years_of_experience\n  description\n  country {\n    __typename\n    ...country\n  }\n  Languages {\n    __typename\n    ...Language\n  }\n  student_gender_types {\n    __typename\n    ...student_gender_types\n  }\n  student_age_types {\n    __typename\n    ...student_age_types\n  }\n  courses_type {\n    __typename\n    ...courseType\n  }\n  rate_15_min\n  rate_30_min\n  rate_60_min\n  public_rate_minutes_type_id\n  need_password\n  is_profile_public\n}")

        /**
         * Returned by name(). Its string must match the operation name declared after the mutation
         * keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME:OperationName = object : OperationName {
            override fun name() = "globalLoginSocialite"
        }


    }
}
