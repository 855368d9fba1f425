/*
 * Builds and decodes a GraphQL mutation that edits an instructor's profile through the PersonEdit
 * field. Constructor values become the operation's variables: optional values left absent are
 * omitted from both the variable map and the JSON the marshaller writes, while the language list,
 * the three type ids and currencyId are always written. Requests are composed from this operation
 * plus the minified query document. Responses are parsed by SimpleOperationResponseParser, which
 * walks Data, then PersonEdit, then its four optional nested objects. Each nested object reads its
 * __typename and hands the rest of the same JSON object to a shared fragment class, and the same
 * field tables drive both reading and writing.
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
import com.garvalix.academy.type.CustomType
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Operation object for one personEditForInstuctor request; its constructor values are the GraphQL
 * variables. Optional fields default to Input.absent() and are then omitted from the request,
 * while a defined Input holding null is still sent as an explicit null. spoken_Language_User, the
 * three type ids and currencyId are plain values that are always sent, matching the non-null types
 * declared for them in QUERY_DOCUMENT. As a data class, two instances with equal inputs compare
 * equal.
 */
data class PersonEditForInstuctorMutation(
  val first_name: Input<Any> = Input.absent(),
  val last_name: Input<Any> = Input.absent(),
  val date_of_birth: Input<Date> = Input.absent(),
  val gender: Input<Boolean> = Input.absent(),
  val countryId: Input<Int> = Input.absent(),
  val description: Input<Any> = Input.absent(),
  val years_of_experience: Input<Int> = Input.absent(),
  val profileImage: Input<Any> = Input.absent(),
  val certificates: Input<List<Any>> = Input.absent(),
  val profileVideo: Input<Any> = Input.absent(),
  val spoken_Language_User: List<Int>,
  val student_gender_types_id: Int,
  val student_age_types_id: Int,
  val courses_types_id: Int,
  val rate_15_min: Input<Int> = Input.absent(),
  val rate_30_min: Input<Int> = Input.absent(),
  val rate_60_min: Input<Int> = Input.absent(),
  val selectedRate: Input<Int> = Input.absent(),
  val currencyId: Int,
  val delete_certificates_ids: Input<List<Int>> = Input.absent(),
  val isProfilePublic: Input<Boolean> = Input.absent()
) : Mutation<PersonEditForInstuctorMutation.Data, PersonEditForInstuctorMutation.Data, Operation.Variables> {
  /**
   * Built once per instance and returned by variables(). It is kept out of the constructor, so
   * equals, hashCode, copy and toString ignore it, and it is marked transient so Java
   * serialization skips it. Its two methods read the instance's properties each time they are
   * called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the name-to-value map of every variable to send, adding a key only when its Input is
    // defined. For an instance given only the required values plus gender set to true, the map
    // holds six keys: gender, Spoken_Language_User, the three type ids and currencyId. Keys must
    // match the $ names in QUERY_DOCUMENT exactly.
    override fun valueMap(): Map<String, Any?> = run {
      val result = mutableMapOf<String, Any?>()
      // defined is false only for an absent Input; a defined Input whose value is null still adds
      // the key, mapped to null.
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
      if (countryId.defined) {
        result["countryId"] = countryId.value
      }
      if (description.defined) {
        result["description"] = description.value
      }
      if (years_of_experience.defined) {
        result["years_of_experience"] = years_of_experience.value
      }
      if (profileImage.defined) {
        result["profileImage"] = profileImage.value
      }
      if (certificates.defined) {
        result["certificates"] = certificates.value
      }
      if (profileVideo.defined) {
        result["profileVideo"] = profileVideo.value
      }
      // The key is capitalised to match $Spoken_Language_User in the query document, unlike the
      // property name; renaming only one side would leave the variable unbound.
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
      if (selectedRate.defined) {
        result["selectedRate"] = selectedRate.value
      }
      // Sent as $currencyId, which the mutation passes on to the server's currency_type_id input
      // field.
      result["currencyId"] = currencyId
      if (delete_certificates_ids.defined) {
        result["delete_certificates_ids"] = delete_certificates_ids.value
      }
      if (isProfilePublic.defined) {
        result["isProfilePublic"] = isProfilePublic.value
      }
      // The run block returns the filled map as the result of valueMap().
      result
    }

    // Writes the same variables as valueMap() into the request JSON, with the same presence rules
    // but typed. Custom scalars go through writeCustom with their CustomType, so the
    // ScalarTypeAdapters supplied at composition can encode them, and lists are written element by
    // element.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (first_name.defined) {
        // NAME is the custom scalar declared for $first_name and $last_name; the value is typed
        // Any and is handed to the adapter as is.
        writer.writeCustom("first_name", CustomType.NAME, first_name.value)
      }
      if (last_name.defined) {
        writer.writeCustom("last_name", CustomType.NAME, last_name.value)
      }
      if (date_of_birth.defined) {
        // The Date is encoded by whichever adapter is registered for the DATE custom type in the
        // ScalarTypeAdapters in use.
        writer.writeCustom("date_of_birth", CustomType.DATE, date_of_birth.value)
      }
      if (gender.defined) {
        writer.writeBoolean("gender", gender.value)
      }
      if (countryId.defined) {
        writer.writeInt("countryId", countryId.value)
      }
      if (description.defined) {
        writer.writeCustom("description", CustomType.TEXT, description.value)
      }
      if (years_of_experience.defined) {
        writer.writeInt("years_of_experience", years_of_experience.value)
      }
      if (profileImage.defined) {
        // Tagged with the UPLOAD custom type to match the Upload scalar of $profileImage;
        // certificates and profileVideo use the same type.
        writer.writeCustom("profileImage", CustomType.UPLOAD, profileImage.value)
      }
      if (certificates.defined) {
        // When certificates is defined but holds null, let yields null, and a null list writer is
        // passed instead of the field being skipped. Otherwise each element is written as an
        // UPLOAD scalar, so an empty list is written as an empty array.
        writer.writeList("certificates", certificates.value?.let { list -> InputFieldWriter.ListWriter { w ->
          for (item in list) {
            w.writeCustom(CustomType.UPLOAD, item)
          }
        } })
      }
      if (profileVideo.defined) {
        writer.writeCustom("profileVideo", CustomType.UPLOAD, profileVideo.value)
      }
      // Written unconditionally: every Int goes out in list order, and an empty list yields an
      // empty array, which the declared [Int!]! type accepts.
      writer.writeList("Spoken_Language_User") { w ->
        for (item in spoken_Language_User) {
          w.writeInt(item)
        }
      }
      // The three type ids are plain Ints, so they are always written, zero included.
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
      if (selectedRate.defined) {
        writer.writeInt("selectedRate", selectedRate.value)
      }
      writer.writeInt("currencyId", currencyId)
      if (delete_certificates_ids.defined) {
        // Same null handling as certificates: a defined null list sends null, and a non-empty list
        // writes its ids in order.
        writer.writeList("delete_certificates_ids", delete_certificates_ids.value?.let { list -> InputFieldWriter.ListWriter { w ->
          for (item in list) {
            w.writeInt(item)
          }
        } })
      }
      if (isProfilePublic.defined) {
        writer.writeBoolean("isProfilePublic", isProfilePublic.value)
      }
    }
  }

  /**
   * Returns the constant OPERATION_ID instead of hashing QUERY_DOCUMENT at run time.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document, computed once in the companion object.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same Variables object on every call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Decoding entry point: maps the root response reader to Data, which then reads PersonEdit and
   * its nested objects in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * Parses a JSON response body into a Response<Data> using this operation's field mapper, with
   * the given scalar adapters for custom types.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

  /**
   * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT instead of taking
   * adapters from the caller.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Composes the request body with the full query document included and automatic persisted
   * queries turned off. Custom-typed variables are encoded with the caller's scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, but uses ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes both flags through unchanged, so the caller decides whether the document is sent and
   * whether persisted-query data is requested.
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
   * The operation's data and variables types are both Data, so no wrapping is needed and the
   * value, null included, is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the decoded response; holds the single non-null PersonEdit result.
   */
  data class Data(
    val personEdit: PersonEdit
  ) : Operation.Data {
    /**
     * Writes personEdit back under the PersonEdit field, using the same field table as reading so
     * the output keys match the response.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], personEdit.marshaller())
    }

    companion object {
      /**
       * One entry describing the PersonEdit field. Its arguments describe the single data input
       * object: each key is the server's input field name, and each Variable entry names the
       * operation variable that fills it. So country_id takes countryId, profile_image takes
       * profileImage, and public_rate_minutes_type_id takes selectedRate. These names must agree
       * with QUERY_DOCUMENT and with the keys produced by valueMap().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "PersonEdit",
          fieldName = "PersonEdit",
          arguments = mapOf(
            "data" to mapOf(
              "first_name" to mapOf(
                "kind" to "Variable",
                "variableName" to "first_name"
              ),
              "last_name" to mapOf(
                "kind" to "Variable",
                "variableName" to "last_name"
              ),
              "date_of_birth" to mapOf(
                "kind" to "Variable",
                "variableName" to "date_of_birth"
              ),
              "gender" to mapOf(
                "kind" to "Variable",
                "variableName" to "gender"
              ),
              "country_id" to mapOf(
                "kind" to "Variable",
                "variableName" to "countryId"
              ),
              "description" to mapOf(
                "kind" to "Variable",
                "variableName" to "description"
              ),
              "years_of_experience" to mapOf(
                "kind" to "Variable",
                "variableName" to "years_of_experience"
              ),
              "profile_image" to mapOf(
                "kind" to "Variable",
                "variableName" to "profileImage"
              ),
              "certificates" to mapOf(
                "kind" to "Variable",
                "variableName" to "certificates"
              ),
              "profile_vidoe" to mapOf(
                "kind" to "Variable",
                "variableName" to "profileVideo"
              ),
              "Spoken_Language_User" to mapOf(
                "kind" to "Variable",
                "variableName" to "Spoken_Language_User"
              ),
              "student_gender_types_id" to mapOf(
                "kind" to "Variable",
                "variableName" to "student_gender_types_id"
              ),
              "student_age_types_id" to mapOf(
                "kind" to "Variable",
                "variableName" to "student_age_types_id"
              ),
              "courses_types_id" to mapOf(
                "kind" to "Variable",
                "variableName" to "courses_types_id"
              ),
              "rate_15_min" to mapOf(
                "kind" to "Variable",
                "variableName" to "rate_15_min"
              ),
              "rate_30_min" to mapOf(
                "kind" to "Variable",
                "variableName" to "rate_30_min"
              ),
              "rate_60_min" to mapOf(
                "kind" to "Variable",
                "variableName" to "rate_60_min"
              ),
              "public_rate_minutes_type_id" to mapOf(
                "kind" to "Variable",
                "variableName" to "selectedRate"
              ),
              "currency_type_id" to mapOf(
                "kind" to "Variable",
                "variableName" to "currencyId"
              ),
              "delete_certificates_ids" to mapOf(
                "kind" to "Variable",
                "variableName" to "delete_certificates_ids"
              ),
              "is_profile_public" to mapOf(
                "kind" to "Variable",
                "variableName" to "isProfilePublic"
              )
            )
          ),
          optional = false,
          conditions = null
        )
      )

      /**
       * Reads PersonEdit with its own mapper. The field is declared non-optional, and the !!
       * throws NullPointerException if the response lacks it or gives null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val personEdit = reader.readObject<PersonEdit>(RESPONSE_FIELDS[0]) { reader ->
          PersonEdit.Mapper().map(reader)
        }!!
        return Data(personEdit)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need one; responseFieldMapper()
       * calls invoke directly instead.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Result of the edit: an optional status plus optional sub-instructor, instructor and student
   * objects, each null when the response omits it or sets it to null. The __typename default
   * applies only when an instance is built by hand, because invoke always takes the value from the
   * response.
   */
  data class PersonEdit(
    val __typename: String = "PersonResponse",
    val status: Status?,
    val subInstructor: SubInstructor?,
    val instructor: Instructor?,
    val student: Student?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order; a null nested object is written with a null
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], subInstructor?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], instructor?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], student?.marshaller())
    }

    companion object {
      /**
       * Order matters here, because invoke and marshaller both address fields by position: 0 is
       * __typename, and 1 to 4 are Status, SubInstructor, Instructor and Student.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "Status",
          fieldName = "Status",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "SubInstructor",
          fieldName = "SubInstructor",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "Instructor",
          fieldName = "Instructor",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "Student",
          fieldName = "Student",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): PersonEdit {
        // __typename is non-optional, so a missing value throws here before any nested object is
        // read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject runs the block only for a non-null object and otherwise leaves status null;
        // the same holds for the three profile fields below.
        val status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
          Status.invoke(reader)
        }
        val subInstructor = reader.readObject<SubInstructor>(RESPONSE_FIELDS[2]) { reader ->
          SubInstructor.invoke(reader)
        }
        val instructor = reader.readObject<Instructor>(RESPONSE_FIELDS[3]) { reader ->
          Instructor.invoke(reader)
        }
        val student = reader.readObject<Student>(RESPONSE_FIELDS[4]) { reader ->
          Student.invoke(reader)
        }
        return PersonEdit(__typename, status, subInstructor, instructor, student)
      }

      fun Mapper(): ResponseFieldMapper<PersonEdit> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Status object of the result, read as its __typename plus the fields of the shared status
   * fragment (check, code and message in the query document).
   */
  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment write its own fields into the same writer,
     * mirroring the order used when reading.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the parsed status fragment; the null conditions on its field entry mean no type
     * condition is checked before reading it.
     */
    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(status.marshaller())
      }

      companion object {
        /**
         * Single fragment entry keyed on __typename; it tells the reader where the fragment is
         * read from rather than naming a field of its own.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = null
          )
        )

        /**
         * Builds the fragment from the same reader as the enclosing Status, so its fields come
         * from the same JSON object; the !! throws if the fragment comes back null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Status(reader)
          }!!
          return Fragments(status)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      /**
       * Both invoke and marshaller use only entry 0 for __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * Reads __typename first, then the fragment from the same reader, and combines the two.
       */
      operator fun invoke(reader: ResponseReader): Status {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Status(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Sub-instructor object of the result, built like Status from __typename plus the subInstructor
   * fragment declared on meSubInstructor.
   */
  data class SubInstructor(
    val __typename: String = "meSubInstructor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val subInstructor: com.garvalix.academy.fragment.SubInstructor
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(subInstructor.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = null
          )
        )

        /**
         * Same steps as Status.Fragments.invoke, but builds the sub-instructor fragment; throws if
         * it comes back null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val subInstructor =
              reader.readFragment<com.garvalix.academy.fragment.SubInstructor>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.SubInstructor(reader)
          }!!
          return Fragments(subInstructor)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      /**
       * Same layout as in Status: entry 0 serves both reading and writing __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * PersonEdit.invoke calls this only when the SubInstructor field is non-null.
       */
      operator fun invoke(reader: ResponseReader): SubInstructor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return SubInstructor(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<SubInstructor> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Instructor object of the result, built from __typename plus the instructor fragment declared
   * on meInstructor. That fragment's field list, including certificates and currency_type, is set
   * in QUERY_DOCUMENT.
   */
  data class Instructor(
    val __typename: String = "meInstructor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val instructor: com.garvalix.academy.fragment.Instructor
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(instructor.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = null
          )
        )

        /**
         * Throws if the instructor fragment comes back null for the current object.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val instructor = reader.readFragment<com.garvalix.academy.fragment.Instructor>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Instructor(reader)
          }!!
          return Fragments(instructor)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      /**
       * Same layout as in Status: entry 0 serves both reading and writing __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * PersonEdit.invoke calls this only for a non-null Instructor field.
       */
      operator fun invoke(reader: ResponseReader): Instructor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Instructor(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Instructor> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Student object of the result, built from __typename plus the student fragment declared on
   * meStudent.
   */
  data class Student(
    val __typename: String = "meStudent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val student: com.garvalix.academy.fragment.Student
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(student.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = null
          )
        )

        /**
         * Throws if the student fragment comes back null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val student = reader.readFragment<com.garvalix.academy.fragment.Student>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Student(reader)
          }!!
          return Fragments(student)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      /**
       * Same layout as in Status: entry 0 serves both reading and writing __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * PersonEdit.invoke calls this only for a non-null Student field.
       */
      operator fun invoke(reader: ResponseReader): Student {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Student(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Student> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Constants shared by every instance: the operation id, the document text and the operation
   * name.
   */
  companion object {
    /**
     * Fixed hash string supplied as the operation id.
     */
    const val OPERATION_ID: String =
        "6ffce856b590c525250349e96d8d820dec3999f6d987b8a0b6ec22a6d97017e9"

    /**
     * Minified once, when the companion object is initialised. The document declares each variable
     * with its GraphQL type, passes them into PersonEdit's data argument, and appends every
     * fragment that the selections and other fragments spread, since GraphQL requires each spread
     * fragment to be defined in the document. A new variable must be added here, in valueMap(), in
     * the marshaller and in the argument map of Data.RESPONSE_FIELDS.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation personEditForInstuctor(${'$'}first_name: Name, ${'$'}last_name: Name, ${'$'}date_of_birth: Date, ${'$'}gender: Boolean, ${'$'}countryId:Int, ${'$'}description: Text, ${'$'}years_of_experience: Int, ${'$'}profileImage: Upload, ${'$'}certificates: [Upload!], ${'$'}profileVideo: Upload, ${'$'}Spoken_Language_User: [Int!]!, ${'$'}student_gender_types_id: Int!, ${'$'}student_age_types_id: Int!, ${'$'}courses_types_id: Int!, ${'$'}rate_15_min: Int, ${'$'}rate_30_min: Int, ${'$'}rate_60_min: Int, ${'$'}selectedRate: Int, ${'$'}currencyId : Int!, ${'$'}delete_certificates_ids:[Int!], ${'$'}isProfilePublic : Boolean) {
      |  PersonEdit(data: {first_name: ${'$'}first_name, last_name: ${'$'}last_name, date_of_birth: ${'$'}date_of_birth, gender: ${'$'}gender, country_id: ${'$'}countryId, description: ${'$'}description, years_of_experience: ${'$'}years_of_experience, profile_image: ${'$'}profileImage, certificates: ${'$'}certificates, profile_vidoe: ${'$'}profileVideo, Spoken_Language_User: ${'$'}Spoken_Language_User, student_gender_types_id: ${'$'}student_gender_types_id, student_age_types_id: ${'$'}student_age_types_id, courses_types_id: ${'$'}courses_types_id, rate_15_min: ${'$'}rate_15_min, rate_30_min: ${'$'}rate_30_min, rate_60_min: ${'$'}rate_60_min, public_rate_minutes_type_id: ${'$'}selectedRate, currency_type_id: ${'$'}currencyId, delete_certificates_ids: ${'$'}delete_certificates_ids, is_profile_public: ${'$'}isProfilePublic}) {
      |    __typename
      |    Status {
      |      __typename
      |      ...status
      |    }
      |    SubInstructor {
      |      __typename
      |      ...subInstructor
      |    }
      |    Instructor {
      |      __typename
      |      ...instructor
      |    }
      |    Student {
      |      __typename
      |      ...student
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
      """.trimMargin()
    )

    /**
     * Name reported for the operation; it matches the name that follows mutation in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "personEditForInstuctor"
    }
  }
}
