/*
 * Wraps one GraphQL login mutation for the Apollo client: it carries an email and password as
 * variables, supplies a fixed query document and id, and maps the JSON reply into nested data
 * classes. When sending, the composeRequestBody overloads pass this object to
 * OperationRequestBodyComposer, which reads the variables and QUERY_DOCUMENT from it. When
 * receiving, every parse overload ends in SimpleOperationResponseParser, which calls
 * responseFieldMapper and so Data.invoke, then GlobalLogin.invoke, then each optional child and
 * its fragment. Each nested class keeps a private RESPONSE_FIELDS array whose index order its
 * invoke and marshaller both depend on.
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
import com.garvalix.academy.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only email and password are constructor properties, so the data-class equality, hashing and copy
 * cover just those two; the variables object is outside the constructor and takes no part.
 */
data class GlobalLoginMutation(
  val email: String,
  val password: String
) : Mutation<GlobalLoginMutation.Data, GlobalLoginMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call; the keys must match the $email and $password names declared
    // in QUERY_DOCUMENT for the server to bind them.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["email"] = email
      result["password"] = password
      return result
    }

    // Both values are written as custom scalars, so serialization goes through the
    // ScalarTypeAdapters entries for CustomType.EMAIL and CustomType.PASSWORD, which line up with
    // the Email! and Password! types in the document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("email", CustomType.EMAIL, email)
      writer.writeCustom("password", CustomType.PASSWORD, password)
    }
  }

  /**
   * With autoPersistQueries set, OperationRequestBodyComposer uses this id in the request body;
   * the value is the constant from the companion.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point the parser uses to turn the reply's data object into Data; it just delegates to
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke(
      { reader -> Data.invoke(reader) })

  /**
   * The only overload that does the parsing; the other three convert their input or fill in
   * default adapters and then call this one.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a new okio Buffer so it can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These two overloads use ScalarTypeAdapters.DEFAULT, so no custom adapters are in play for
   * Email or Password values.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query document and never asks for a persisted query, whatever adapters
   * are passed.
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

  /**
   * The caller chooses both flags here. For example, passing false for withQueryDocument leaves
   * the document text out, so the body depends on the id from operationId.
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
   * Data serves as both the operation data and the wrapped type in the Mutation parameters, so no
   * conversion is needed and null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the reply. globalLogin is non-null, so a reply whose globalLogin is null cannot be
   * built into this class.
   */
  data class Data(
    val globalLogin: GlobalLogin
  ) : Operation.Data {
    /**
     * Writes globalLogin under the same ResponseField that invoke reads, keeping a round trip
     * symmetric.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], globalLogin.marshaller())
    }

    companion object {
      /**
       * The arguments map describes the single input object data, whose email and password entries
       * are Variable references. Apollo resolves them by name against valueMap, so renaming a
       * variable there without changing variableName here breaks the link. The false flag marks
       * the field as required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("globalLogin", "globalLogin", mapOf<String, Any>(
          "data" to mapOf<String, Any>(
            "email" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "email"
            ),
            "password" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "password"
            )
          )
        ), false, null)
      )

      /**
       * The !! throws a NullPointerException if the reader returns null for globalLogin, so a null
       * field fails the parse instead of yielding a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(globalLogin =
          reader.readObject<GlobalLogin>(RESPONSE_FIELDS[0]) { reader ->
        GlobalLogin.invoke(reader)
      }!!
      )

      /**
       * Same as invoke, wrapped as a ResponseFieldMapper for callers that expect that type.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
    }
  }

  /**
   * Any of the five children may be null. The __typename default only applies when this is built
   * by hand, because invoke always passes the value it read.
   */
  data class GlobalLogin(
    val __typename: String = "AuthResponse",
    val bearerTokenResponse: BearerTokenResponse?,
    val status: Status?,
    val student: Student?,
    val instructor: Instructor?,
    val subInstructor: SubInstructor?
  ) {
    /**
     * Writes in the same index order as RESPONSE_FIELDS. A null child becomes a null marshaller
     * through ?., so that field is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], bearerTokenResponse?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], status?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], student?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], instructor?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], subInstructor?.marshaller())
    }

    companion object {
      /**
       * The capitalised names match the field names in QUERY_DOCUMENT exactly. Only __typename has
       * optional set to false; the five objects have it set to true.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("BearerTokenResponse", "BearerTokenResponse", null, true, null),
        ResponseField.forObject("Status", "Status", null, true, null),
        ResponseField.forObject("Student", "Student", null, true, null),
        ResponseField.forObject("Instructor", "Instructor", null, true, null),
        ResponseField.forObject("SubInstructor", "SubInstructor", null, true, null)
      )

      /**
       * Reads each field by its index in RESPONSE_FIELDS. Swapping entries in the array without
       * changing these indexes would read the wrong field into each property.
       */
      operator fun invoke(reader: ResponseReader): GlobalLogin {
        // __typename is declared required, so a missing value throws here instead of producing an
        // empty type name.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null object in the reply leaves this property null. The lambda builds a
        // BearerTokenResponse from a sub-reader positioned inside that object.
        val bearerTokenResponse = reader.readObject<BearerTokenResponse>(RESPONSE_FIELDS[1]) { reader ->
          BearerTokenResponse.invoke(reader)
        }
        val status = reader.readObject<Status>(RESPONSE_FIELDS[2]) { reader ->
          Status.invoke(reader)
        }
        val student = reader.readObject<Student>(RESPONSE_FIELDS[3]) { reader ->
          Student.invoke(reader)
        }
        val instructor = reader.readObject<Instructor>(RESPONSE_FIELDS[4]) { reader ->
          Instructor.invoke(reader)
        }
        val subInstructor = reader.readObject<SubInstructor>(RESPONSE_FIELDS[5]) { reader ->
          SubInstructor.invoke(reader)
        }
        return GlobalLogin(
          __typename = __typename,
          bearerTokenResponse = bearerTokenResponse,
          status = status,
          student = student,
          instructor = instructor,
          subInstructor = subInstructor
        )
      }

      fun Mapper(): ResponseFieldMapper<GlobalLogin> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
    }
  }

  /**
   * Holds the BearerTokenResponse object: its own __typename plus the bearerToken fragment fields,
   * which sit at the same JSON level.
   */
  data class BearerTokenResponse(
    val __typename: String = "BearerTokenResponse",
    val fragments: Fragments
  ) {
    /**
     * The fragment marshaller writes into the same writer after __typename, so its fields come out
     * flat beside __typename, not in a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.invoke gets the same reader, so the fragment fields are read from this object
       * and not from a child field.
       */
      operator fun invoke(reader: ResponseReader): BearerTokenResponse {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return BearerTokenResponse(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<BearerTokenResponse> =
          ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
    }

    /**
     * Groups the fragment spread so the parent can hold it as a single value; here it has exactly
     * one entry.
     */
    data class Fragments(
      val bearerToken: BearerToken
    ) {
      /**
       * writeFragment merges the fragment's output into the object being written instead of
       * opening a new field.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(bearerToken.marshaller())
      }

      companion object {
        /**
         * The null conditions argument means the fragment is read without any type condition
         * check.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws if readFragment returns null, so a reply that does not fit the
          // bearerToken fragment fails the whole parse.
          val bearerToken = reader.readFragment<BearerToken>(RESPONSE_FIELDS[0]) { reader ->
            BearerToken(reader)
          }!!
          return Fragments(bearerToken = bearerToken)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
            invoke(reader)
          }
      }
    }
  }

  /**
   * This Status wraps the Status fragment in com.garvalix.academy.fragment. The Fragments property
   * uses the fully qualified name because the simple name resolves to this class.
   */
  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    /**
     * Works like BearerTokenResponse.marshaller: __typename first, then the status fragment fields
     * merged flat into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then hands the same reader to Fragments.invoke, so the check, code and
       * message fields are read at this level.
       */
      operator fun invoke(reader: ResponseReader): Status {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Status(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! makes a missing status fragment a hard parse failure, not a null property.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Status(reader)
          }!!
          return Fragments(status = status)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
            invoke(reader)
          }
      }
    }
  }

  /**
   * The default __typename matches the meStudent type condition of the student fragment in
   * QUERY_DOCUMENT; invoke replaces it with the value it reads.
   */
  data class Student(
    val __typename: String = "meStudent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same two-step read as the other children: the required __typename, then the student
       * fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Student {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Student(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Student> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
    }

    data class Fragments(
      val student: com.garvalix.academy.fragment.Student
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(student.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment class does the reading, including nested country and PlanSubscription.
          // This call only checks that the result is non-null.
          val student = reader.readFragment<com.garvalix.academy.fragment.Student>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Student(reader)
          }!!
          return Fragments(student = student)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
            invoke(reader)
          }
      }
    }
  }

  /**
   * The default __typename matches the meInstructor type condition of the instructor fragment; it
   * only matters when the object is built by hand.
   */
  data class Instructor(
    val __typename: String = "meInstructor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename with !!, then the instructor fragment from the same reader, in that
       * order.
       */
      operator fun invoke(reader: ResponseReader): Instructor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Instructor(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Instructor> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
    }

    data class Fragments(
      val instructor: com.garvalix.academy.fragment.Instructor
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(instructor.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a null fragment result into an exception, so a non-null Instructor always
          // carries its fragment data.
          val instructor = reader.readFragment<com.garvalix.academy.fragment.Instructor>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Instructor(reader)
          }!!
          return Fragments(instructor = instructor)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
            invoke(reader)
          }
      }
    }
  }

  /**
   * The default __typename matches the meSubInstructor type condition of the subInstructor
   * fragment in QUERY_DOCUMENT.
   */
  data class SubInstructor(
    val __typename: String = "meSubInstructor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same pattern as the other children: the required __typename, then the subInstructor
       * fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): SubInstructor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return SubInstructor(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<SubInstructor> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
    }

    data class Fragments(
      val subInstructor: com.garvalix.academy.fragment.SubInstructor
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(subInstructor.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing subInstructor fragment a parse failure.
          val subInstructor = reader.readFragment<com.garvalix.academy.fragment.SubInstructor>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.SubInstructor(reader)
          }!!
          return Fragments(subInstructor = subInstructor)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
            invoke(reader)
          }
      }
    }
  }

  companion object {
    /**
     * A fixed string constant; nothing here derives it from QUERY_DOCUMENT, so editing the
     * document leaves this value unchanged.
     */
    const val OPERATION_ID: String =
        "3435a763d4bbc9d2331a2c42a9db91319aa4a739a0ae8388c47abacf3316cf0b"

    /**
     * Evaluated once when the companion is initialised. In the raw string, ${'$'} yields a literal
     * dollar sign, because a bare $ would start a Kotlin template. trimMargin strips everything up
     * to each leading bar, and minify compacts the whitespace. Every fragment used by a spread,
     * including nested ones such as country and file, has to be defined in this text, because only
     * this text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation globalLogin(${'$'}email:Email!, ${'$'}password:Password!) {
          |  globalLogin(data: {email: ${'$'}email, password: ${'$'}password}) {
          |    __typename
          |    BearerTokenResponse {
          |      __typename
          |      ...bearerToken
          |    }
          |    Status {
          |      __typename
          |      ...status
          |    }
          |    Student {
          |      __typename
          |      ...student
          |    }
          |    Instructor {
          |      __typename
          |      ...instructor
          |    }
          |    SubInstructor {
          |      __typename
          |      ...subInstructor
          |    }
          |  }
          |}
          |fragment bearerToken on BearerTokenResponse {
          |  __typename
          |  access_token
          |  refresh_token
          |  expires_in
          |}
          |fragment status on Status {
          |  __typename
          |  check
          |  code
          |  message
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
          |fragment instructor on meInstructor {
          |  __typename
          |  id
          |  email
          |  first_name
          |  last_name
          |  gender
          |  date_of_birth
          |  years_of_experience
          |  description
          |  is_profile_public
          |  rate_15_min
          |  rate_30_min
          |  rate_60_min
          |  public_rate_minutes_type_id
          |  country {
          |    __typename
          |    ...country
          |  }
          |  currency_type {
          |    __typename
          |    ...currency_type
          |  }
          |  courses_type {
          |    __typename
          |    ...courseType
          |  }
          |  student_gender_types {
          |    __typename
          |    ...student_gender_types
          |  }
          |  student_age_types {
          |    __typename
          |    ...student_age_types
          |  }
          |  profile_video_name
          |  profile_video_url
          |  profile_video_name
          |  profile_video_url
          |  profile_image
          |  certificates {
          |    __typename
          |    ...certificate
          |  }
          |  Languages {
          |    __typename
          |    ...Language
          |  }
          |  is_Approval
          |  total_profile_views_counter
          |  total_students_counter
          |  total_earning_counter
          |  need_password
          |  is_profile_public
          |  count_notifications_un_read
          |  total_sessions_asked_un_seen
          |}
          |fragment currency_type on currencyType {
          |  __typename
          |  id
          |  code
          |  symbol
          |  symbol_native
          |}
          |fragment courseType on courseType {
          |  __typename
          |  id
          |  name
          |}
          |fragment student_gender_types on studentGenderType {
          |  __typename
          |  id
          |  name
          |}
          |fragment student_age_types on studentAgeType {
          |  __typename
          |  id
          |  name
          |}
          |fragment certificate on certificate {
          |  __typename
          |  id
          |  file {
          |    __typename
          |    ...file
          |  }
          |}
          |fragment file on file {
          |  __typename
          |  id
          |  url
          |  name
          |  type
          |  size
          |}
          |fragment Language on languageType {
          |  __typename
          |  id
          |  name
          |}
          |fragment subInstructor on meSubInstructor {
          |  __typename
          |  id
          |  email
          |  first_name
          |  last_name
          |  gender
          |  date_of_birth
          |  years_of_experience
          |  description
          |  country {
          |    __typename
          |    ...country
          |  }
          |  Languages {
          |    __typename
          |    ...Language
          |  }
          |  student_gender_types {
          |    __typename
          |    ...student_gender_types
          |  }
          |  student_age_types {
          |    __typename
          |    ...student_age_types
          |  }
          |  courses_type {
          |    __typename
          |    ...courseType
          |  }
          |  rate_15_min
          |  rate_30_min
          |  rate_60_min
          |  public_rate_minutes_type_id
          |  need_password
          |  is_profile_public
          |}
          """.trimMargin()
        )

    /**
     * Returns "globalLogin", the same name as the mutation declared at the top of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "globalLogin"
    }
  }
}
