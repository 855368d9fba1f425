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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class EditStudentGenderMutation(
  val gender: Input<Boolean> = Input.absent()
) : Mutation<EditStudentGenderMutation.Data, EditStudentGenderMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Absent input leaves the key out of the map entirely, so the server sees no gender variable
      // at all. That differs from a defined null, which is sent as an explicit null.
      if (gender.defined) {
        result["gender"] = gender.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        if (gender.defined) {
          writer.writeBoolean("gender", gender.value)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Bytes are copied into an okio Buffer so that the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Requests built this way never use persisted queries and always carry the full document.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data and the wrapped type are the same here, so the data passes through unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = `data`

  data class Data(
    val personEdit: PersonEdit
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], personEdit.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
          "PersonEdit",
          "PersonEdit",
          mapOf("data" to mapOf("gender" to mapOf("kind" to "Variable", "variableName" to "gender"))), 
          false,
          null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // PersonEdit is declared non-null (false above), so a null result from the server makes
        // parsing throw.
        val personEdit = reader.readObject<PersonEdit>(RESPONSE_FIELDS[0]) { reader ->
          PersonEdit.invoke(reader)
        }!!
        return Data(
          personEdit = personEdit
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
    }
  }

  /**
   * The default typename is used only when the object is built in code, because parsing always
   * passes the value it read.
   */
  data class PersonEdit(
    val __typename: String = "PersonResponse",
    val status: Status?,
    val student: Student?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null status is written as a JSON null, which matches the nullable (true) field
      // declaration.
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], student?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("Status", "Status", null, true, null),
        ResponseField.forObject("Student", "Student", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PersonEdit {
        // __typename is required, so a response missing it fails here with a NullPointerException.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
          Status.invoke(reader)
        }
        val student = reader.readObject<Student>(RESPONSE_FIELDS[2]) { reader ->
          Student.invoke(reader)
        }
        return PersonEdit(
          __typename = __typename,
          status = status,
          student = student
        )
      }

      fun Mapper(): ResponseFieldMapper<PersonEdit> = ResponseFieldMapper { PersonEdit.invoke(it) }
    }
  }

  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the same writer, so they are flattened into the Status
      // object instead of nested under a key.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(status.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename", 
            "__typename", 
            null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! means parsing throws if the status fragment is not produced for this object.
          val status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Status.invoke(reader)
          }!!
          return Fragments(
            status = status
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Status {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragment fields sit on the same JSON object as Status, so the same reader is passed on
        // rather than a nested one.
        val fragments = Fragments.invoke(reader)
        return Status(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { Status.invoke(it) }
    }
  }

  data class Student(
    val __typename: String = "meStudent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val student: com.garvalix.academy.fragment.Student
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(student.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename", 
            "__typename", 
            null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val student = reader.readFragment<com.garvalix.academy.fragment.Student>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Student.invoke(reader)
          }!!
          return Fragments(
            student = student
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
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

      fun Mapper(): ResponseFieldMapper<Student> = ResponseFieldMapper { Student.invoke(it) }
    }
  }

  companion object {
    /**
     * This id stands in for the document text when a request is composed with autoPersistQueries
     * set to true. It must identify exactly QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "1dddac0f5d917181e1b27f324745b428ebb3cd1c0fb15dda0d89f98f9f56d973"

    /**
     * ${'$'} yields a literal $ so Kotlin does not treat $gender as a string template. The
     * minifier collapses whitespace before sending.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation editStudentGender(${'$'}gender: Boolean) {
      |  PersonEdit(data: {gender: ${'$'}gender}) {
      |    __typename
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

    val OPERATION_NAME: OperationName = object : OperationName {
      // This must match the operation name in QUERY_DOCUMENT.
      override fun name(): String = "editStudentGender"
    }
  }
}
