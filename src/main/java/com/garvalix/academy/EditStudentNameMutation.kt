/*
 * Sends an optional first and last name to the server's PersonEdit field and turns the JSON reply
 * into nested Kotlin data classes. The outer class gives Apollo's request composer the query text,
 * operation id and variables. Its parse methods pass the reply through responseFieldMapper to
 * Data.invoke, which reads PersonEdit, then Status and Student, and each of those hands off to a
 * model in the fragment package. The marshallers walk the same tree the other way to write data
 * back out. A name is put into the request only when its Input is defined, so an absent name is
 * left out rather than sent as null.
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
import com.garvalix.academy.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both names default to Input.absent(), which keeps them out of the request. A defined Input is
 * written even when it holds null. For example, EditStudentNameMutation(first_name =
 * Input.fromNullable("Ana")) sends only first_name.
 */
data class EditStudentNameMutation(
  val first_name: Input<Any> = Input.absent(),
  val last_name: Input<Any> = Input.absent()
) : Mutation<EditStudentNameMutation.Data, EditStudentNameMutation.Data, Operation.Variables> {
  /**
   * Returns the fixed id string from the companion, which stays the same whatever the variables
   * are.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the transient variables object declared at the bottom, which reads first_name and
   * last_name again each time it is asked.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing starts here: the mapper passes the root reader to Data.invoke, which builds the whole
   * response tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }

  /**
   * Data is both the response type and the wrapped type, so the value is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data


  /**
   * Parses through SimpleOperationResponseParser using this operation's mapper; unreadable input
   * surfaces as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT in place of caller-supplied
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the full query document and never uses automatic persisted queries; only the
   * scalar adapters can vary.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, with the NAME scalar encoded by the default adapters.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Leaves both flags to the caller; for example, autoPersistQueries = true with withQueryDocument
   * = false composes a body without the document text.
   */
  @Throws(IOException::class)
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
   * Root of the response. personEdit is non-null, so a reply whose PersonEdit is null fails in
   * invoke instead of producing a Data.
   */
  data class Data(
    val personEdit: PersonEdit
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this.personEdit.marshaller())
        }

    companion object {
      /**
       * Each argument refers to a variable by name, matching the data object in QUERY_DOCUMENT.
       * The false flag marks PersonEdit as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "PersonEdit",
              "PersonEdit",
              mapOf<String, Any>(
                  "data" to mapOf<String, Any>(
                      "first_name" to mapOf<String, Any>(
                          "kind" to "Variable",
                          "variableName" to "first_name"
                      ),
                      "last_name" to mapOf<String, Any>(
                          "kind" to "Variable",
                          "variableName" to "last_name"
                      )
                  )
              ),
              false,
              null
          )
          )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! turns a missing or null PersonEdit into a NullPointerException.
        val personEdit = reader.readObject<PersonEdit>(RESPONSE_FIELDS[0]) { reader ->
          PersonEdit.invoke(reader)
        }!!
        return Data(personEdit)
      }
      fun Mapper() = ResponseFieldMapper.invoke{reader -> invoke(reader)}
    }
  }

  /**
   * status and student are both nullable, so a reply may carry either one, both or neither.
   */
  data class PersonEdit(
    val __typename: String = "PersonResponse",
    val status: Status?,
    val student: Student?
  ) {
    /**
     * The write order follows the RESPONSE_FIELDS indices 0 to 2; a null status or student is
     * written as a null object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this.status?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this.student?.marshaller())
    }

    companion object {
      /**
       * Only __typename is required; the true flag marks Status and Student as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("Status", "Status", null, true, null),
          ResponseField.forObject("Student", "Student", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): PersonEdit {
        // __typename must be present; a null value throws here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
          Status.invoke(reader)
        }
        val student = reader.readObject<Student>(RESPONSE_FIELDS[2]) { reader ->
          Student.invoke(reader)
        }
        return PersonEdit(__typename, status, student)
      }
      fun Mapper() = ResponseFieldMapper.invoke{reader -> invoke(reader)}
    }
  }

  /**
   * Holds its own __typename together with the status fragment's fields, which are kept in
   * Fragments.
   */
  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // Writes the fragment's fields into the same writer, so they sit flat in this object instead
      // of being nested.
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this.status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * Reads the fragment from the same reader as the enclosing Status, so its fields come from
         * the same JSON object.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing fragment throw rather than yield a Fragments holding null.
          val status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Status.invoke(reader)
          }!!
          return Fragments(status)
        }
        fun Mapper() = ResponseFieldMapper.invoke{reader -> invoke(reader)}
      }
    }

    companion object {
      /**
       * Only index 0 is read, for __typename; the fragment is read through the RESPONSE_FIELDS
       * array in Fragments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Reads __typename first, then builds the fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Status {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Status(__typename, fragments)
      }
      fun Mapper() = ResponseFieldMapper.invoke{reader -> invoke(reader)}
    }
  }

  /**
   * Has the same shape as Status but is built from the student fragment; its default type name is
   * meStudent, as declared in the document's fragment.
   */
  data class Student(
    val __typename: String = "meStudent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // Flattens the student fragment's fields into this object, as Status does.
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val student: com.garvalix.academy.fragment.Student
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this.student.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * Reads the student fragment from the current object; the !! makes it throw when the
         * fragment is absent.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val student = reader.readFragment<com.garvalix.academy.fragment.Student>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Student.invoke(reader)
          }!!
          return Fragments(student)
        }
        fun Mapper() = ResponseFieldMapper.invoke{reader -> invoke(reader)}
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Same order as in Status: __typename first, then the fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Student {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Student(__typename, fragments)
      }
      fun Mapper() = ResponseFieldMapper.invoke{reader -> invoke(reader)}
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "596c15df884d0ace45203f005b30d65069680d4410ab99c05a3be6de9ad589d2"

    /**
     * Minified once, when the companion is first used. Both variables are declared with the Name
     * type, which matches the CustomType.NAME used when they are written.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation editStudentName(\$first_name: Name, \$last_name: Name) {\n" +
              "  PersonEdit(data: {first_name: \$first_name, last_name: \$last_name}) {\n" +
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
     * The name returned here matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "editStudentName"
    }
  }

  // Only inputs that are defined are sent with the request.
  @Transient
  private val variables: Operation.Variables = object: Operation.Variables() {
    // Builds the map fresh on each call and includes only defined inputs; if both are absent, it
    // returns an empty map.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (first_name.defined) {
        result["first_name"] = first_name.value
      }
      if (last_name.defined) {
        result["last_name"] = last_name.value
      }
      return result
    }

    // Writes each defined name as a NAME custom scalar, first_name before last_name, so the scalar
    // adapters in use decide how each value appears in the JSON.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke{ writer ->
      if (first_name.defined) {
        writer.writeCustom("first_name", CustomType.NAME, first_name.value)
      }
      if (last_name.defined) {
        writer.writeCustom("last_name", CustomType.NAME, last_name.value)
      }
    }
  }
}
