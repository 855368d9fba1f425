/*
 * Describes one GraphQL mutation that uploads an instructor's profile image, video and optional
 * certificates together with preference ids and rates, then turns the server's reply into typed
 * Kotlin objects. The constructor values reach the request through the variables object, which
 * offers them in two forms. valueMap gives a plain map, while marshaller writes the same values
 * with their GraphQL types, and both skip Input fields left absent. Request bodies are built by
 * OperationRequestBodyComposer from QUERY_DOCUMENT. Replies pass through
 * SimpleOperationResponseParser into responseFieldMapper, which calls Data.invoke, and that in
 * turn calls the invoke of each nested class. Each nested class's marshaller walks the same tree
 * back into a writer, so reading and writing use each class's RESPONSE_FIELDS array by the same
 * indexes.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.fragment.BearerToken
import com.garvalix.academy.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Required arguments are plain values. certificates and the three rates are Input wrappers that
 * default to absent, so leaving them out drops the variable from the request instead of sending
 * null. The image, video and certificate items are typed Any because they are written through the
 * Upload custom type rather than as built-in scalars.
 */
data class CreateInstructorMutation(
  val profileImage: Any,
  val certificates: Input<List<Any>> = Input.absent(),
  val profileVideo: Any,
  val spoken_Language_User: List<Int>,
  val student_gender_types_id: Int,
  val student_age_types_id: Int,
  val courses_types_id: Int,
  val rate_15_min: Input<Int> = Input.absent(),
  val rate_30_min: Input<Int> = Input.absent(),
  val rate_60_min: Input<Int> = Input.absent(),
  val selectedRate: Int,
  val currencyId: Int
) : Mutation<CreateInstructorMutation.Data, CreateInstructorMutation.Data,
    Operation.Variables> {
  /**
   * Returns the fixed identifier from the companion object; it does not vary with the constructor
   * values.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document, which is built once in the companion object and shared by every
   * instance.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the transient variables object built at construction; its methods read the constructor
   * properties each time they run.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Each call builds a new mapper that delegates to Data.invoke, the root of the nested read
   * chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

  /**
   * Core parse: the other three overloads all end here, so changes to response handling belong in
   * this one.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, so only the default custom-scalar adapters are used
   * on this path.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
   * QUERY_DOCUMENT rather than only OPERATION_ID.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, but with the DEFAULT scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose the persisted-query and document flags; the two shorter overloads fix
   * them at false and true.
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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Key names must match the $-variables in QUERY_DOCUMENT, not the Kotlin property names. For
    // example, with certificates absent and only rate_30_min set to Input.fromNullable(20), the
    // map holds nine entries: the eight required ones plus rate_30_min = 20, with no rate_15_min
    // or rate_60_min keys.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["profileImage"] = profileImage
      // An Input that is defined but holds null still adds the key with a null value, which
      // differs from omitting the key.
      if (certificates.defined) {
        result["certificates"] = certificates.value
      }
      result["profileVideo"] = profileVideo
      // The key is capitalised while the property is not; the key is what binds to
      // $Spoken_Language_User.
      result["Spoken_Language_User"] = spoken_Language_User
      result["student_gender_types_id"] = student_gender_types_id
      result["student_age_types_id"] = student_age_types_id
      result["courses_types_id"] = courses_types_id
      if (rate_15_min.defined) {
        result["rate_15_min"] = rate_15_min.value
      }
      if (rate_30_min.defined) {
        result["rate_30_min"] = rate_30_min.value
      }
      if (rate_60_min.defined) {
        result["rate_60_min"] = rate_60_min.value
      }
      result["selectedRate"] = selectedRate
      result["currencyId"] = currencyId
      return result
    }

    // Writes the same variables as valueMap and in the same order, but typed: uploads go through
    // CustomType.UPLOAD and ids through writeInt. Both methods must be kept in step when a
    // variable is added or renamed.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("profileImage", CustomType.UPLOAD, profileImage)
      if (certificates.defined) {
          // A defined certificates Input holding a null list reaches writeList as null; otherwise
          // each item is written as an Upload value.
          writer.writeList("certificates", certificates.value?.let { list ->
              InputFieldWriter.ListWriter { listItemWriter ->
                  list.forEach { item ->
                      listItemWriter.writeCustom(CustomType.UPLOAD, item)
                  }
              }
          })
      }
      // profileVideo is a required Upload! variable, so it is written unconditionally, like
      // profileImage.
      writer.writeCustom("profileVideo", CustomType.UPLOAD, profileVideo)
      // The list is always written, and an empty list produces an empty array rather than leaving
      // the variable out.
      writer.writeList("Spoken_Language_User") { listItemWriter ->
        spoken_Language_User.forEach { item ->
          listItemWriter.writeInt(item)
        }
      }
      writer.writeInt("student_gender_types_id", student_gender_types_id)
      writer.writeInt("student_age_types_id", student_age_types_id)
      writer.writeInt("courses_types_id", courses_types_id)
      if (rate_15_min.defined) {
        writer.writeInt("rate_15_min", rate_15_min.value)
      }
      if (rate_30_min.defined) {
        writer.writeInt("rate_30_min", rate_30_min.value)
      }
      if (rate_60_min.defined) {
        writer.writeInt("rate_60_min", rate_60_min.value)
      }
      // selectedRate and currencyId are required Int! variables and are written even when zero.
      writer.writeInt("selectedRate", selectedRate)
      writer.writeInt("currencyId", currencyId)
    }
  }

  /**
   * Root of the response. globalCreateInstructor is non-null because its response field is
   * declared non-optional.
   */
  data class Data(
      val globalCreateInstructor: GlobalCreateInstructor
  ) : Operation.Data {
    /**
     * Writes the root object through the nested marshaller, mirroring the read in invoke.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], globalCreateInstructor.marshaller())
    }

    companion object {
      /**
       * The single field carries the mutation's data argument as a map whose entries point to
       * variables by name. Each variableName must match a key in valueMap. The argument keys
       * follow the server's input names, for example public_rate_minutes_type_id fed from
       * selectedRate and currency_type_id fed from currencyId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          "globalCreateInstructor", "globalCreateInstructor", mapOf<String, Any>(
          "data" to mapOf<String, Any>(
          "profile_image" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "profileImage"
          ), 
          "certificates" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "certificates"
          ), 
          "profile_vidoe" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "profileVideo"
          ), 
          "Spoken_Language_User" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "Spoken_Language_User"
          ), 
          "student_gender_types_id" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "student_gender_types_id"
          ), 
          "student_age_types_id" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "student_age_types_id"
          ), 
          "courses_types_id" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "courses_types_id"
          ), 
          "rate_15_min" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "rate_15_min"
          ), 
          "rate_30_min" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "rate_30_min"
          ), 
          "rate_60_min" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "rate_60_min"
          ), 
          "public_rate_minutes_type_id" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "selectedRate"
          ), 
          "currency_type_id" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "currencyId"
          )
          )
          ), false, null)
      )

      /**
       * Reads the root object and hands the nested reader to GlobalCreateInstructor.invoke. The !!
       * throws a NullPointerException when the reply has no globalCreateInstructor object, so a
       * null root never reaches the caller inside Data.
       */
      operator fun invoke(reader: ResponseReader): CreateInstructorMutation.Data = CreateInstructorMutation.Data(reader.readObject<GlobalCreateInstructor>(
          RESPONSE_FIELDS[0]) { reader ->
        GlobalCreateInstructor.invoke(reader)
      }!!)

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that expect that interface; each nested
       * class repeats this pattern.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        CreateInstructorMutation.Data.invoke(responseReader)
      }
    }
  }

  /**
   * Each of the three sub-objects is nullable, so a reply may carry any subset of token, status
   * and instructor. The default __typename applies only when the class is built directly; invoke
   * always passes the value read from the reply.
   */
  data class GlobalCreateInstructor(
      val __typename: String = "AuthResponse",
      val bearerTokenResponse: BearerTokenResponse?,
      val status: Status?,
      val instructor: Instructor?
  ) {
    /**
     * A null sub-object passes a null marshaller, so the writer records that field as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], bearerTokenResponse?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], status?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], instructor?.marshaller())
    }

    companion object {
      /**
       * invoke and marshaller share these indexes: 0 is __typename, then token, status and
       * instructor in that order. In forObject the first argument is the response name and the
       * second the field name, both the capitalised names used in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("BearerTokenResponse", "BearerTokenResponse", null, true, null),
          ResponseField.forObject("Status", "Status", null, true, null),
          ResponseField.forObject("Instructor", "Instructor", null, true, null)
      )

      /**
       * Reads fields in RESPONSE_FIELDS order. __typename must be present, since the !! throws
       * otherwise, while each object reader returns null when its object is missing.
       */
      operator fun invoke(reader: ResponseReader): GlobalCreateInstructor =
          GlobalCreateInstructor(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<BearerTokenResponse>(RESPONSE_FIELDS[1]) { reader ->
        BearerTokenResponse.invoke(reader)
      }, reader.readObject<Status>(RESPONSE_FIELDS[2]) { reader ->
        Status.invoke(reader)
      }, reader.readObject<Instructor>(RESPONSE_FIELDS[3]) { reader ->
        Instructor.invoke(reader)
      })

      fun Mapper(): ResponseFieldMapper<GlobalCreateInstructor> = ResponseFieldMapper { responseReader ->
        CreateInstructorMutation.GlobalCreateInstructor.invoke(responseReader)
      }
    }
  }

  /**
   * Holds the type name plus the fields of the bearerToken fragment spread, which are parsed by
   * the separate BearerToken class.
   */
  data class BearerTokenResponse(
    val __typename: String = "BearerTokenResponse",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the same writer as __typename, which flattens them into
      // this object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Both reads use the same reader, so the fragment's fields come from this very object rather
       * than from a nested one.
       */
      operator fun invoke(reader: ResponseReader): BearerTokenResponse = BearerTokenResponse(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))

      fun Mapper(): ResponseFieldMapper<BearerTokenResponse> = ResponseFieldMapper { responseReader ->
        CreateInstructorMutation.BearerTokenResponse.invoke(responseReader)
      }
    }

    /**
     * Groups the fragments spread on this object; here that is only bearerToken, which is
     * required.
     */
    data class Fragments(
        val bearerToken: BearerToken
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(bearerToken.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment runs BearerToken.invoke on the current object's reader; the !! throws if
         * the fragment could not be read.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(bearerToken = reader.readFragment<BearerToken>(RESPONSE_FIELDS[0]) { reader ->
          BearerToken.invoke(reader)
        }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          CreateInstructorMutation.BearerTokenResponse.Fragments.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Follows the same shape as BearerTokenResponse, wrapping the status fragment.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Status = Status(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { responseReader ->
        CreateInstructorMutation.Status.invoke(responseReader)
      }
    }

    /**
     * The fragment type is fully qualified because this nested Status class shadows the simple
     * name inside CreateInstructorMutation.
     */
    data class Fragments(
        val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * As in BearerTokenResponse.Fragments, a fragment that cannot be read throws at the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
          com.garvalix.academy.fragment.Status.invoke(reader)
        }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          CreateInstructorMutation.Status.Fragments.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Follows the same wrapper shape; its default __typename matches the meInstructor type that the
   * instructor fragment is declared on.
   */
  data class Instructor(
    val __typename: String = "meInstructor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Instructor = Instructor(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))

      fun Mapper(): ResponseFieldMapper<Instructor> = ResponseFieldMapper { responseReader ->
        CreateInstructorMutation.Instructor.invoke(responseReader)
      }
    }

    /**
     * Also fully qualified, because the nested Instructor class hides the fragment class with the
     * same simple name.
     */
    data class Fragments(
        val instructor: com.garvalix.academy.fragment.Instructor
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(instructor.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The instructor fragment's nested selections, such as country and certificates, are read
         * by the fragment class, not here.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(instructor =
            reader.readFragment<com.garvalix.academy.fragment.Instructor>(RESPONSE_FIELDS[0]) { reader ->
              com.garvalix.academy.fragment.Instructor.invoke(reader)
            }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          CreateInstructorMutation.Instructor.Fragments.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Apollo pairs this identifier with the document for persisted queries; editing QUERY_DOCUMENT
     * without updating it leaves the two out of step.
     */
    const val OPERATION_ID: String =
        "6a06a832ca5fa0fb9da6894e811ecf27ee84f9990010135753fbda49e74ee306"

    /**
     * ${'$'} yields a literal dollar sign inside the raw string, trimMargin removes the leading |
     * margins, and minify then compacts whitespace before the text is sent. Every fragment spread
     * in the operation, including those nested inside instructor and certificate, has its
     * definition appended here. GraphQL rejects a document that spreads an undefined fragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation createInstructor(${'$'}profileImage: Upload!, ${'$'}certificates: [Upload!], ${'$'}profileVideo: Upload!, ${'$'}Spoken_Language_User: [Int!]!, ${'$'}student_gender_types_id: Int!, ${'$'}student_age_types_id: Int!, ${'$'}courses_types_id: Int!, ${'$'}rate_15_min: Int, ${'$'}rate_30_min: Int, ${'$'}rate_60_min: Int, ${'$'}selectedRate : Int!, ${'$'}currencyId : Int!) {
        |  globalCreateInstructor(data: {profile_image: ${'$'}profileImage, certificates: ${'$'}certificates, profile_vidoe: ${'$'}profileVideo, Spoken_Language_User: ${'$'}Spoken_Language_User, student_gender_types_id: ${'$'}student_gender_types_id, student_age_types_id: ${'$'}student_age_types_id, courses_types_id: ${'$'}courses_types_id, rate_15_min: ${'$'}rate_15_min, rate_30_min: ${'$'}rate_30_min, rate_60_min: ${'$'}rate_60_min, public_rate_minutes_type_id: ${'$'}selectedRate, currency_type_id: ${'$'}currencyId}) {
        |    __typename
        |    BearerTokenResponse {
        |      __typename
        |      ...bearerToken
        |    }
        |    Status {
        |      __typename
        |      ...status
        |    }
        |    Instructor {
        |      __typename
        |      ...instructor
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
        |fragment country on Country {
        |  __typename
        |  id
        |  name
        |  flag
        |  country_code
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
        """.trimMargin()
    )

    /**
     * The name must equal the mutation name in QUERY_DOCUMENT, createInstructor.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "createInstructor"
    }
  }
}
