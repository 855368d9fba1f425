/*
 * Defines a GraphQL mutation that sends an optional integer country id to the server's PersonEdit
 * field and turns the reply into typed Kotlin objects. The constructor's countryId feeds both the
 * variables map and the marshaller that writes request variables. composeRequestBody combines
 * those variables with the minified query document. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then PersonEdit,
 * then Status and Student, and each of these reads its own fields and delegates to the shared
 * fragment classes. Every nested class also has a marshaller that writes the same fields back out
 * in the same order.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * countryId defaults to Input.absent(), so with no argument no countryId key is sent at all. A
 * defined Input whose value is null still sends the key, with a null value.
 */
data class EditStudentCountryMutation(
    val countryId: Input<Int> = Input.absent()
) :
    Mutation<EditStudentCountryMutation.Data, EditStudentCountryMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A LinkedHashMap keeps key insertion order. When countryId is absent the map is empty
        // rather than holding a null entry.
        override fun valueMap(): Map<String, Any?> {
            val result: MutableMap<String, Any?> = LinkedHashMap()
            if (countryId.defined) {
                result["countryId"] = countryId.value
            }
            return result
        }

        // Writes the same keys as valueMap, so the request body's variables and valueMap() agree;
        // both check countryId.defined.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: InputFieldWriter) {
                    if (countryId.defined) {
                        writer.writeInt("countryId", countryId.value)
                    }
                }
            }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The parser calls this mapper with a reader positioned at the response's data object. The
     * mapper delegates to Data's invoke operator.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data(
                responseReader
            )
        }
    }

    /**
     * Every other parse overload funnels into this one. SimpleOperationResponseParser reads the
     * JSON and uses responseFieldMapper() to build Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Copies the ByteString into an okio Buffer so that the BufferedSource overload can read it.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * ScalarTypeAdapters.DEFAULT adds no custom scalar mappings. This query uses only built-in
     * scalar types.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * This overload always sends the full query text and never uses automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets the caller choose whether to use persisted-query mode and whether to include the query
     * text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Returns the fixed OPERATION_ID string from the companion object.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Data is already the type exposed to callers, so it is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /** mutation editStudentCountry($countryId:Int) {
     *  PersonEdit(data:{country_id:$countryId}) {
     *  __typename
     *  Status {
     *  __typename
     *  ...status
     *  }
     *  Student {
     *  __typename
     *  ...student
     *  }
     *  }
     *  }
     */
    data class Data(
        val personEdit: PersonEdit
    ) : Operation.Data {
        /**
         * Writes personEdit under the PersonEdit field, so the output mirrors the shape that
         * invoke reads.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    personEdit.marshaller()
                )
            }
        }

        companion object {
            /**
             * The PersonEdit field takes one argument, data, whose country_id entry has kind
             * Variable. That marks it as a reference to the countryId operation variable rather
             * than a literal value. The false flag marks the field as non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "PersonEdit", "PersonEdit", mapOf(
                        "data" to mapOf(
                            "country_id" to mapOf<String?, Any?>(
                                "kind" to "Variable",
                                "variableName" to "countryId"
                            )
                        )
                    ), false, null
                )
            )

            /**
             * readObject returns null when PersonEdit is missing or null, and the !! then throws a
             * NullPointerException. A reply without PersonEdit therefore cannot produce a Data
             * object.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject(
                    RESPONSE_FIELDS[0]
                ) { reader -> PersonEdit(reader) }!!)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * status and student are nullable because their ResponseFields are declared optional (true).
     * The __typename default is used only when a caller builds the object directly.
     */
    data class PersonEdit(
        val __typename: String = "PersonResponse",
        val status: Status?,
        val student: Student?
    ) {
        /**
         * Writes fields in the same order as RESPONSE_FIELDS. A null status or student writes a
         * null object for that field.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
                writer.writeObject(
                    RESPONSE_FIELDS[2],
                    student?.marshaller()
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "Status", "Status",
                    null, true, null
                ),
                ResponseField.forObject(
                    "Student",
                    "Student", null, true, null
                )
            )

            /**
             * __typename is required, so a missing value makes the !! throw. Status and Student
             * are each parsed by a nested reader for their own JSON object.
             */
            operator fun invoke(reader: ResponseReader): PersonEdit {
                return PersonEdit(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1]) { reader -> Status(reader) },
                    reader.readObject(RESPONSE_FIELDS[2]) { reader -> Student(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<PersonEdit> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Holds the Status object's __typename plus the fields of the status fragment, which are read
     * from the same JSON object.
     */
    data class Status(
        val __typename: String = "Status",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written into the same object as __typename rather than
                // nested under a new key.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Wraps the shared status fragment type so that the spread ...status in the query maps to
         * one property.
         */
        data class Fragments(
            val status: com.garvalix.academy.fragment.Status
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(
                        status.marshaller()
                    )
                }
            }

            companion object {
                /**
                 * The fragment is keyed on __typename, which the reader uses to decide whether the
                 * fragment applies to this object.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * !! turns a null fragment result into a NullPointerException, so every Status
                 * must yield a status fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        status = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            com.garvalix.academy.fragment.Status.invoke(
                                reader
                            )
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> invoke(reader) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads only the first RESPONSE_FIELDS entry itself. It then passes the same reader to
             * Fragments, so the fragment's fields come from this Status JSON object.
             */
            operator fun invoke(reader: ResponseReader): Status {
                return Status(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments(reader))
            }

            fun Mapper(): ResponseFieldMapper<Status> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Mirrors Status: __typename plus the student fragment's fields, read from one JSON object.
     */
    data class Student(
        val __typename: String = "meStudent",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writes the fragment's fields into the same object, after __typename.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val student: com.garvalix.academy.fragment.Student
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(
                        student.marshaller()
                    )
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * A null fragment result throws on the !!, as in Status.Fragments.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        student = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            com.garvalix.academy.fragment.Student.invoke(
                                reader
                            )
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> invoke(reader) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename with the first field. Fragments then reads the student fragment's
             * fields from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Student {
                return Student(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments(reader))
            }

            fun Mapper(): ResponseFieldMapper<Student> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    companion object {
        /**
         * Minified once, when the class is first loaded. The document has to include the status,
         * student and country fragment definitions, because the operation spreads status and
         * student and the student fragment spreads country. The \$ escapes stop Kotlin string
         * templating so that $countryId reaches the server as written.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation editStudentCountry(\$countryId: Int) {\n" +
                    "  PersonEdit(data: {country_id: \$countryId}) {\n" +
                    "    __typename\n" +
                    "    Status {\n" +
                    "      __typename\n" +
                    "      ...status\n" +
                    "    }\n" +
                    "    Student {\n" +
                    "      __typename\n" +
                    "      ...student\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment status on Status {\n" +
                    "  __typename\n" +
                    "  check\n" +
                    "  code\n" +
                    "  message\n" +
                    "}\n" +
                    "fragment student on meStudent {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  email\n" +
                    "  first_name\n" +
                    "  last_name\n" +
                    "  profile_image\n" +
                    "  gender\n" +
                    "  date_of_birth\n" +
                    "  country {\n" +
                    "    __typename\n" +
                    "    ...country\n" +
                    "  }\n" +
                    "  CountThisWeekStudyHours\n" +
                    "  CountThisWeekSessionSchedule\n" +
                    "  CountThisWeekSession\n" +
                    "  need_password\n" +
                    "  count_notifications_un_read\n" +
                    "  PlanSubscription {\n" +
                    "    __typename\n" +
                    "    plan_id\n" +
                    "    plan_hours_limitation\n" +
                    "    plan_hours_remaining\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment country on Country {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  name\n" +
                    "  flag\n" +
                    "  country_code\n" +
                    "}"
        )
        /**
         * operationId() returns this constant unchanged.
         */
        const val OPERATION_ID = "f711275e2d114446aa7b257a5b52cf167fa5586e7575382c2116030e44b9e06a"
        /**
         * operationId() and name() both read constants, so calling them allocates nothing new per
         * request.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the operation name in QUERY_DOCUMENT, editStudentCountry.
            override fun name(): String {
                return "editStudentCountry"
            }
        }
    }
}
