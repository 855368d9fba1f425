/*
 * Sends a GraphQL mutation that edits a person's profile and turns the reply into typed Kotlin
 * objects, using the Apollo Android runtime. The outer class holds one optional Input per
 * variable; its variables object puts only the defined ones into the request, and the
 * composeRequestBody overloads pair them with the query text. On the way back, the parse overloads
 * and responseFieldMapper start at Data.invoke, which reads PersonEdit, which reads Status and
 * SubInstructor. Those two each pass the same reader on to a Fragments holder built from a shared
 * fragment class. Each marshaller walks the same tree in the other direction, writing values back
 * through a ResponseFieldMarshaller.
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
import com.garvalix.academy.type.CustomType
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every variable defaults to Input.absent(), so a caller sets only the fields it wants to change.
 * An Input that is defined but holds null is still sent, as an explicit null, because the checks
 * below test defined and not the value.
 */
data class PersonEditForSubMutation(
  val first_name: Input<Any?> = Input.absent(),
  val last_name: Input<Any?> = Input.absent(),
  val date_of_birth: Input<Date?> = Input.absent(),
  val gender: Input<Boolean?> = Input.absent(),
  val description: Input<Any?> = Input.absent(),
  val years_of_experience: Input<Int?> = Input.absent(),
  val countryId: Input<Int?> = Input.absent(),
  val isProfilePublic: Input<Boolean?> = Input.absent()
) : Mutation<PersonEditForSubMutation.Data, PersonEditForSubMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Apollo calls this mapper with a ResponseReader placed at the response's data object, and
   * Data.invoke builds the whole result tree from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * These overloads use ScalarTypeAdapters.DEFAULT; callers that need their own mappings for the
   * Name, Date or Text custom scalars pass adapters through the two-argument forms.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      SimpleOperationResponseParser.parse(source, this,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer, so ByteString input goes through the same
   * BufferedSource parser as streamed input.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The flags false and true mean the body carries the full query text and does not ask for
   * automatic persisted queries; the three-argument overload lets a caller choose otherwise.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this,
      false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this,
        autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped data type of this operation, so it is handed back
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Holds keys only for defined Inputs. Example: with only gender = Input.fromNullable(true),
    // the map is {"gender": true}; with every Input absent it is empty.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (first_name.defined) {
        result["first_name"] = first_name.value
      }
      if (last_name.defined) {
        result["last_name"] = last_name.value
      }
      if (date_of_birth.defined) {
        result["date_of_birth"] = date_of_birth.value
      }
      if (gender.defined) {
        result["gender"] = gender.value
      }
      if (description.defined) {
        result["description"] = description.value
      }
      if (years_of_experience.defined) {
        result["years_of_experience"] = years_of_experience.value
      }
      if (countryId.defined) {
        result["countryId"] = countryId.value
      }
      if (isProfilePublic.defined) {
        result["isProfilePublic"] = isProfilePublic.value
      }
      return result
    }

    // Writes the same defined variables as valueMap, but typed: Name, Date and Text values go
    // through writeCustom with their CustomType so the scalar adapters convert them, while Boolean
    // and Int use the built-in writers.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      if (first_name.defined) {
        it.writeCustom("first_name", CustomType.NAME, first_name.value)
      }
      if (last_name.defined) {
        it.writeCustom("last_name", CustomType.NAME, last_name.value)
      }
      if (date_of_birth.defined) {
        it.writeCustom("date_of_birth", CustomType.DATE, date_of_birth.value)
      }
      if (gender.defined) {
        it.writeBoolean("gender", gender.value)
      }
      if (description.defined) {
        it.writeCustom("description", CustomType.TEXT, description.value)
      }
      if (years_of_experience.defined) {
        it.writeInt("years_of_experience", years_of_experience.value)
      }
      // The variable is called countryId here and in the document; the document passes it to the
      // country_id field of the data argument.
      if (countryId.defined) {
        it.writeInt("countryId", countryId.value)
      }
      if (isProfilePublic.defined) {
        it.writeBoolean("isProfilePublic", isProfilePublic.value)
      }
    }
  }

  /**
   * Root of the reply; personEdit is non-null, so a reply without it fails in invoke instead of
   * producing a Data.
   */
  data class Data(
    val personEdit: PersonEdit
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0],
        personEdit.marshaller())
      }

    companion object {
      /**
       * The single field entry repeats the document's arguments: "data" is an object whose keys
       * are argument names such as country_id and is_profile_public, and whose variableName
       * entries point at operation variables such as countryId and isProfilePublic. Cache keys are
       * built from this map, so it must stay in step with QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("PersonEdit", "PersonEdit", mapOf<String, Any>(
          "data" to mapOf<String, Any>(
            "first_name" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "first_name"
            ),
            "last_name" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "last_name"
            ),
            "date_of_birth" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "date_of_birth"
            ),
            "gender" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "gender"
            ),
            "description" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "description"
            ),
            "years_of_experience" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "years_of_experience"
            ),
            "country_id" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "countryId"
            ),
            "is_profile_public" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "isProfilePublic"
            )
          )
        ), false, null)
          )

      /**
       * The !! throws a NullPointerException when the server returns PersonEdit as null or leaves
       * it out.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        personEdit = reader.readObject(RESPONSE_FIELDS[0]) {
          PersonEdit.invoke(it)
        }!!
      )

      @JvmStatic
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Status and SubInstructor are both nullable, so one can be present without the other;
   * __typename defaults to "PersonResponse" only when an object is built by hand.
   */
  data class PersonEdit(
    val __typename: String = "PersonResponse",
    val status: Status?,
    val subInstructor: SubInstructor?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null child is written as a null object instead of being skipped.
        writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], subInstructor?.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("Status", "Status", null, true, null),
            ResponseField.forObject("SubInstructor", "SubInstructor", null, true, null)
          )

      /**
       * The fields are read in order: __typename, which must be present or !! throws, and then the
       * two optional child objects, which are read only when the reply holds them.
       */
      operator fun invoke(reader: ResponseReader): PersonEdit = PersonEdit(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        status = reader.readObject(RESPONSE_FIELDS[1]) {
          Status.invoke(it)
        },
        subInstructor = reader.readObject(RESPONSE_FIELDS[2]) {
          SubInstructor.invoke(it)
        }
      )

      @JvmStatic
      fun Mapper(): ResponseFieldMapper<PersonEdit> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Carries only __typename itself; the fields check, code and message live in the shared status
   * fragment held by fragments.
   */
  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields are written into the same writer and not as a nested object,
        // because in the reply they sit on the same level as __typename.
        fragments.marshaller().marshal(writer)
      }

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
         * readFragment hands the lambda a reader for this same object; a null result makes !!
         * throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          status = reader.readFragment(RESPONSE_FIELDS[0]) { com.garvalix.academy.fragment.Status.invoke(it) }!!
        )

        @JvmStatic
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * __typename is read first, then the same reader goes to Fragments.invoke, so the fragment
       * parses its fields from this same object.
       */
      operator fun invoke(reader: ResponseReader): Status = Status(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      @JvmStatic
      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Same shape as Status, with the profile fields in the shared subInstructor fragment; the
   * default __typename "meSubInstructor" matches the type condition of that fragment in the
   * document.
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          subInstructor = reader.readFragment(RESPONSE_FIELDS[0]) { com.garvalix.academy.fragment.SubInstructor.invoke(it) }!!
        )

        @JvmStatic
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * As in Status, the __typename is read once and the whole object's reader is then passed to
       * Fragments.invoke.
       */
      operator fun invoke(reader: ResponseReader): SubInstructor = SubInstructor(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      @JvmStatic
      fun Mapper(): ResponseFieldMapper<SubInstructor> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(); it is tied to this one document.
     */
    const val OPERATION_ID: String =
        "77b50b190cab83d1d48169a2a00a4c83aa1cbc8bb568bc9ad8698ffeb46d7ade"

    /**
     * In the raw string, ${'$'} yields a literal dollar sign for the GraphQL variables, trimMargin
     * strips the leading | markers, and the minifier then compacts the text once, when the class
     * is loaded. Every fragment used by the nested fragment classes is defined here, because the
     * server needs their definitions in the same document. The declared variable types Name, Date
     * and Text match the CustomType values used in the marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation personEditForSub(${'$'}first_name: Name, ${'$'}last_name: Name, ${'$'}date_of_birth: Date, ${'$'}gender: Boolean, ${'$'}description: Text, ${'$'}years_of_experience: Int, ${'$'}countryId:Int, ${'$'}isProfilePublic: Boolean) {
          |  PersonEdit(data: {first_name: ${'$'}first_name, last_name: ${'$'}last_name, date_of_birth: ${'$'}date_of_birth, gender: ${'$'}gender, description: ${'$'}description, years_of_experience: ${'$'}years_of_experience, country_id: ${'$'}countryId, is_profile_public: ${'$'}isProfilePublic}) {
          |    __typename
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
     * Returns "personEditForSub", the same name that the mutation declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "personEditForSub"
    }
  }
}
