/*
 * Wraps one GraphQL mutation for the Apollo Android runtime: it creates a sub-instructor account
 * from profile fields plus a social-login token and provider, and reads back tokens, a status and
 * the new profile. The constructor arguments are held by a Variables object, which feeds both the
 * plain variable map and the typed JSON writer used when composeRequestBody builds the request
 * from QUERY_DOCUMENT. On the way back, the parse overloads reach SimpleOperationResponseParser,
 * which uses responseFieldMapper to build Data. Data builds GlobalRegister, which builds its three
 * child objects, and each child's Fragments reads the fragment fields from the same JSON object.
 * Every nested type keeps a RESPONSE_FIELDS array whose names must match the selections in
 * QUERY_DOCUMENT, because readers and writers look fields up by those names.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.fragment.BearerToken
import com.garvalix.academy.type.CustomType
import java.io.IOException
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The four non-Input parameters are required variables, and the query declares each of them
 * non-null. An Input left at Input.absent() has defined false, so its key is left out of both the
 * variable map and the JSON request. An Input that is defined with a null value still sends its
 * key.
 */
data class GlobalRegisterSubInstructorSocialiteMutation(
  val firstName: String,
  val lastName: String,
  val gender: Input<Boolean> = Input.absent(),
  val dateOfBirth: Input<Date> = Input.absent(),
  val countryId: Input<Int> = Input.absent(),
  val image: Input<Any> = Input.absent(),
  val token: String,
  val provider: String
) : Mutation<GlobalRegisterSubInstructorSocialiteMutation.Data,
    GlobalRegisterSubInstructorSocialiteMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys use the operation's variable names, not the API's snake_case argument names. For
    // example, with gender = Input.fromNullable(true) and the other Inputs absent, the map holds
    // five entries: firstName, lastName, gender, token and provider.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["firstName"] = firstName
      result["lastName"] = lastName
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

    // This writes the same keys in the same order as valueMap, but with typed writers. The names
    // go through the Name custom scalar, dateOfBirth through Date and image through Upload, so the
    // ScalarTypeAdapters passed to composeRequestBody must be able to encode those types.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
          writer.writeCustom("firstName", CustomType.NAME, firstName)
          writer.writeCustom("lastName", CustomType.NAME, lastName)
          if (gender.defined) {
            // A defined Input whose value is null still reaches the writer here, so the request
            // carries an explicit null rather than leaving the key out.
            writer.writeBoolean("gender", gender.value)
          }
          if (dateOfBirth.defined) {
            writer.writeCustom("dateOfBirth", CustomType.DATE, dateOfBirth.value)
          }
          if (countryId.defined) {
            writer.writeInt("countryId", countryId.value)
          }
          if (image.defined) {
            writer.writeCustom("image", CustomType.UPLOAD, image.value)
          }
          writer.writeString("token", token)
          writer.writeString("provider", provider)
      }
    }
  }

  /**
   * This is the fixed identifier the request body carries when automatic persisted queries are
   * requested.
   */
  override fun operationId(): String = OPERATION_ID

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The operation's data type and wrapped type are both Data, so the parsed value is passed
   * through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * SimpleOperationResponseParser calls this mapper with a reader positioned on the response's
   * "data" object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper {
        Data(it)
      }

  /**
   * The other three parse overloads all end here: ByteString input is copied into an okio Buffer,
   * and the overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The arguments false and true mean no persisted-query hash is used on its own, and the full
   * QUERY_DOCUMENT is sent along with the variables.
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
   * This is the root of the parsed response, and globalRegister is non-null. If the server returns
   * null for that field, the !! in invoke throws instead of building a Data.
   */
  data class Data(
    val globalRegister: GlobalRegister
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], globalRegister.marshaller())
    }

    companion object {
      /**
       * The arguments map mirrors the nested input object in the query. Each leaf is marked with
       * kind Variable and names the operation variable it takes its value from; for example, the
       * API argument profile_image is filled from the variable image. The field is declared
       * non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("globalRegister", "globalRegister", mapOf<String,
            Any>("data" to mapOf<String, Any>("subInstructorsInput" to mapOf<String, Any>(
            "first_name" to mapOf<String, Any>("kind" to "Variable", "variableName" to "firstName"),
            "last_name" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lastName"),
            "gender" to mapOf<String, Any>("kind" to "Variable", "variableName" to "gender"),
            "date_of_birth" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                "dateOfBirth"), "country_id" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "countryId"), "profile_image" to mapOf<String, Any>("kind" to
            "Variable", "variableName" to "image")), "SocialiteInput" to mapOf<String, Any>(
            "token" to mapOf<String, Any>("kind" to "Variable", "variableName" to "token"),
            "provider" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                "provider")))), false, null)
      )

      /**
       * readObject calls the lambda with a reader scoped to the globalRegister object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0]) {
            GlobalRegister.invoke(it)
          }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }
    }
  }

  /**
   * All three children are nullable, so a missing object in the response gives null here rather
   * than an error. Only __typename is required.
   */
  data class GlobalRegister(
    val __typename: String = "AuthResponse",
    val bearerTokenResponse: BearerTokenResponse?,
    val status: Status?,
    val subInstructor: SubInstructor?
  ) {
    /**
     * When a child is null, the safe call hands null to writeObject, so the field is written as
     * null and not skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], bearerTokenResponse?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], status?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], subInstructor?.marshaller())
    }

    companion object {
      /**
       * The capitalised names match the selection names in QUERY_DOCUMENT exactly. The reader
       * matches by these names, so renaming a field on only one side stops that child from being
       * found.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("BearerTokenResponse", "BearerTokenResponse", null, true, null),
        ResponseField.forObject("Status", "Status", null, true, null),
        ResponseField.forObject("SubInstructor", "SubInstructor", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): GlobalRegister = GlobalRegister(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject(RESPONSE_FIELDS[1]) {
            BearerTokenResponse.invoke(it)
          },
          reader.readObject(RESPONSE_FIELDS[2]) {
            Status.invoke(it)
          },
          reader.readObject(RESPONSE_FIELDS[3]) {
            SubInstructor.invoke(it)
          }
      )

      fun Mapper(): ResponseFieldMapper<GlobalRegister> = ResponseFieldMapper {
        GlobalRegister.invoke(it)
      }
    }
  }

  /**
   * The fragment fields sit in the same JSON object as __typename, not nested under it. That is
   * why invoke gives the same reader to Fragments.
   */
  data class BearerTokenResponse(
    val __typename: String = "BearerTokenResponse",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BearerTokenResponse {
        // __typename is read first, and the !! makes a missing value throw.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return BearerTokenResponse(
        __typename,
        fragments
      )
      }

      fun Mapper(): ResponseFieldMapper<BearerTokenResponse> = ResponseFieldMapper {
        BearerTokenResponse.invoke(it)
      }
    }

    /**
     * This holds the parsed bearerToken fragment. Its marshaller writes the fragment's fields into
     * the parent object, not under a separate key.
     */
    data class Fragments(
      val bearerToken: BearerToken
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(bearerToken.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // forFragment with a __typename key lets the reader decide, from the object's type name,
          // whether to run the lambda. The !! turns a null fragment result into an exception.
          val bearerToken: BearerToken = reader.readFragment(RESPONSE_FIELDS[0]) {
           BearerToken.invoke(it)
          }!!
          return Fragments(bearerToken)
        }

        fun Mapper() = ResponseFieldMapper {
          Fragments.invoke(it)
        }
      }
    }
  }

  /**
   * This follows the same pattern as BearerTokenResponse, with the status fragment.
   */
  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Status {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Status(
        __typename,
        fragments
      )
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper {
        Status.invoke(it)
      }
    }

    /**
     * The fragment type is written with its full package name because the simple name Status
     * refers to the enclosing nested class here.
     */
    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val status: com.garvalix.academy.fragment.Status =
              reader.readFragment(RESPONSE_FIELDS[0]) {
           com.garvalix.academy.fragment.Status.invoke(it)
          }!!
          return Fragments(status)
        }

        fun Mapper() = ResponseFieldMapper {
          Fragments.invoke(it)
        }
      }
    }
  }

  /**
   * The default __typename is meSubInstructor, which is the type condition of the subInstructor
   * fragment in QUERY_DOCUMENT.
   */
  data class SubInstructor(
    val __typename: String = "meSubInstructor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SubInstructor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return SubInstructor(
        __typename,
        fragments
      )
      }

      fun Mapper(): ResponseFieldMapper<SubInstructor> = ResponseFieldMapper {
        SubInstructor.invoke(it)
      }
    }

    /**
     * The name is fully qualified for the same reason as Status.Fragments: the nested
     * SubInstructor class shadows the fragment class.
     */
    data class Fragments(
      val subInstructor: com.garvalix.academy.fragment.SubInstructor
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(subInstructor.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val subInstructor: com.garvalix.academy.fragment.SubInstructor =
              reader.readFragment(RESPONSE_FIELDS[0]) {
           com.garvalix.academy.fragment.SubInstructor.invoke(it)
          }!!
          return Fragments(subInstructor)
        }

        fun Mapper() = ResponseFieldMapper {
          Fragments.invoke(it)
        }
      }
    }
  }

  companion object {
    /**
     * This constant is sent as-is in the request body. It is not computed at runtime.
     */
    const val OPERATION_ID: String =
        "8268ae8f5f1618878e7c4e556dd195058c13b2ad6e1bef7a8854c5db9b6d4cb2"

    /**
     * trimMargin removes everything up to and including each |. The ${'$'} form produces a literal
     * $ inside the Kotlin string template. minify then compacts the whitespace. All six fragment
     * definitions must stay in the document, because the server resolves the ...spreads against
     * them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation globalRegisterSubInstructorSocialite(${'$'}firstName:Name!, ${'$'}lastName:Name!,
        |    ${'$'}gender:Boolean, ${'$'}dateOfBirth:Date, ${'$'}countryId:Int, ${'$'}image:Upload,
        |    ${'$'}token:String!, ${'$'}provider:String!) {
        |  globalRegister(data: {subInstructorsInput: {first_name: ${'$'}firstName, last_name:
        |      ${'$'}lastName, gender: ${'$'}gender, date_of_birth: ${'$'}dateOfBirth,
        |      country_id: ${'$'}countryId, profile_image: ${'$'}image}, SocialiteInput: {token:
        |      ${'$'}token, provider: ${'$'}provider}}) {
        |    __typename
        |    BearerTokenResponse {
        |      __typename
        |      ...bearerToken
        |    }
        |    Status {
        |      __typename
        |      ...status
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
        |fragment country on Country {
        |  __typename
        |  id
        |  name
        |  flag
        |  country_code
        |}
        |fragment Language on languageType {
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
        |fragment courseType on courseType {
        |  __typename
        |  id
        |  name
        |}
        """.trimMargin()
        )

    /**
     * This returns the same name as the mutation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "globalRegisterSubInstructorSocialite"
    }
  }
}
