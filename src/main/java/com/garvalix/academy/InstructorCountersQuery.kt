/*
 * Defines a GraphQL query that takes no variables and reads one optional meInstructors object
 * holding three nullable integer counters plus its __typename. Outgoing requests are built by
 * OperationRequestBodyComposer from this operation's minified query document. Incoming bytes go
 * through SimpleOperationResponseParser, which uses responseFieldMapper to reach Data.invoke and
 * then MeInstructors.invoke. Each class keeps a private RESPONSE_FIELDS array, and the reader and
 * the marshaller both address fields by the same indexes, so the two must change together.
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

/**
 * Data serves as both the raw and the wrapped result type, so no conversion step sits between
 * parsing and the caller.
 */
class InstructorCountersQuery : Query<InstructorCountersQuery.Data, InstructorCountersQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The wrapped type equals the raw type, so the value passes through untouched, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      Data.Mapper()

  /**
   * Every other parse overload ends here: the ByteString forms first copy their bytes into a fresh
   * Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query text and never requests automatic persisted queries; only the
   * scalar adapters vary.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose between sending the document and relying on
   * persisted queries.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val meInstructors: MeInstructors?
  ) : Operation.Data {
    // When meInstructors is null, writeObject receives a null marshaller, so the field is written
    // as null rather than skipped.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], meInstructors?.marshaller())
    }

    companion object {
      /**
       * The trailing true marks meInstructors as optional, which is why Data.meInstructors is
       * nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("meInstructors", "meInstructors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The lambda builds the nested object from its own reader scoped to that object's fields.
        val meInstructors = readObject<MeInstructors>(RESPONSE_FIELDS[0]) { reader ->
          MeInstructors(reader)
        }
        Data(
          meInstructors = meInstructors
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class MeInstructors(
    val __typename: String = "meInstructor",
    val total_profile_views_counter: Int?,
    val total_students_counter: Int?,
    val total_earning_counter: Int?
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS order, so writeString and writeInt must stay paired
     * with the string and int entries at each index.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], total_profile_views_counter)
      writer.writeInt(RESPONSE_FIELDS[2], total_students_counter)
      writer.writeInt(RESPONSE_FIELDS[3], total_earning_counter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total_profile_views_counter", "total_profile_views_counter", null,
            true, null),
        ResponseField.forInt("total_students_counter", "total_students_counter", null, true,
            null),
        ResponseField.forInt("total_earning_counter", "total_earning_counter", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): MeInstructors = reader.run {
        // __typename is declared non-optional, so a null here throws a NullPointerException and
        // parsing of the response fails.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The counters are optional ints, so a null or missing value stays null instead of
        // becoming 0.
        val total_profile_views_counter = readInt(RESPONSE_FIELDS[1])
        val total_students_counter = readInt(RESPONSE_FIELDS[2])
        val total_earning_counter = readInt(RESPONSE_FIELDS[3])
        MeInstructors(
          __typename = __typename,
          total_profile_views_counter = total_profile_views_counter,
          total_students_counter = total_students_counter,
          total_earning_counter = total_earning_counter
        )
      }

      /**
       * Wraps invoke in the same way as Data.Mapper, so this nested type can be mapped on its own.
       */
      fun Mapper(): ResponseFieldMapper<MeInstructors> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this fixed string unchanged.
     */
    const val OPERATION_ID: String =
        "ea90d02e5ee6bb0d5f8a46967341e697dd665f9a31c071df66700a0b4fa50aab"

    /**
     * Minified once, when the companion object is initialized; trimMargin first strips each line's
     * leading whitespace and the | marker.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query instructorCounters {
          |  meInstructors {
          |    __typename
          |    total_profile_views_counter
          |    total_students_counter
          |    total_earning_counter
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name must match the query name inside QUERY_DOCUMENT, instructorCounters.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "instructorCounters"
    }
  }
}
