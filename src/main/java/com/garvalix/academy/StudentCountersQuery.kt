/*
 * Defines a GraphQL query with no variables that fetches one optional meStudents object, holding
 * its __typename and three weekly counters, and turns the JSON reply into typed Kotlin values.
 * Request bodies are built by OperationRequestBodyComposer from this operation's id, document and
 * empty variables. Replies go through SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data, and Data builds MeStudents from the nested object. Each data
 * class keeps a private RESPONSE_FIELDS array whose indexes its reader and marshaller share, so
 * reading and writing must follow that array's order.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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

class StudentCountersQuery : Query<StudentCountersQuery.Data, StudentCountersQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The mapper hands the root ResponseReader to Data.invoke, which reads meStudents through its
   * own field table.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it) }

  /**
   * Data is both the parsed type and the wrapped type, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are written into a fresh okio Buffer so that the BufferedSource overload does the
   * actual parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These default bodies always include the full query document and turn automatic persisted
   * queries off.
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

  /**
   * Lets callers choose the persisted-query mode and whether the document text is sent, unlike the
   * two overloads above.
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

  data class Data(
    val meStudents: MeStudents?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        // A null meStudents writes null for the field instead of a nested object.
        it.writeObject(RESPONSE_FIELDS[0], meStudents?.marshaller())
      }

    companion object {
      /**
       * The true flag marks meStudents as nullable, and index 0 is the slot both invoke and
       * marshaller use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("meStudents", "meStudents", null, true, null)
        )

      /**
       * readObject gives MeStudents.invoke a reader positioned on the nested object.
       */
      operator fun invoke(reader: ResponseReader): StudentCountersQuery.Data = reader.run {
          Data(
            meStudents = readObject<MeStudents>(RESPONSE_FIELDS[0]) { reader ->
              MeStudents.invoke(reader)
            }
          )
        }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
    }
  }

  data class MeStudents(
    val __typename: String = "meStudent",
    val countThisWeekStudyHours: String?,
    val countThisWeekSessionSchedule: Int?,
    val countThisWeekSession: Int?
  ) {
    /**
     * Fields are written at the same indexes that invoke reads, so a written object can be read
     * back.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], countThisWeekStudyHours)
        it.writeInt(RESPONSE_FIELDS[2], countThisWeekSessionSchedule)
        it.writeInt(RESPONSE_FIELDS[3], countThisWeekSession)
      }

    companion object {
      /**
       * Response keys are capitalized as in the query document while the Kotlin properties are
       * camelCase; __typename at index 0 is the only field marked non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("CountThisWeekStudyHours", "CountThisWeekStudyHours", null,
              true, null),
          ResponseField.forInt("CountThisWeekSessionSchedule", "CountThisWeekSessionSchedule", null,
              true, null),
          ResponseField.forInt("CountThisWeekSession", "CountThisWeekSession", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): StudentCountersQuery.MeStudents = reader.run {
          // The !! throws NullPointerException if a reply lacks __typename, while the three
          // counters may each be null.
          MeStudents(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            countThisWeekStudyHours = readString(RESPONSE_FIELDS[1]),
            countThisWeekSessionSchedule = readInt(RESPONSE_FIELDS[2]),
            countThisWeekSession = readInt(RESPONSE_FIELDS[3])
          )
        }

      fun Mapper(): ResponseFieldMapper<MeStudents> = ResponseFieldMapper.invoke { MeStudents.invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and handed to the request body composer along with the document.
     */
    const val OPERATION_ID: String = "ae7b8726db71b5e3ccf288a9f99cda7504635fe34e82c55796b89c14f9f1d115"

    /**
     * The multi-line query is margin-trimmed, then minified once when the companion object is
     * initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query studentCounters {
        |  meStudents {
        |    __typename
        |    CountThisWeekStudyHours
        |    CountThisWeekSessionSchedule
        |    CountThisWeekSession
        |  }
        |}
        """.trimMargin()
      )

    /**
     * Returns studentCounters, the same name the query document declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "studentCounters"
    }
  }
}
