/*
 * Defines a GraphQL query for the meInstructors field that asks for its sessionsByUnits list,
 * restricted to confirmed sessions, with each entry's status holding counterConfirmed and a date.
 * The query object carries three optional variables. composeRequestBody sends them with the
 * minified QUERY_DOCUMENT, and parse runs the reply through responseFieldMapper to build Data.
 * Data, MeInstructors, SessionsByUnit and Status each mirror one level of the selection set. Each
 * one reads its fields in a companion invoke and writes them back in marshaller, and both use the
 * same RESPONSE_FIELDS array, so reader and writer must agree on its indexes.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Input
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
import com.garvalix.academy.type.SessionsRepeat
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each variable defaults to Input.absent(), which leaves it out of the request. A defined Input
 * whose value is null is different: it is still sent, as an explicit null. Because variables is
 * not a constructor property, equals and hashCode compare only these three inputs.
 */
data class InstructorSessionsCountQuery(
  val date: Input<Date?> = Input.absent(),
  val nUnits: Input<Int?> = Input.absent(),
  val unit: Input<SessionsRepeat?> = Input.absent()
) : Query<InstructorSessionsCountQuery.Data, InstructorSessionsCountQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed and the wrapped type, so wrapping returns the same object.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This overload does the actual parsing. The other three turn a ByteString into a Buffer or
   * supply ScalarTypeAdapters.DEFAULT, then delegate here.
   */
  override fun parse(source: BufferedSource, `scalarTypeAdapters`: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, `scalarTypeAdapters`: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query text
   * instead of relying only on OPERATION_ID.
   */
  override fun composeRequestBody(`scalarTypeAdapters`: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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
   * Callers that use persisted queries pick these flags themselves, for example sending the
   * OPERATION_ID hash without the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    `scalarTypeAdapters`: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Parsing calls this mapper once on the response root, and it builds the whole Data tree top
   * down.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Excluded from Java serialization. The closure reads date, nUnits and unit each time it is
   * called, so it never holds a copy of their values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only defined inputs become keys. With just nUnits defined as 3, the map is {nUnits=3}; with
    // nothing defined, it is empty.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (date.defined) {
        result["date"] = date.value
      }
      if (nUnits.defined) {
        result["nUnits"] = nUnits.value
      }
      if (unit.defined) {
        result["unit"] = unit.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      if (date.defined) {
        // The date is written through the CustomType.DATETIME adapter, matching the $date:DateTime
        // declaration in the query text.
        it.writeCustom("date", CustomType.DATETIME, date.value)
      }
      if (nUnits.defined) {
        it.writeInt("nUnits", nUnits.value)
      }
      if (unit.defined) {
        // The enum goes over the wire as its rawValue string. A defined null unit writes null.
        it.writeString("unit", unit.value?.rawValue)
      }
    }
  }

  /**
   * Holds the meInstructors selection. Its sessionsByUnits list and the items in it may each be
   * null.
   */
  data class MeInstructors(
    val __typename: String = "meInstructor",
    val sessionsByUnits: List<SessionsByUnit?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list is written as null, and a null item is written as a null object in its slot.
      writer.writeList(RESPONSE_FIELDS[1], sessionsByUnits) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * The argument map ties afterDate, firstUnits and hasInUnits to the query variables by name.
       * It fixes is_confirmed to true, so only confirmed sessions are requested whatever the
       * variables hold.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("sessionsByUnits", "sessionsByUnits", mapOf<String, Any?>("afterDate" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "date"), "firstUnits" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "nUnits"), "hasInUnits" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "unit"), "is_confirmed" to "true"), true, null)
      )

      /**
       * __typename is declared non-null, so a missing value fails at the !! instead of producing a
       * partial object.
       */
      operator fun invoke(reader: ResponseReader): MeInstructors {
        return MeInstructors(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            sessionsByUnits = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
              listItemReader.readObject<SessionsByUnit> { reader ->
                SessionsByUnit(reader)
                }
              }
            )
          }

      fun Mapper(): ResponseFieldMapper<MeInstructors> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Root of the response. meInstructors is nullable, so a null field parses without error.
   */
  data class Data(
    val meInstructors: MeInstructors?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], meInstructors?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("meInstructors", "meInstructors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            meInstructors = reader.readObject<MeInstructors>(RESPONSE_FIELDS[0]) { reader ->
              MeInstructors(reader)
              }
            )
          }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * The field's server name is "Date" with a capital D. It is read through the CustomType.DATE
   * adapter, not the DATETIME adapter used for the date variable.
   */
  data class Status(
    val __typename: String = "sessionStatus",
    val counterConfirmed: Int?,
    val date: Date?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], counterConfirmed)
      // writeCustom requires a CustomTypeField. forCustomType created this entry, so the cast
      // holds as long as the array order is kept.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, date)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("counterConfirmed", "counterConfirmed", null, true, null),
        ResponseField.forCustomType("Date", "Date", null, true, CustomType.DATE, null)
      )

      operator fun invoke(reader: ResponseReader): Status {
        return Status(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            counterConfirmed = reader.readInt(RESPONSE_FIELDS[1]),
            date = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
            )
          }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class SessionsByUnit(
    val __typename: String = "sessionUnits",
    val status: Status?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("status", "status", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SessionsByUnit {
        return SessionsByUnit(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
              Status(reader)
              }
            )
          }

      fun Mapper(): ResponseFieldMapper<SessionsByUnit> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Identifies this operation when persisted queries are used. It must stay in step with
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String = "5013b1183e603c9b4b43246ac253c9f9e5533b9a424c7ed0f37d72fb348f8b0c"

    /**
     * ${'$'} puts a literal dollar sign into the raw string. minify then compacts the whitespace
     * before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query instructorSessionsCount(${'$'}date:DateTime, ${'$'}nUnits:Int, ${'$'}unit:sessionsRepeat) {
      |  meInstructors {
      |    __typename
      |    sessionsByUnits(afterDate: ${'$'}date, firstUnits: ${'$'}nUnits, hasInUnits: ${'$'}unit, is_confirmed: true) {
      |      __typename
      |      status {
      |        __typename
      |        counterConfirmed
      |        Date
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Must match the operation name declared inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "instructorSessionsCount"
    }
  }
}
