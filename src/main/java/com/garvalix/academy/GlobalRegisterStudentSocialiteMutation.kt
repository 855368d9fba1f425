/*
 * Registers a student with a social-login token and provider through a GraphQL mutation, then
 * turns the server's reply into typed Kotlin objects. The mutation instance holds the caller's
 * inputs. Its variables object exposes them both as a map and through an InputFieldMarshaller, and
 * it skips any optional Input that was never set. OperationRequestBodyComposer builds request
 * bodies from this operation, QUERY_DOCUMENT and those variables. SimpleOperationResponseParser
 * reads replies through responseFieldMapper, descending Data → GlobalRegister → three nullable
 * children, each filled from a shared fragment type. Every nested type pairs a reader-based invoke
 * with a marshaller over the same RESPONSE_FIELDS, so reads and writes must keep one field order.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.fragment.BearerToken
import com.garvalix.academy.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.util.Date

/**
 * The four optional inputs default to Input.absent(), which keeps them out of the request
 * entirely. An Input that is defined but holds null is still sent, with null as its value.
 * Equality and hashCode come only from these constructor values, so the variables field below
 * never affects them.
 */
data class GlobalRegisterStudentSocialiteMutation(
      val firstName: String,
      val lastName: String,
      val gender: Input<Boolean> = Input.absent(),
      val dateOfBirth: Input<Date> = Input.absent(),
      val countryId: Input<Int> = Input.absent(),
      val image: Input<Any> = Input.absent(),
      val token: String,
      val provider: String
) : Mutation<GlobalRegisterStudentSocialiteMutation.Data, GlobalRegisterStudentSocialiteMutation.Data, Operation.Variables> {
   /**
    * Marking the field transient makes Java serialization skip it. The object reads the outer
    * constructor values each time it is asked, so it never holds a copy of them.
    */
   @Transient
   private val variables: Operation.Variables = object : Operation.Variables() { 
      // The keys must match the $-variable names in QUERY_DOCUMENT exactly. For example, with
      // gender absent and countryId = Input.fromNullable(5), the map holds firstName, lastName,
      // countryId=5, token and provider, and has no gender key at all.
      override fun valueMap(): Map<String, Any?> {
         val result = mutableMapOf<String, Any?>()
         result["firstName"] = firstName
         result["lastName"] = lastName
         // The defined check separates "not given" from "given as null"; only the second adds a
         // key.
         if (gender.defined) {
            result["gender"] = gender.value
         }
         if (dateOfBirth.defined) {
            result["dateOfBirth"] = dateOfBirth.value
         }
         if (countryId.defined) {
            result["countryId"] = countryId.value
         }
         if (image.defined) {
            result["image"] = image.value
         }
         result["token"] = token
         result["provider"] = provider
         return result
       }

       // Writes the same variables as valueMap in the same order, but through typed writers. The
       // Name, Date and Upload scalars go through the ScalarTypeAdapters picked by CustomType,
       // while gender, countryId, token and provider use the built-in Boolean, Int and String
       // writers.
       override fun marshaller(): InputFieldMarshaller {
         return InputFieldMarshaller.invoke {
            writer ->
         run {
            // The names are written as the custom Name scalar rather than as strings, so the Name
            // adapter handles them.
            writer.writeCustom("firstName", CustomType.NAME, firstName)
            writer.writeCustom("lastName", CustomType.NAME, lastName)
            if (gender.defined) {
               writer.writeBoolean("gender", gender.value)
            }
            if (dateOfBirth.defined) {
               writer.writeCustom("dateOfBirth", CustomType.DATE, dateOfBirth.value)
            }
            if (countryId.defined) {
               writer.writeInt("countryId", countryId.value)
            }
            if (image.defined) {
               // Because image is typed Any, the value is checked only by whatever adapter
               // CustomType.UPLOAD resolves to when the body is written.
               writer.writeCustom("image", CustomType.UPLOAD, image.value)
            }
            writer.writeString("token", token)
            writer.writeString("provider", provider)
         }
         }
       }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * SimpleOperationResponseParser calls this mapper with a reader over the response's data
     * object to build the root Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { 
            reader ->
            GlobalRegisterStudentSocialiteMutation.Data(reader)
            }
    }

    /**
     * All four parse overloads end here. A ByteString is first wrapped in an okio Buffer, and a
     * missing adapter set is replaced by ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always sends the full query text instead of relying on a persisted-query lookup, using the
     * caller's scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Same body as the overload above, but with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * The caller picks both flags here. When withQueryDocument is false, the body carries no query
     * text, so the server has to recognise the operation by other means, such as OPERATION_ID.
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

    override fun operationId(): String = OPERATION_ID

    /**
     * The operation's data type and wrapped type are both Data, so the value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the parsed reply. It holds the single globalRegister result and can write it back
     * through marshaller.
     */
    data class Data(
      val globalRegister: GlobalRegister
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                   writer.writeObject(RESPONSE_FIELDS[0], globalRegister.marshaller())
            }
        }

        companion object {
            /**
             * The argument map mirrors the globalRegister call in QUERY_DOCUMENT. Each leaf names
             * the variable it is bound to, so first_name is filled from $firstName and
             * profile_image from $image. The false flag marks the field non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("globalRegister", "globalRegister", mapOf<String, Any>("data" to mapOf<String, Any>("studentsInput" to mapOf<String, Any>("first_name" to mapOf<String, Any>("kind" to "Variable", "variableName" to "firstName"), "last_name" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lastName"), "gender" to mapOf<String, Any>("kind" to "Variable", "variableName" to "gender"), "date_of_birth" to mapOf<String, Any>("kind" to "Variable", "variableName" to "dateOfBirth"), "country_id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "countryId"), "profile_image" to mapOf<String, Any>("kind" to "Variable", "variableName" to "image")), "SocialiteInput" to mapOf<String, Any>("token" to mapOf<String, Any>("kind" to "Variable", "variableName" to "token"), "provider" to mapOf<String, Any>("kind" to "Variable", "variableName" to "provider")))), false, null)
            )

            /**
             * The !! makes parsing throw a NullPointerException if the server returns null for
             * globalRegister, since Data cannot hold a missing result.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return reader.run {
                    val globalRegister = readObject<GlobalRegister>(RESPONSE_FIELDS[0]) { reader ->
                        GlobalRegister(reader)
                    }!!
                    Data(globalRegister = globalRegister)
                }
            }

            /**
             * Builds the same mapper as responseFieldMapper, for callers that hold only the Data
             * type.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
               return ResponseFieldMapper.invoke { 
                   reader ->
                   GlobalRegisterStudentSocialiteMutation.Data(reader)
                   }
            }
        }
    }

    /**
     * All three parts are nullable, so a reply may carry, for instance, only Status with no token
     * or student; callers must check each one.
     */
    data class GlobalRegister(
      val __typename: String = "AuthResponse",
      val bearerTokenResponse: BearerTokenResponse?,
      val status: Status?,
      val student: Student?
    ) {
        /**
         * Fields are written in RESPONSE_FIELDS order. An absent child passes null to writeObject
         * instead of a marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                   writer.writeString(RESPONSE_FIELDS[0], __typename)
                   writer.writeObject(RESPONSE_FIELDS[1], bearerTokenResponse?.marshaller())
                   writer.writeObject(RESPONSE_FIELDS[2], status?.marshaller())
                   writer.writeObject(RESPONSE_FIELDS[3], student?.marshaller())
            }
        }

        companion object {
            /**
             * The response keys keep the capitalised spelling used in the query text
             * (BearerTokenResponse, Status, Student). If the two drift apart, these lookups find
             * nothing. The true flag marks each child as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("BearerTokenResponse", "BearerTokenResponse", null, true, null),
            ResponseField.forObject("Status", "Status", null, true, null),
            ResponseField.forObject("Student", "Student", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): GlobalRegister {
                return reader.run {
                    // __typename is required here, and its absence throws. The three children are
                    // then read in field order.
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    // A null object in the reply leaves this property null instead of building a
                    // BearerTokenResponse.
                    val bearerTokenResponse = readObject<BearerTokenResponse>(RESPONSE_FIELDS[1]) { reader ->
                        BearerTokenResponse(reader)
                    }
                    val status = readObject<Status>(RESPONSE_FIELDS[2]) { reader ->
                        Status(reader)
                    }
                    val student = readObject<Student>(RESPONSE_FIELDS[3]) { reader ->
                        Student(reader)
                    }
                    GlobalRegister(__typename = __typename, bearerTokenResponse =
                            bearerTokenResponse, status = status, student = student)
                }
            }

            fun Mapper(): ResponseFieldMapper<GlobalRegister> {
               return ResponseFieldMapper.invoke { 
                   reader ->
                   GlobalRegisterStudentSocialiteMutation.GlobalRegister(reader)
                   }
            }
        }
    }

    /**
     * Wraps the bearer-token part of the reply as its type name plus a Fragments holder for the
     * shared BearerToken fragment.
     */
    data class BearerTokenResponse(
      val __typename: String = "BearerTokenResponse",
      val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                   writer.writeString(RESPONSE_FIELDS[0], __typename)
                   // The fragment is marshalled into the same writer rather than as a nested
                   // object, so its fields sit beside __typename at this level of the JSON.
                   fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): BearerTokenResponse {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    // Fragments reads from the same reader, not a child reader, because fragment
                    // fields live at this object's own level.
                    val fragments = Fragments(reader)
                    GlobalRegisterStudentSocialiteMutation.BearerTokenResponse(__typename =
                            __typename, fragments = fragments)
                }
            }

            fun Mapper(): ResponseFieldMapper<BearerTokenResponse> {
               return ResponseFieldMapper.invoke { 
                   reader ->
                   GlobalRegisterStudentSocialiteMutation.BearerTokenResponse(reader)
                   }
            }
        }

        /**
         * Holds the BearerToken fragment that backs this object's token fields.
         */
        data class Fragments(
          val bearerToken: BearerToken
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                       writer.writeFragment(bearerToken.marshaller())
                }
            }

            companion object {
                /**
                 * The fragment field is keyed on __typename, so the reader selects the fragment
                 * from this object's type name.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // The !! treats the fragment as required, so parsing throws if the reader
                        // yields null for it.
                        val bearerToken = readFragment<BearerToken>(RESPONSE_FIELDS[0]) { reader
                                ->
                            BearerToken(reader)
                        }!!
                        Fragments(bearerToken = bearerToken)
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                   return ResponseFieldMapper.invoke { 
                       reader ->
                       GlobalRegisterStudentSocialiteMutation.BearerTokenResponse.Fragments(reader)
                       }
                }
            }
        }
    }

    /**
     * Wraps the status part of the reply the same way: its type name plus a Fragments holder for
     * the shared Status fragment.
     */
    data class Status(
      val __typename: String = "Status",
      val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                   writer.writeString(RESPONSE_FIELDS[0], __typename)
                   // Writes the fragment's fields at the same level as __typename, matching how
                   // invoke reads them.
                   fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Status {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    // Reads the fragment from the current reader, mirroring the flat layout in the
                    // query.
                    val fragments = Fragments(reader)
                    GlobalRegisterStudentSocialiteMutation.Status(__typename = __typename, fragments
                            = fragments)
                }
            }

            fun Mapper(): ResponseFieldMapper<Status> {
               return ResponseFieldMapper.invoke { 
                   reader ->
                   GlobalRegisterStudentSocialiteMutation.Status(reader)
                   }
            }
        }

        /**
         * The full package name tells the fragment class apart from this nested Status class,
         * which has the same simple name.
         */
        data class Fragments(
          val status: com.garvalix.academy.fragment.Status
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                       writer.writeFragment(status.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // Parsing throws if the status fragment cannot be read, since the property
                        // is non-nullable.
                        val status = readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0])
                                { reader ->
                            com.garvalix.academy.fragment.Status(reader)
                        }!!
                        Fragments(status = status)
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                   return ResponseFieldMapper.invoke { 
                       reader ->
                       GlobalRegisterStudentSocialiteMutation.Status.Fragments(reader)
                       }
                }
            }
        }
    }

    /**
     * Wraps the student part of the reply. The default type name meStudent matches the type named
     * in the query's student fragment.
     */
    data class Student(
      val __typename: String = "meStudent",
      val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                   writer.writeString(RESPONSE_FIELDS[0], __typename)
                   // The fragment writes its fields flat beside __typename, just as invoke reads
                   // them.
                   fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Student {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    // The student fragment's fields, including the nested country, are read by the
                    // fragment class from this same reader.
                    val fragments = Fragments(reader)
                    GlobalRegisterStudentSocialiteMutation.Student(__typename = __typename,
                            fragments = fragments)
                }
            }

            fun Mapper(): ResponseFieldMapper<Student> {
               return ResponseFieldMapper.invoke { 
                   reader ->
                   GlobalRegisterStudentSocialiteMutation.Student(reader)
                   }
            }
        }

        /**
         * The fully qualified type tells the fragment class apart from the enclosing Student
         * class.
         */
        data class Fragments(
          val student: com.garvalix.academy.fragment.Student
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                       writer.writeFragment(student.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // A missing student fragment makes parsing throw, because Fragments
                        // requires a value.
                        val student = readFragment<com.garvalix.academy.fragment.Student>(RESPONSE_FIELDS[0])
                                { reader ->
                            com.garvalix.academy.fragment.Student(reader)
                        }!!
                        Fragments(student = student)
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                   return ResponseFieldMapper.invoke { 
                       reader ->
                       GlobalRegisterStudentSocialiteMutation.Student.Fragments(reader)
                       }
                }
            }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId() for this exact operation; it is used as the
         * stored value without change.
         */
        const val OPERATION_ID: String =
                "51a391f1bea2ffdbda8b05cc8d1859f807f575fad535cf2e53ae6bf3d2a90f74"
        /**
         * Minified once, when the companion object is first used. The text holds the mutation plus
         * the bearerToken, status, student and country fragments, and every field name read by the
         * nested types must appear in it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation globalRegisterStudentSocialite(\$firstName:Name!, \$lastName:Name!, \$gender:Boolean, \$dateOfBirth:Date, \$countryId:Int, \$image:Upload, \$token:String!, \$provider:String!) {\n" +
                "  globalRegister(data: {studentsInput: {first_name: \$firstName, last_name: \$lastName, gender: \$gender, date_of_birth: \$dateOfBirth, country_id: \$countryId, profile_image: \$image}, SocialiteInput: {token: \$token, provider: \$provider}}) {\n" +
                "    __typename\n" +
                "    BearerTokenResponse {\n" +
                "      __typename\n" +
                "      ...bearerToken\n" +
                "    }\n" +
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
                "fragment bearerToken on BearerTokenResponse {\n" +
                "  __typename\n" +
                "  access_token\n" +
                "  refresh_token\n" +
                "  expires_in\n" +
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
                "}")
        /**
         * Returns the operation name declared at the head of QUERY_DOCUMENT, so the two must stay
         * the same.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "globalRegisterStudentSocialite"
        }
    }
}
