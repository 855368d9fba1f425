/*
 * Defines a GraphQL mutation that sets a student's date of birth and reads back a status and the
 * updated student record. When a request is built, the operation's variables and QUERY_DOCUMENT
 * are composed into a JSON body, and Apollo's ScalarTypeAdapters turn the Date into its wire form.
 * When a response is parsed, SimpleOperationResponseParser calls responseFieldMapper, which builds
 * Data, then PersonEdit, and then the nested Status and Student wrappers. Each wrapper reads the
 * shared response reader through its fragment. Each marshaller writes its fields back in the same
 * index order as its RESPONSE_FIELDS array.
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
 * The default Input.absent() leaves date_of_birth out of the request entirely. A defined Input
 * holding null sends an explicit null instead.
 */
data class EditStudentDateOfBirthMutation(
  val date_of_birth: Input<Date> = Input.absent()
) : Mutation<EditStudentDateOfBirthMutation.Data, EditStudentDateOfBirthMutation.Data,
    Operation.Variables> {
  /**
   * The field is marked JVM-transient, so Java serialization skips it. It is not a constructor
   * property, so the data class equals and hashCode ignore it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key is added only when the Input is defined. With the absent default this map is empty,
    // not a map holding a null entry.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (date_of_birth.defined) {
        this["date_of_birth"] = date_of_birth.value
      }
    }

    // The date is written through CustomType.DATE, so the ScalarTypeAdapters passed when composing
    // the body decide how the Date is encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (date_of_birth.defined) {
        writer.writeCustom("date_of_birth", CustomType.DATE, date_of_birth.value)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT


  /**
   * This fixed hash identifies the operation when a body is composed with autoPersistQueries set
   * to true.
   */
  override fun operationId(): String = OPERATION_ID


  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The mapper receives a reader positioned at the response's data object and delegates to
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a new Okio Buffer so that it can go through the BufferedSource
   * overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString),  scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Here the body always carries the full query text and never a persisted-query hash. That
   * matters because QUERY_DOCUMENT holds every fragment that the mutation spreads.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
   operation = this,
   autoPersistQueries = false,
   withQueryDocument = true,
   scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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
   * Data is the operation's own result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val personEdit: PersonEdit
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], personEdit.marshaller())
      }

    companion object {
      /**
       * The argument map ties the PersonEdit data.date_of_birth argument to the date_of_birth
       * variable rather than to a literal value. The false flag marks PersonEdit as non-nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("PersonEdit", "PersonEdit", mapOf<String, Any>(
              "data" to mapOf<String, Any>(
                  "date_of_birth" to mapOf<String, Any>(
                      "kind" to "Variable", 
                      "variableName" to "date_of_birth"
                    )
                )
            ), false, null)
      )

      /**
       * checkNotNull throws IllegalStateException when the PersonEdit object is missing or null,
       * which matches the non-nullable declaration above.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val personEdit = checkNotNull(reader.readObject<PersonEdit>(RESPONSE_FIELDS[0]) {
          PersonEdit.invoke(it)
        })

        return Data(
          personEdit = personEdit
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
          Data.invoke(reader)
        }
    }
  }

  /**
   * Status and Student are optional. Either can be null while the mutation itself still succeeds.
   */
  data class PersonEdit(
    val __typename: String = "PersonResponse",
    val status: Status?,
    val student: Student?
  ) {
    /**
     * The writes follow RESPONSE_FIELDS order, index 0 to 2, and a null status or student is
     * written as a null object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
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
        // A missing __typename fails here with a NullPointerException through !!, unlike the
        // nullable objects read next.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readObject<Status>(RESPONSE_FIELDS[1]) {
          Status.invoke(it)
        }

        val student = reader.readObject<Student>(RESPONSE_FIELDS[2]) {
          Student.invoke(it)
        }

        return PersonEdit(
          __typename = __typename,
          status = status,
          student = student
        )
      }

      fun Mapper(): ResponseFieldMapper<PersonEdit> = ResponseFieldMapper.invoke { reader ->
          PersonEdit.invoke(reader)
        }
    }
  }

  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    /**
     * The fragment is marshalled into the same writer, so its fields land flat beside __typename
     * and are not nested under a separate key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.invoke reads from the same reader after __typename has been read, so both are
       * taken from the one Status object.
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
          Status.invoke(reader)
        }
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(status.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment uses the object's __typename to decide whether the status fragment applies.
         * checkNotNull throws IllegalStateException when it yields null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val status = checkNotNull(
              reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) {
            com.garvalix.academy.fragment.Status.invoke(it)
          })

          return Fragments(status = status)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
            Fragments.invoke(reader)
          }
      }
    }
  }

  /**
   * The default "meStudent" matches the student fragment's type condition in QUERY_DOCUMENT.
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
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * As with Status, the fragment is read from this same reader once __typename has been
       * consumed.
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
          Student.invoke(reader)
        }
    }

    data class Fragments(
      val student: com.garvalix.academy.fragment.Student
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(student.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null student fragment fails with IllegalStateException instead of producing a
         * Fragments holding null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val student = checkNotNull(
              reader.readFragment<com.garvalix.academy.fragment.Student>(RESPONSE_FIELDS[0]) {
            com.garvalix.academy.fragment.Student.invoke(it)
          })

          return Fragments(student = student)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
            Fragments.invoke(reader)
          }
      }
    }
  }

  companion object {
    /**
     * This value must stay paired with QUERY_DOCUMENT whenever the operation is identified by
     * hash.
     */
    const val OPERATION_ID: String =
        "bdba1bd8d1e7cdf5accbd82262d50beeff0558ec46fef1446bf138b48c141f6d"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin strips each leading bar,
     * and minify compacts the whitespace before sending. The status, student and country fragment
     * definitions must stay here, because the spreads in the operation refer to them and the full
     * text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation editStudentDateOfBirth(${'$'}date_of_birth: Date) {
          |  PersonEdit(data: {date_of_birth: ${'$'}date_of_birth}) {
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

    /**
     * This name matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "editStudentDateOfBirth"
    }
  }
}
