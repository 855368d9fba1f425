/*
 * Sends the GraphQL mutation personEditStep1, which edits a person's name, date of birth, gender
 * and country, and maps the server's reply into typed objects. The five constructor Inputs become
 * request variables, and only those that are defined are sent. composeRequestBody builds the HTTP
 * body from QUERY_DOCUMENT and those variables. The parse overloads feed the reply through
 * responseFieldMapper, which builds Data, then PersonEdit, then the optional Status and
 * SubInstructor, each of which reads its shared fragment from the same reader. The marshaller
 * methods walk the same tree in reverse to write a reply back out.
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

data class PersonEditStep1Mutation(
  val first_name: Input<Any> = Input.absent(),
  val last_name: Input<Any> = Input.absent(),
  val date_of_birth: Input<Date> = Input.absent(),
  val gender: Input<Boolean> = Input.absent(),
  val countryId: Input<Int> = Input.absent()
) : Mutation<PersonEditStep1Mutation.Data, PersonEditStep1Mutation.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant, which is used as the operation's identifier.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The anonymous object reads the five constructor properties each time it is called, so it
   * always reflects this instance. Being outside the constructor, it plays no part in the data
   * class's equals, hashCode or copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // An Input that is absent is left out of the map, while one that is present but holds null is
    // kept with a null value. For example, gender = true with the rest absent gives {"gender":
    // true}.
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
      if (countryId.defined) {
        result["countryId"] = countryId.value
      }
      return result
    }

    // Uses the same defined checks as valueMap, so both views name the same variables. writeCustom
    // encodes the names and the date through whatever adapter the active ScalarTypeAdapters maps
    // to CustomType.NAME or DATE. For example, countryId = Input.optional(null) calls
    // writeInt("countryId", null), which sends an explicit null rather than leaving the field out.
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
      if (countryId.defined) {
        it.writeInt("countryId", countryId.value)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Every parse overload ends here. ByteString input is first copied into an okio Buffer, and
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data>

      = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data>

      = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body always carries the full
   * query text. Only the three-argument overload lets the caller change either choice.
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
   * Data already is the shape callers use, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val personEdit: PersonEdit
  ) : Operation.Data {
    /**
     * Writes the reply back under the single PersonEdit field, delegating its contents to
     * PersonEdit.marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], personEdit.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the data object in QUERY_DOCUMENT. Each entry points at a
       * variable name, so the server key country_id is bound to the local variable countryId. The
       * false flag marks PersonEdit as non-null.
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
            "country_id" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "countryId"
            )
          )
        ), false, null)
      )

      /**
       * The !! throws if the reply has PersonEdit as null or missing, which matches the non-null
       * declaration above.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val personEdit = reader.readObject<PersonEdit>(RESPONSE_FIELDS[0]) { reader ->
          PersonEdit(reader)
        }!!
        return Data(personEdit)
      }

      /**
       * Gives the same result as invoke, wrapped as a mapper for code that expects one.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }
    }
  }

  data class PersonEdit(
    val __typename: String = "PersonResponse",
    val status: Status?,
    val subInstructor: SubInstructor?
  ) {
    /**
     * A null Status or SubInstructor is written as a null object, because the safe call passes a
     * null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
      it.writeObject(RESPONSE_FIELDS[2], subInstructor?.marshaller())
    }

    companion object {
      /**
       * The true flags mark Status and SubInstructor as nullable, so only __typename is required
       * here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("Status", "Status", null, true, null),
        ResponseField.forObject("SubInstructor", "SubInstructor", null, true, null)
      )

      /**
       * A missing __typename throws through !!, whereas absent Status or SubInstructor objects
       * leave those properties null.
       */
      operator fun invoke(reader: ResponseReader): PersonEdit {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
          Status(reader)
        }
        val subInstructor = reader.readObject<SubInstructor>(RESPONSE_FIELDS[2]) { reader ->
          SubInstructor(reader)
        }
        return PersonEdit(__typename, status, subInstructor)
      }

      fun Mapper(): ResponseFieldMapper<PersonEdit> = ResponseFieldMapper {
        PersonEdit(it)
      }
    }
  }

  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written into the same object as __typename, not nested under a key
     * of their own.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The reader is the one positioned on the Status object, so the fragment parser reads
         * check, code and message from that same level. The !! throws if the fragment yields null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0])
              { reader ->
            com.garvalix.academy.fragment.Status.invoke(reader)
          }!!
          return Fragments(status)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }

    companion object {
      /**
       * Only the first entry is read, in invoke, as __typename. The fragment fields come from
       * Fragments and not from this array.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename must be read before Fragments is built from the same reader; a missing value
       * throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Status {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Status(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper {
        Status(it)
      }
    }
  }

  data class SubInstructor(
    val __typename: String = "meSubInstructor",
    val fragments: Fragments
  ) {
    /**
     * Mirrors Status.marshaller: __typename is written first, then the subInstructor fragment's
     * fields are written flat into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val subInstructor: com.garvalix.academy.fragment.SubInstructor
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(subInstructor.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Parses the subInstructor fragment from the reader that already sits on the SubInstructor
         * object. The !! throws if the fragment returns null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val subInstructor =
              reader.readFragment<com.garvalix.academy.fragment.SubInstructor>(RESPONSE_FIELDS[0]) {
              reader ->
            com.garvalix.academy.fragment.SubInstructor.invoke(reader)
          }!!
          return Fragments(subInstructor)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }

    companion object {
      /**
       * As in Status, invoke reads only the first entry, and Fragments supplies the rest.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Builds the object from __typename and the fragment parsed from the same reader, so the two
       * stay in step.
       */
      operator fun invoke(reader: ResponseReader): SubInstructor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return SubInstructor(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<SubInstructor> = ResponseFieldMapper {
        SubInstructor(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "2293dacd5a44a99da026daeec8e07171c179300664150d91c050584b1034a0fb"

    /**
     * The document defines every fragment it spreads, including the country, Language and type
     * fragments reached only through subInstructor, because a GraphQL server rejects a document
     * that spreads an undefined fragment. minify collapses the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation personEditStep1(\$first_name: Name, \$last_name: Name, \$date_of_birth: Date, \$gender: Boolean, \$countryId:Int) {\n"
          + "  PersonEdit(data: {first_name: \$first_name, last_name: \$last_name, date_of_birth: \$date_of_birth, gender: \$gender, country_id: \$countryId}) {\n"
          + "    __typename\n"
          + "    Status {\n"
          + "      __typename\n"
          + "      ...status\n"
          + "    }\n"
          + "    SubInstructor {\n"
          + "      __typename\n"
          + "      ...subInstructor\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment status on Status {\n"
          + "  __typename\n"
          + "  check\n"
          + "  code\n"
          + "  message\n"
          + "}\n"
          + "fragment subInstructor on meSubInstructor {\n"
          + "  __typename\n"
          + "  id\n"
          + "  email\n"
          + "  first_name\n"
          + "  last_name\n"
          + "  gender\n"
          + "  date_of_birth\n"
          + "  years_of_experience\n"
          + "  description\n"
          + "  country {\n"
          + "    __typename\n"
          + "    ...country\n"
          + "  }\n"
          + "  Languages {\n"
          + "    __typename\n"
          + "    ...Language\n"
          + "  }\n"
          + "  student_gender_types {\n"
          + "    __typename\n"
          + "    ...student_gender_types\n"
          + "  }\n"
          + "  student_age_types {\n"
          + "    __typename\n"
          + "    ...student_age_types\n"
          + "  }\n"
          + "  courses_type {\n"
          + "    __typename\n"
          + "    ...courseType\n"
          + "  }\n"
          + "  rate_15_min\n"
          + "  rate_30_min\n"
          + "  rate_60_min\n"
          + "  public_rate_minutes_type_id\n"
          + "  need_password\n"
          + "  is_profile_public\n"
          + "}\n"
          + "fragment country on Country {\n"
          + "  __typename\n"
          + "  id\n"
          + "  name\n"
          + "  flag\n"
          + "  country_code\n"
          + "}\n"
          + "fragment Language on languageType {\n"
          + "  __typename\n"
          + "  id\n"
          + "  name\n"
          + "}\n"
          + "fragment student_gender_types on studentGenderType {\n"
          + "  __typename\n"
          + "  id\n"
          + "  name\n"
          + "}\n"
          + "fragment student_age_types on studentAgeType {\n"
          + "  __typename\n"
          + "  id\n"
          + "  name\n"
          + "}\n"
          + "fragment courseType on courseType {\n"
          + "  __typename\n"
          + "  id\n"
          + "  name\n"
          + "}"
    )

    /**
     * The returned name matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "personEditStep1"
      }
    }
  }
}
