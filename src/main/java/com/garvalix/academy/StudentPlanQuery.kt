/*
 * Defines a GraphQL query with no variables that fetches the meStudents object and its nested
 * PlanSubscription. Outgoing requests are built by OperationRequestBodyComposer from this
 * operation and QUERY_DOCUMENT. Replies go through SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data. Data, MeStudents and PlanSubscription each read themselves
 * from a ResponseReader through their companion invoke and write themselves back through
 * marshaller. Each class keeps one private RESPONSE_FIELDS array that both directions index into.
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

class StudentPlanQuery : Query<StudentPlanQuery.Data, StudentPlanQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Returns data unchanged, because the query's raw data type and its wrapped type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * This is the parse entry point: each reader becomes Data through Data's companion invoke, which
   * then reads MeStudents, which reads PlanSubscription.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * The other parse overloads funnel into this one, so changing how responses are parsed only
   * needs to happen here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into a fresh okio Buffer so that it can be read as a BufferedSource.
   */
  final override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters, as the ByteString
   * overload below also does.
   */
  final override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  final override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Since autoPersistQueries is false and withQueryDocument is true, the body carries the full
   * query text rather than a persisted-query request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  final override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets callers set both flags themselves; the two shorter overloads above fix them to false and
   * true.
   */
  final override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  data class PlanSubscription(
    val __typename: String = "PlanSubscription",
    val plan_id: Int,
    val plan_hours_remaining: Double,
    val plan_hours_limitation: Int,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], plan_id)
      writer.writeDouble(RESPONSE_FIELDS[2], plan_hours_remaining)
      writer.writeInt(RESPONSE_FIELDS[3], plan_hours_limitation)
    }

    companion object {
      /**
       * marshaller and invoke address these entries by index, so reordering the array changes
       * which field each value is read from and written to. All four entries are declared
       * non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("plan_id", "plan_id", null, false, null),
        ResponseField.forDouble("plan_hours_remaining", "plan_hours_remaining", null, false, null),
        ResponseField.forInt("plan_hours_limitation", "plan_hours_limitation", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PlanSubscription {
        // If the value is missing or null, the !! throws NullPointerException, so the whole parse
        // fails instead of yielding a partial PlanSubscription.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val plan_id = reader.readInt(RESPONSE_FIELDS[1])!!
        val plan_hours_remaining = reader.readDouble(RESPONSE_FIELDS[2])!!
        val plan_hours_limitation = reader.readInt(RESPONSE_FIELDS[3])!!
        return PlanSubscription(
          __typename = __typename,
          plan_id = plan_id,
          plan_hours_remaining = plan_hours_remaining,
          plan_hours_limitation = plan_hours_limitation
        )
      }

      fun Mapper(): ResponseFieldMapper<PlanSubscription> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class MeStudents(
    val __typename: String = "meStudent",
    val planSubscription: PlanSubscription?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null planSubscription passes a null marshaller, so the field is written out as null.
      writer.writeObject(RESPONSE_FIELDS[1], planSubscription?.marshaller())
    }

    companion object {
      /**
       * The response name is the capitalised PlanSubscription, matching the selection in
       * QUERY_DOCUMENT. This object is nullable, unlike __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("PlanSubscription", "PlanSubscription", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): MeStudents {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The nested reader builds PlanSubscription from the inner object. When the field is null,
        // planSubscription stays null.
        val planSubscription =
            reader.readObject<PlanSubscription>(RESPONSE_FIELDS[1]) { reader ->
          PlanSubscription(reader)
        }
        return MeStudents(
          __typename = __typename,
          planSubscription = planSubscription
        )
      }

      fun Mapper(): ResponseFieldMapper<MeStudents> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(
    val meStudents: MeStudents?,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], meStudents?.marshaller())
    }

    companion object {
      /**
       * meStudents is the only top-level field and is nullable, so Data with a null meStudents is
       * a valid result.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("meStudents", "meStudents", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        val meStudents = reader.readObject<MeStudents>(RESPONSE_FIELDS[0]) { reader ->
          MeStudents(reader)
        }
        return Data(
          meStudents = meStudents
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "ed3b87c36916f293031e46d8a6c9324ab293ab0726782d15b9e7dbb9454562c2"

    /**
     * trimMargin strips the leading bars, then the minifier compacts the text once, when the
     * companion is initialised. The field names in the text must match the RESPONSE_FIELDS names
     * for the readers to find them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query studentPlan {
      |  meStudents {
      |    __typename
      |    PlanSubscription {
      |      __typename
      |      plan_id
      |      plan_hours_remaining
      |      plan_hours_limitation
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Must match the operation name studentPlan declared inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "studentPlan"
    }
  }
}
