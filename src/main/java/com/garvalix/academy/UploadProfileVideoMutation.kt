/*
 * Sends a GraphQL mutation that passes one optional upload value as the profileVideo variable,
 * then maps the PersonEdit result into nested data classes. Outbound, the variables object exposes
 * profileVideo only when its Input is defined, and composeRequestBody gives this operation, its
 * query text and those variables to OperationRequestBodyComposer. Inbound, parse gives the bytes
 * to SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then PersonEdit,
 * then each optional role object, each reading its own __typename before its fragment. Each nested
 * marshaller writes fields in the same order its reader reads them, so a parsed tree can be
 * written back out.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * profileVideo defaults to Input.absent(), so a no-argument instance sends no variable at all; an
 * Input that is defined but holds null still sends the key with a null value.
 */
data class UploadProfileVideoMutation(
        val profileVideo: Input<Any> = Input.absent()
) : Mutation<UploadProfileVideoMutation.Data, UploadProfileVideoMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call with zero or one entry: a defined Input holding an upload
        // object gives {"profileVideo": that object}, and an absent Input gives {}.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // The defined check here must match the one in marshaller below, or the map view and
            // the written JSON would disagree about whether the variable exists.
            if (profileVideo.defined) {
                result["profileVideo"] = profileVideo.value
            }
            return result
        }

        // Writes the value through CustomType.UPLOAD, so the scalar adapter registered for the
        // Upload type in the given ScalarTypeAdapters decides how the value is serialized.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            if (profileVideo.defined) {
                writer.writeCustom("profileVideo", CustomType.UPLOAD, profileVideo.value)
            }
        }
    }

    /**
     * Returns the text minified once, when the companion object is initialized, not on each
     * request.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this mapper on the root of the response, so parsing always starts at
     * Data.invoke and descends from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { Data(it) }

    /**
     * Every other parse overload ends up here; the parser also needs this operation to reach
     * responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            com.apollographql.apollo.api.Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource overload does the actual
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            com.apollographql.apollo.api.Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * These two overloads use ScalarTypeAdapters.DEFAULT instead of a caller-supplied set of
     * adapters.
     */
    override fun parse(source: BufferedSource): com.apollographql.apollo.api.Response<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the
     * full query text along with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Same as the overload above, but uses ScalarTypeAdapters.DEFAULT to serialize the variables.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * The only overload that lets the caller choose whether to use persisted queries and whether
     * to include the query text.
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

    /**
     * Hands the composer the fixed OPERATION_ID constant, which stays tied to this exact query
     * text.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the raw and the wrapped type of this Mutation, so no conversion is needed and
     * null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The PersonEdit.Status object: __typename comes from the first RESPONSE_FIELDS entry, and all
     * other fields come from the status fragment read by Fragments from the same reader.
     */
    data class Status(
            val __typename: String = "Status",
            val fragments: Fragments
    ) {
        /**
         * Typename and fragment fields go to the same writer, so they land side by side in one
         * JSON object, the same shape invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * Wraps the shared status fragment class so it can be read from the same object position
         * as its parent.
         */
        data class Fragments(
                val status: com.garvalix.academy.fragment.Status
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(status.marshaller())
            }

            companion object {
                /**
                 * A forFragment entry keyed on __typename; readFragment uses it to pass the
                 * current reader to the fragment's constructor.
                 */
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename",
                        null))

                /**
                 * The !! throws NullPointerException if readFragment returns null, so a Status
                 * object without its fragment fails the whole parse.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { com.garvalix.academy.fragment.Status(it) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke<Fragments> { invoke(it) }
            }
        }

        companion object {
            /**
             * Only index 0 is used, both by invoke when reading and by marshaller when writing.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
                    null, false, null), ResponseField.forString("__typename", "__typename",
                    null, false, null))

            /**
             * __typename is declared non-nullable, and the !! throws if the response leaves it
             * out.
             */
            operator fun invoke(reader: ResponseReader): Status = Status(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Status.Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper.invoke<Status> { invoke(it) }
        }
    }

    /**
     * Same layout as Status, for the SubInstructor object: __typename first, then the
     * subInstructor fragment.
     */
    data class SubInstructor(
            val __typename: String = "meSubInstructor",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
                val subInstructor: com.garvalix.academy.fragment.SubInstructor
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(subInstructor.marshaller())
            }

            companion object {
                /**
                 * readFragment hands the reader to the subInstructor fragment constructor through
                 * this entry.
                 */
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename",
                        null))

                /**
                 * Throws NullPointerException if the subInstructor fragment comes back null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        subInstructor = reader.readFragment<com.garvalix.academy.fragment.SubInstructor>(RESPONSE_FIELDS[0]) { com.garvalix.academy.fragment.SubInstructor(it) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke<Fragments> { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
                    null, false, null), ResponseField.forString("__typename", "__typename",
                    null, false, null))

            /**
             * Reads __typename, then builds Fragments from the same reader, mirroring marshaller's
             * write order.
             */
            operator fun invoke(reader: ResponseReader): SubInstructor = SubInstructor(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = SubInstructor.Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<SubInstructor> = ResponseFieldMapper.invoke<SubInstructor> { invoke(it) }
        }
    }

    /**
     * Same layout as Status, for the Instructor object, which delegates to the instructor
     * fragment.
     */
    data class Instructor(
            val __typename: String = "meInstructor",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
                val instructor: com.garvalix.academy.fragment.Instructor
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(instructor.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename",
                        null))

                /**
                 * A null instructor fragment fails the parse through the !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        instructor = reader.readFragment<com.garvalix.academy.fragment.Instructor>(RESPONSE_FIELDS[0]) { com.garvalix.academy.fragment.Instructor(it) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke<Fragments> { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
                    null, false, null), ResponseField.forString("__typename", "__typename",
                    null, false, null))

            /**
             * __typename must be present; its absence throws before Fragments is built.
             */
            operator fun invoke(reader: ResponseReader): Instructor = Instructor(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Instructor.Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<Instructor> = ResponseFieldMapper.invoke<Instructor> { invoke(it) }
        }
    }

    /**
     * Same layout as Status, for the Student object, which delegates to the student fragment.
     */
    data class Student(
            val __typename: String = "meStudent",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
                val student: com.garvalix.academy.fragment.Student
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(student.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename",
                        null))

                /**
                 * A null student fragment fails the parse through the !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        student = reader.readFragment<com.garvalix.academy.fragment.Student>(RESPONSE_FIELDS[0]) { com.garvalix.academy.fragment.Student(it) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke<Fragments> { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
                    null, false, null), ResponseField.forString("__typename", "__typename",
                    null, false, null))

            /**
             * Reads __typename, then the student fragment fields from the same object.
             */
            operator fun invoke(reader: ResponseReader): Student = Student(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Student.Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<Student> = ResponseFieldMapper.invoke<Student> { invoke(it) }
        }
    }

    /**
     * Result of the PersonEdit field; the four nested objects are nullable because their
     * RESPONSE_FIELDS entries are marked optional.
     */
    data class PersonEdit(
            val __typename: String = "PersonResponse",
            val status: Status?,
            val subInstructor: SubInstructor?,
            val instructor: Instructor?,
            val student: Student?
    ) {
        /**
         * Writes in index order 0 to 4; each write must use the same index invoke reads with, or
         * values would land under the wrong response name.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When a nested object is null, ?. passes a null marshaller, so the field is written
            // as null instead of being skipped.
            writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], subInstructor?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], instructor?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], student?.marshaller())
        }

        /**
         * Index 0 is the non-null __typename; indexes 1 to 4 are the optional Status,
         * SubInstructor, Instructor and Student objects, using the same capitalized names as the
         * query text.
         */
        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
                    null, false, null), ResponseField.forObject("Status", "Status",
                    null, true, null), ResponseField.forObject("SubInstructor", "SubInstructor",
                    null, true, null), ResponseField.forObject("Instructor", "Instructor",
                    null, true, null), ResponseField.forObject("Student", "Student",
                    null, true, null))

            /**
             * readObject returns null for a missing or null object, so any mix of the four role
             * objects parses without error; only __typename is required.
             */
            operator fun invoke(reader: ResponseReader): PersonEdit = PersonEdit(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { Status(it) },
                    subInstructor = reader.readObject<SubInstructor>(RESPONSE_FIELDS[2]) { SubInstructor(it) },
                    instructor = reader.readObject<Instructor>(RESPONSE_FIELDS[3]) { Instructor(it) },
                    student = reader.readObject<Student>(RESPONSE_FIELDS[4]) { Student(it) }
            )

            fun Mapper(): ResponseFieldMapper<PersonEdit> = ResponseFieldMapper.invoke<PersonEdit> { invoke(it) }
        }
    }

    /**
     * Root of the mutation result; personEdit is non-nullable.
     */
    data class Data(
            val personEdit: PersonEdit
    ) : Operation.Data {
        /**
         * Writes the PersonEdit subtree under the key from RESPONSE_FIELDS[0].
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], personEdit.marshaller())
        }

        companion object {
            /**
             * The arguments map mirrors the query's data input object: key profile_vidoe, whose
             * value is a variable reference to profileVideo that Apollo resolves from the
             * operation variables. The key must stay spelled exactly as in QUERY_DOCUMENT, or the
             * two descriptions of the argument would disagree.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("PersonEdit", "PersonEdit",
                    mapOf<String, Any>("data" to mapOf<String, Any>("profile_vidoe" to mapOf<String, Any>("kind"
                            to "Variable", "variableName" to "profileVideo"))), false, null))

            /**
             * The !! throws NullPointerException if the server returns null for PersonEdit, so
             * such a response fails the whole parse.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    personEdit = reader.readObject<PersonEdit>(RESPONSE_FIELDS[0]) { PersonEdit(it) }!!
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { invoke(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId() and passed to the body composer with every request.
         */
        const val OPERATION_ID: String = "508a8fe2f3b6c2bbabaa4df5dd9e529f5892ec03eecfd81fec8b4d92c9e0cf04"

        /**
         * Minified once at load time; the ${'$'} escapes put a literal dollar sign into the Kotlin
         * raw string. The fields selected by each fragment must match what the fragment classes
         * read, since those classes read the response by field name.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        mutation uploadProfileVideo(${'$'}profileVideo: Upload) {
          PersonEdit(data: {profile_vidoe: ${'$'}profileVideo}) {
            __typename
            Status {
              __typename
              ...status
            }
            SubInstructor {
              __typename
              ...subInstructor
            }
            Instructor {
              __typename
              ...instructor
            }
            Student {
              __typename
              ...student
            }
          }
        }
        fragment status on Status {
          __typename
          check
          code
          message
        }
        fragment subInstructor on meSubInstructor {
          __typename
          id
          email
          first_name
          last_name
          gender
          date_of_birth
          years_of_experience
          description
          country {
            __typename
            ...country
          }
          Languages {
            __typename
            ...Language
          }
          student_gender_types {
            __typename
            ...student_gender_types
          }
          student_age_types {
            __typename
            ...student_age_types
          }
          courses_type {
            __typename
            ...courseType
          }
          rate_15_min
          rate_30_min
          rate_60_min
          public_rate_minutes_type_id
          need_password
          is_profile_public
        }
        fragment country on Country {
          __typename
          id
          name
          flag
          country_code
        }
        fragment Language on languageType {
          __typename
          id
          name
        }
        fragment student_gender_types on studentGenderType {
          __typename
          id
          name
        }
        fragment student_age_types on studentAgeType {
          __typename
          id
          name
        }
        fragment courseType on courseType {
          __typename
          id
          name
        }
        fragment instructor on meInstructor {
          __typename
          id
          email
          first_name
          last_name
          gender
          date_of_birth
          years_of_experience
          description
          is_profile_public
          rate_15_min
          rate_30_min
          rate_60_min
          public_rate_minutes_type_id
          country {
            __typename
            ...country
          }
          currency_type {
            __typename
            ...currency_type
          }
          courses_type {
            __typename
            ...courseType
          }
          student_gender_types {
            __typename
            ...student_gender_types
          }
          student_age_types {
            __typename
            ...student_age_types
          }
          profile_video_name
          profile_video_url
          profile_video_name
          profile_video_url
          profile_image
          certificates {
            __typename
            ...certificate
          }
          Languages {
            __typename
            ...Language
          }
          is_Approval
          total_profile_views_counter
          total_students_counter
          total_earning_counter
          need_password
          is_profile_public
          count_notifications_un_read
          total_sessions_asked_un_seen
        }
        fragment currency_type on currencyType {
          __typename
          id
          code
          symbol
          symbol_native
        }
        fragment certificate on certificate {
          __typename
          id
          file {
            __typename
            ...file
          }
        }
        fragment file on file {
          __typename
          id
          url
          name
          type
          size
        }
        fragment student on meStudent {
          __typename
          id
          email
          first_name
          last_name
          profile_image
          gender
          date_of_birth
          country {
            __typename
            ...country
          }
          CountThisWeekStudyHours
          CountThisWeekSessionSchedule
          CountThisWeekSession
          need_password
          count_notifications_un_read
          PlanSubscription {
            __typename
            plan_id
            plan_hours_limitation
            plan_hours_remaining
          }
        }
        """
        )

        /**
         * The name returned here matches the mutation name declared at the start of
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "uploadProfileVideo"
        }
    }
}
