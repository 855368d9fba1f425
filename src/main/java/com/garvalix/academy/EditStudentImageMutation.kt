/*
 * Sends a GraphQL mutation that uploads a student's profile image and maps the reply into typed
 * Kotlin objects. The mutation class supplies the query text, name and id, plus a variables object
 * that writes the optional upload, and the composeRequestBody overloads build the request body
 * from these. On the way back, parse hands the bytes to Apollo's response parser, which calls
 * responseFieldMapper. Data then reads PersonEdit, which reads the nullable Status and Student
 * blocks, and each of those hands its fields to a fragment class. The marshaller methods walk the
 * same tree in the other direction to write a response back out.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * An absent profileImage is left out of both the variable map and the marshalled variables, while
 * a defined one is sent even when its value is null.
 */
class EditStudentImageMutation(
  val profileImage: Input<Any?> = Input.absent()
) : Mutation<EditStudentImageMutation.Data, EditStudentImageMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped result type here, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this with a reader positioned at the data object; building goes
   * through Data.invoke, which walks the whole tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper<Data> { responseReader ->
    Data(responseReader)
  }

  /**
   * Every parse overload ends here: ByteString input is first copied into an okio Buffer, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the full QUERY_DOCUMENT text travels
   * in every body built by this overload and the no-argument one; only the three-argument overload
   * lets callers change that.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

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
   * The anonymous object reads profileImage on every call instead of copying it, so both methods
   * always reflect the constructor value.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (profileImage.defined) {
        result["profileImage"] = profileImage.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        if (profileImage.defined) {
          // Writing it as CustomType.UPLOAD lets the scalar type adapters decide how the Upload
          // value declared in the query is encoded.
          it.writeCustom("profileImage", CustomType.UPLOAD, profileImage.value)
        }
      }
    }
  }

  /**
   * The mutation result holds exactly one PersonEdit, which is required; absence is treated as a
   * parse failure below.
   */
  data class Data(val personEdit: PersonEdit) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], personEdit.marshaller())
      }
    }

    companion object {
      /**
       * The arguments map binds data.profile_image to the variable profileImage, mirroring
       * PersonEdit(data: {profile_image: $profileImage}) in the query document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            "PersonEdit", "PersonEdit", mapOf<String, Any>(
            "data" to mapOf<String, Any>(
                "profile_image" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "profileImage"
                )
            )
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The field is declared non-optional, so a missing or null PersonEdit makes the !! throw a
        // NullPointerException instead of yielding Data.
        val personEdit = readObject<PersonEdit>(RESPONSE_FIELDS[0]) { reader ->
          PersonEdit(reader)
        }!!
        Data(
            personEdit = personEdit
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * The __typename default matches the type the server is expected to return, but parsing always
   * overwrites it with the value read from the reply.
   */
  data class PersonEdit(
    val __typename: String = "PersonResponse",
    val status: Status?,
    val student: Student?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null status or student passes a null marshaller, so the writer records that field as
        // null rather than skipping it.
        writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], student?.marshaller())
      }
    }

    companion object {
      /**
       * Status and Student are marked optional, matching the nullable properties, so null replies
       * for them parse without error.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("Status", "Status", null, true, null),
        ResponseField.forObject("Student", "Student", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PersonEdit = reader.run {
        // __typename is required; a reply without it throws at this !!.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val status = readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
          Status(reader)
        }
        val student = readObject<Student>(RESPONSE_FIELDS[2]) { reader ->
          Student(reader)
        }
        PersonEdit(
            __typename = __typename,
            status = status,
            student = student
        )
      }

      fun Mapper(): ResponseFieldMapper<PersonEdit> = ResponseFieldMapper<PersonEdit> {
          responseReader ->
        PersonEdit(responseReader)
      }
    }
  }

  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment marshaller writes into the same writer, so fragment fields land beside
        // __typename instead of under a nested object.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(status.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The fragment is read through the __typename field entry and then forced non-null, so a
          // reply the fragment cannot read fails here.
          val status = readFragment(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Status(reader)
          }

          Fragments(
              status = status!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> {
            responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Status = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, because the spread ...status places the fragment
        // fields at the same level as __typename.
        val fragments = Fragments(reader)
        Status(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper<Status> { responseReader ->
        Status(responseReader)
      }
    }
  }

  /**
   * The default typename matches the type condition of the student fragment in the query document.
   */
  data class Student(
    val __typename: String = "meStudent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val student: com.garvalix.academy.fragment.Student
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(student.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The nested fragment parser reads the same object; a null result throws at the !! when
          // Fragments is built.
          val student = readFragment(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Student(reader)
          }

          Fragments(
              student = student!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> {
            responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Student = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // As in Status, the fragment fields are read from the parent reader rather than from a
        // child object.
        val fragments = Fragments(reader)
        Student(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Student> = ResponseFieldMapper<Student> { responseReader ->
        Student(responseReader)
      }
    }
  }

  companion object {
    /**
     * A fixed identifier for the query document below, returned by operationId.
     */
    const val OPERATION_ID: String =
        "425274bcaf2f5b9c4d45d4ac431148cc3696903a7234b5a9919e9dc636c9dfd0"

    /**
     * In the text, ${'$'} yields a literal dollar sign so Kotlin does not treat $profileImage as a
     * template, trimMargin drops the | prefixes, and minify then compacts the result once when the
     * companion is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      mutation editStudentImage(${'$'}profileImage: Upload) {
        |  PersonEdit(data: {profile_image: ${'$'}profileImage}) {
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
     * The name must match the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "editStudentImage"
    }
  }
}
