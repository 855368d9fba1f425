/*
 * Defines one GraphQL query with no variables that fetches the current student's record, and turns
 * the JSON reply into typed Kotlin objects and back. A parse overload hands the body to
 * SimpleOperationResponseParser, which uses responseFieldMapper. From there Data reads the
 * optional meStudents object, MeStudents reads its __typename, and Fragments reads that same
 * object again as a Student fragment. Each level's marshaller writes the same fields back in the
 * same order. The query text, id and name are built once in the companion and shared by every
 * instance.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.fragment.Student
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
class MeStudentQuery : Query<MeStudentQuery.Data, MeStudentQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Data serves as both the raw and the wrapped result type, so no conversion is needed and the
     * argument comes back unchanged.
     */
    override fun wrapData(data: MeStudentQuery.Data?): MeStudentQuery.Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<MeStudentQuery.Data> =
        Data.Mapper()

    /**
     * Every other parse overload ends here: the parser reads the JSON and builds Data through
     * responseFieldMapper, applying the given adapters to custom scalars.
     */
    override fun parse(source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters): Response<MeStudentQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters): Response<MeStudentQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<MeStudentQuery.Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<MeStudentQuery.Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always sends the full query text and turns automatic persisted queries off; the no-argument
     * overload below does the same with the default scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * The only overload that lets the caller choose both flags, for example withQueryDocument =
     * false so the body leaves out the query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
    )

    data class Data(
        public val meStudents: MeStudents?,
    ) : Operation.Data {
        // Writes meStudents as a nested object under RESPONSE_FIELDS[0], or writes null when it is
        // absent.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            @Suppress("UNCHECKED_CAST")
            it.writeObject(RESPONSE_FIELDS[0], meStudents?.marshaller())
        }

        companion object {
            /**
             * The fourth argument, true, marks meStudents as optional, so a null value in the
             * reply gives Data with meStudents = null instead of failing.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("meStudents", "meStudents", null, true, null)
            )

            /**
             * Reads the single field; the lambda gets a reader scoped to the nested meStudents
             * object.
             */
            operator fun invoke(reader: ResponseReader): MeStudentQuery.Data = reader.run {
                val meStudents = readObject<MeStudentQuery.MeStudents>(RESPONSE_FIELDS[0]) { reader
                    ->
                    MeStudents(reader)
                }

                MeStudentQuery.Data(
                meStudents = meStudents
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader: ResponseReader
                ->
                MeStudentQuery.Data(reader)
            }
        }
    }

    /**
     * __typename defaults to "meStudent", the type named in the student fragment's "on meStudent"
     * condition, so hand-built instances match what the server sends.
     */
    data class MeStudents(
        public val __typename: String = "meStudent",
        public val fragments: Fragments,
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields go into the same writer as __typename, so the student's fields land
            // at the same object level rather than under a nested key.
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): MeStudentQuery.MeStudents = reader.run {
                // __typename is required: if the reply carries null here, the !! throws and the
                // whole parse fails.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Passes this same reader rather than a child reader, because in the query text
                // the fragment's fields sit on the same JSON object as __typename.
                val fragments = MeStudentQuery.MeStudents.Fragments(this)

                MeStudents(
                __typename = __typename,
                fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<MeStudents> = ResponseFieldMapper { reader:
                ResponseReader -> MeStudentQuery.MeStudents(reader) }
        }

        data class Fragments(
            public val student: Student,
        ) {
            public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                // Takes the Student's own marshaller so its fields are written through the writer
                // given to this one.
                val student = this@Fragments.student.marshaller()
                it.writeFragment(student)
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): MeStudentQuery.MeStudents.Fragments =
                    reader.run {
                    val student = readFragment(RESPONSE_FIELDS[0]) { reader ->
                        Student(reader)
                    }

                    // student!! turns a missing fragment into a parse failure, so a MeStudents is
                    // never built without a Student.
                    Fragments(
                    student = student!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader:
                    ResponseReader -> MeStudentQuery.MeStudents.Fragments(reader) }
            }
        }
    }

    companion object {
        /**
         * trimMargin strips each line up to its '|' margin, and minify then shortens the text so
         * the request body carries a compact query string that includes both fragment definitions.
         */
        private fun document(): String = QueryDocumentMinifier.minify(
           """
            |query meStudent {
            |  meStudents {
            |    __typename
            |    ...student
            |  }
            |}
            |fragment student on meStudent {
            |  __typename
            |  id
            |  email
            |  first_name
            |  last_name
            |  profile_image
            |  gender
            |  date_of_birth
            |  country {
            |    __typename
            |    ...country
            |  }
            |  CountThisWeekStudyHours
            |  CountThisWeekSessionSchedule
            |  CountThisWeekSession
            |  need_password
            |  count_notifications_un_read
            |  PlanSubscription {
            |    __typename
            |    plan_id
            |    plan_hours_limitation
            |    plan_hours_remaining
            |  }
            |}
            |fragment country on Country {
            |  __typename
            |  id
            |  name
            |  flag
            |  country_code
            |}
            """.trimMargin()
        )

        /**
         * Returned unchanged by operationId().
         */
        public const val OPERATION_ID: String =
                "cbf8c590fab4fbbde93541df44826807a719707468262435c09cbb37cb9dfc90"

        /**
         * Computed once when the companion initialises; queryDocument returns this same string on
         * every call.
         */
        public val QUERY_DOCUMENT: String = document()

        public val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the name given after "query" in the document text, "meStudent".
            override fun name(): String = "meStudent"
        }
    }
}
