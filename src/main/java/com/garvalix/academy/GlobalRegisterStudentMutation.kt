/*
 * Defines a single GraphQL mutation that registers a student and verifies an emailed pin code in
 * one request, and maps the server's answer back into typed Kotlin objects. The constructor
 * arguments become operation variables through the shared `variables` object, which the request
 * composer reads when building the body. The `parse` overloads feed the response through the
 * `Data` → `GlobalRegister` → `BearerTokenResponse`/`Status`/`Student` readers, each of which
 * delegates its fields to a shared fragment class. The query text, operation name and operation ID
 * in the companion object must stay in step with those readers, because fields are matched by the
 * names in their `RESPONSE_FIELDS` arrays.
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
import java.io.IOException
import java.util.Date

/**
 * Required String fields are always sent, while the four `Input` fields default to absent and are
 * sent only when the caller defines them, so the server receives a smaller object when optional
 * data is missing.
 */
data class GlobalRegisterStudentMutation(
  val firstName: String,
  val lastName: String,
  val gender: Input<Boolean> = Input.absent(),
  val dateOfBirth: Input<Date> = Input.absent(),
  val password: Input<Any> = Input.absent(),
  val countryId: Input<Int> = Input.absent(),
  val email: String,
  val pinCode: String
) : Mutation<GlobalRegisterStudentMutation.Data, GlobalRegisterStudentMutation.Data, Operation.Variables> {
  /**
   * Built once per instance and captured by both `valueMap` and `marshaller`, so the two views
   * always report the same set of variables; the field is marked transient and, not being a
   * constructor parameter, takes no part in the data class's `equals`, `hashCode` or `copy`.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the plain name-to-value view of the variables, for example when the library resolves
    // argument references against a cache. With only the required fields plus `countryId` defined
    // as 5, the map has five keys: firstName, lastName, countryId, email and pinCode.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["firstName"] = firstName
      result["lastName"] = lastName
      // Testing `defined` rather than null means an absent input leaves the key out entirely,
      // whereas a defined input is written even if its value is null.
      if (gender.defined) {
        result["gender"] = gender.value
      }
      if (dateOfBirth.defined) {
        result["dateOfBirth"] = dateOfBirth.value
      }
      if (password.defined) {
        result["password"] = password.value
      }
      if (countryId.defined) {
        result["countryId"] = countryId.value
      }
      result["email"] = email
      result["pinCode"] = pinCode
      return result
    }

    // Writes the variables into the JSON request body in the same order and with the same
    // optional-skipping rules as `valueMap`; keep the two methods in sync when adding or renaming
    // a variable.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeCustom("firstName", CustomType.NAME, firstName)
        writer.writeCustom("lastName", CustomType.NAME, lastName)
        if (gender.defined) {
          writer.writeBoolean("gender", gender.value)
        }
        if (dateOfBirth.defined) {
          writer.writeCustom("dateOfBirth", CustomType.DATE, dateOfBirth.value)
        }
        if (password.defined) {
          writer.writeCustom("password", CustomType.PASSWORD, password.value)
        }
        if (countryId.defined) {
          writer.writeInt("countryId", countryId.value)
        }
        writer.writeCustom("email", CustomType.EMAIL, email)
        // `pinCode` is declared as a plain `String!` in the document, so it is written without a
        // custom adapter, unlike `email`.
        writer.writeString("pinCode", pinCode)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Hands every response reader to `Data.invoke`, which is the entry point of the whole nested
   * read chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The mutation's data type and its wrapped type are the same class, so the data passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * All four `parse` overloads end here; the ones without adapters fall back to
   * `ScalarTypeAdapters.DEFAULT`, and the `ByteString` variants first copy the bytes into an okio
   * `Buffer` so they can be read as a `BufferedSource`.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short forms pass `autoPersistQueries = false` and `withQueryDocument = true`, matching
   * the parameter order of the three-argument overload, so the full query text is sent with every
   * request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response; the read fails rather than yielding an object without `globalRegister`,
   * because that field is declared non-optional.
   */
  data class Data(
    val globalRegister: GlobalRegister
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], globalRegister.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the nested `data` input object of the query document, with each
       * leaf naming the variable it is bound to; variable names on the right must match the keys
       * produced by `valueMap`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("globalRegister", "globalRegister", mapOf<String, Any>(
          "data" to mapOf<String, Any>(
          "studentsInput" to mapOf<String, Any>(
          "first_name" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "firstName"
          ),
          "last_name" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "lastName"
          ),
          "gender" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "gender"
          ),
          "date_of_birth" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "dateOfBirth"
          ),
          "password" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "password"
          ),
          "country_id" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "countryId"
          )
          ),
          "verifyPinCodeInput" to mapOf<String, Any>(
          "email" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "email"
          ),
          "pin_code" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "pinCode"
          )
          )
          )
          ), false, null)
      )

      /**
       * The `!!` turns a null `globalRegister` in the response into a `NullPointerException`
       * during parsing instead of a half-built `Data`.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val globalRegister = reader.readObject<GlobalRegister>(RESPONSE_FIELDS[0]) { reader ->
          GlobalRegister.invoke(reader)
        }!!
        return Data(
          globalRegister = globalRegister
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
   * Holds the three parts of the registration answer; each may be null, so callers must handle
   * responses that carry, say, only a `Status` and no token or student.
   */
  data class GlobalRegister(
    val __typename: String = "AuthResponse",
    val bearerTokenResponse: BearerTokenResponse?,
    val status: Status?,
    val student: Student?
  ) {
    /**
     * Writes fields in the same index order as `RESPONSE_FIELDS`; a null part is written as a null
     * object rather than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], bearerTokenResponse?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], status?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], student?.marshaller())
    }

    companion object {
      /**
       * The response keys here are capitalised exactly as selected in the query document, and
       * reads are matched against these names, so they must not be lower-cased independently of
       * the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("BearerTokenResponse", "BearerTokenResponse", null, true, null),
          ResponseField.forObject("Status", "Status", null, true, null),
          ResponseField.forObject("Student", "Student", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): GlobalRegister {
        // `__typename` is required, so its absence aborts parsing; the three object fields are
        // read without `!!` and may stay null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val bearerTokenResponse = reader.readObject<BearerTokenResponse>(RESPONSE_FIELDS[1]) { reader ->
          BearerTokenResponse.invoke(reader)
        }
        val status = reader.readObject<Status>(RESPONSE_FIELDS[2]) { reader ->
          Status.invoke(reader)
        }
        val student = reader.readObject<Student>(RESPONSE_FIELDS[3]) { reader ->
          Student.invoke(reader)
        }
        return GlobalRegister(
          __typename = __typename,
          bearerTokenResponse = bearerTokenResponse,
          status = status,
          student = student
        )
      }

      fun Mapper(): ResponseFieldMapper<GlobalRegister> = ResponseFieldMapper {
          reader ->
        GlobalRegister.invoke(reader)
      }
    }
  }

  /**
   * Carries only the `__typename` plus the shared `BearerToken` fragment, which holds the token
   * fields themselves.
   */
  data class BearerTokenResponse(
    val __typename: String = "BearerTokenResponse",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the same writer at this object's level rather than as a
      // nested object, matching how the fragment is spread in the query.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val bearerToken: BearerToken
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(bearerToken.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is read from the same reader as the enclosing object; `!!` makes a missing
         * fragment a parsing failure instead of a null token.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val bearerToken = reader.readFragment<BearerToken>(RESPONSE_FIELDS[0]) { reader ->
            BearerToken.invoke(reader)
          }!!
          return Fragments(
            bearerToken = bearerToken
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
            reader ->
          Fragments.invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BearerTokenResponse {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads the fragment from this same reader after `__typename`, so token fields share one
        // JSON object with the type name.
        val fragments = Fragments.invoke(reader)
        return BearerTokenResponse(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<BearerTokenResponse> = ResponseFieldMapper {
          reader ->
        BearerTokenResponse.invoke(reader)
      }
    }
  }

  /**
   * Same shape as `BearerTokenResponse`, but wrapping the shared `status` fragment with `check`,
   * `code` and `message`.
   */
  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * The fragment type is written fully qualified because the simple name `Status` here refers to
     * this nested class.
     */
    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A missing status fragment throws at `!!`, so a present `Status` object always carries
         * its fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Status.invoke(reader)
          }!!
          return Fragments(
            status = status
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
            reader ->
          Fragments.invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Status {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Status(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper {
          reader ->
        Status.invoke(reader)
      }
    }
  }

  /**
   * Default `__typename` is "meStudent", the type the `student` fragment is declared on in the
   * query document.
   */
  data class Student(
    val __typename: String = "meStudent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Fully qualified for the same reason as in `Status`: the nested class would otherwise shadow
     * the shared fragment type.
     */
    data class Fragments(
      val student: com.garvalix.academy.fragment.Student
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(student.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * As with the other wrappers, a present `Student` without its fragment fails parsing at
         * `!!`.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val student = reader.readFragment<com.garvalix.academy.fragment.Student>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Student.invoke(reader)
          }!!
          return Fragments(
            student = student
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
            reader ->
          Fragments.invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Student {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Student(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Student> = ResponseFieldMapper {
          reader ->
        Student.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Returned as-is by `operationId()`; it is tied to this exact mutation text, so editing
     * `QUERY_DOCUMENT` without updating it leaves the two out of step.
     */
    const val OPERATION_ID: String = "3086269e46512865ec723e7131449a6de55fadbfaccaa4b4eb316fc246be2776"

    /**
     * `${'$'}` inserts a literal dollar sign inside the raw string; `trimMargin` strips everything
     * up to each `|`, then `QueryDocumentMinifier` compacts whitespace before the text is sent.
     * The fragments `bearerToken`, `status`, `student` and `country` are defined in the same
     * document because the selections spread them, and `student` in turn spreads `country`.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
      |mutation globalRegisterStudent(${'$'}firstName:Name!, ${'$'}lastName:Name!, ${'$'}gender:Boolean, ${'$'}dateOfBirth:Date, ${'$'}password:Password, ${'$'}countryId:Int, ${'$'}email:Email!, ${'$'}pinCode:String!) {
      |  globalRegister(data: {studentsInput: {first_name: ${'$'}firstName, last_name: ${'$'}lastName, gender: ${'$'}gender, date_of_birth: ${'$'}dateOfBirth, password: ${'$'}password, country_id: ${'$'}countryId}, verifyPinCodeInput: {email: ${'$'}email, pin_code: ${'$'}pinCode}}) {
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
      """.trimMargin()
        )

    /**
     * The name returned here must equal the operation name written after `mutation` in the
     * document, "globalRegisterStudent".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "globalRegisterStudent"
    }
  }
}
