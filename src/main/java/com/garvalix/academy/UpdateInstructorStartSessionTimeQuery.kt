/*
 * Wraps the GraphQL operation updateInstructorStartSessionTime for the Apollo client. It sends an
 * instructor session id and a date-time as variables and maps the reply into typed Kotlin objects.
 * On the way out, the variables object exposes id and date_time as a map or writes them through a
 * marshaller, and the composers bundle them with the query text. On the way back, every parse
 * overload reaches SimpleOperationResponseParser, which calls Data's invoke, which builds the
 * nested UpdateInstructorStartSessionTime from the same reader. Each companion's RESPONSE_FIELDS
 * array serves both reading and writing, so field order and indices must stay aligned.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import java.io.IOException
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UpdateInstructorStartSessionTimeQuery(
  val id: Int,
  val date_time: Date
) : Query<UpdateInstructorStartSessionTimeQuery.Data, UpdateInstructorStartSessionTimeQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data is also the wrapped result type here, so response data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // Both constructor values are non-null, so the map always holds exactly two entries. The
      // date_time entry stays a raw Date rather than its serialized form.
      val result = mutableMapOf<String, Any>()
      result["id"] = id
      result["date_time"] = date_time
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Inside the anonymous object `this` means the Variables object, so the query instance is
      // captured explicitly.
      val _this = this@UpdateInstructorStartSessionTimeQuery
      return InputFieldMarshaller {
          writer->
        writer.writeInt("id", _this.id)
        // Through the DATETIME custom type, the writer encodes the Date with the adapter that the
        // supplied ScalarTypeAdapters hold for that type.
        writer.writeCustom("date_time", CustomType.DATETIME, _this.date_time)
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into a new okio Buffer so the ByteString overloads reuse the BufferedSource
    // path.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // The flags turn automatic persisted queries off and include the full query document in the
    // body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  data class Data(
    val updateInstructorStartSessionTime: UpdateInstructorStartSessionTime?
  ) : Operation.Data {
    /**
     * Writes the field back out with the same definition used for reading. A null result writes a
     * null object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateInstructorStartSessionTime?.marshaller())
    }
    companion object {
      /**
       * The single field is nullable (the true argument). Its arguments bind id and date_time to
       * the operation variables of the same names, matching QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.Companion.forObject("updateInstructorStartSessionTime", "updateInstructorStartSessionTime", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id"), "date_time" to mapOf<String, Any>("kind" to "Variable", "variableName" to "date_time")), true, null))

      operator fun invoke(reader: ResponseReader): Data {
        val updateInstructorStartSessionTime = reader.readObject<UpdateInstructorStartSessionTime>(RESPONSE_FIELDS[0]) {
          reader ->
          UpdateInstructorStartSessionTime.invoke(reader)
        }
        return Data(
            updateInstructorStartSessionTime = updateInstructorStartSessionTime
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * The __typename default applies only when this class is built directly, because invoke always
   * passes the value read from the response.
   */
  data class UpdateInstructorStartSessionTime(
    val __typename: String = "sessionStartedAt",
    val id: Int?,
    val instructor_started_at: Date?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // The cast is needed because the array is typed as the ResponseField base, while index 2 was
      // built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, instructor_started_at)
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("id", "id", null, true, null), ResponseField.Companion.forCustomType("instructor_started_at", "instructor_started_at", null, true, CustomType.DATETIME, null))

      operator fun invoke(reader: ResponseReader): UpdateInstructorStartSessionTime {
        // RESPONSE_FIELDS declares __typename non-null, so a missing value throws here. id and
        // instructor_started_at may be null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])
        val instructor_started_at = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        return UpdateInstructorStartSessionTime(
            __typename = __typename,
            id = id,
            instructor_started_at = instructor_started_at
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdateInstructorStartSessionTime> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "2586a46f4a7109f70941fa6652c494ec4e16effc880f74705874f53b0a7c8296"

    /**
     * The minified text is computed once, when the companion is initialized. Its variable
     * declarations $id:Int! and $date_time:DateTime! must match the keys used in valueMap and the
     * marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query updateInstructorStartSessionTime(${'$'}id:Int!, ${'$'}date_time:DateTime!) {
          |  updateInstructorStartSessionTime(id:${'$'}id, date_time:${'$'}date_time) {
          |    __typename
          |    id
          |    instructor_started_at
          |  }
          |}
          """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateInstructorStartSessionTime"
    }
  }
}
