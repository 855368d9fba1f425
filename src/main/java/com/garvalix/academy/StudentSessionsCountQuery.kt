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

import java.io.IOException
import java.util.Date

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class StudentSessionsCountQuery(
  val date: Input<Date> = Input.absent(),
  val nUnits: Input<Int> = Input.absent(),
  val unit: Input<SessionsRepeat> = Input.absent()
) : Query<StudentSessionsCountQuery.Data, StudentSessionsCountQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Kept out of Java serialization; equality and hashing of this data class use only the three
   * constructor inputs.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      // An absent input leaves its key out so the argument is not sent, while a defined input with
      // a null value sends an explicit null.
      if (date.defined) {
        map["date"] = date.value
      }
      if (nUnits.defined) {
        map["nUnits"] = nUnits.value
      }
      if (unit.defined) {
        map["unit"] = unit.value
      }
      return map
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        if (date.defined) {
          // The variable is sent through the DATETIME adapter, while the response field
          // Status.date is read with the DATE adapter, so both need a registered adapter.
          writer.writeCustom("date", CustomType.DATETIME, date.value)
        }
        if (nUnits.defined) {
          writer.writeInt("nUnits", nUnits.value)
        }
        if (unit.defined) {
          // The enum goes over the wire as its rawValue, so a null unit still writes a null.
          writer.writeString("unit", unit.value?.rawValue)
        }
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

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

  data class Data(
    val meStudents: MeStudents?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], meStudents?.marshaller())
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("meStudents", "meStudents", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          meStudents = reader.readObject<MeStudents>(RESPONSE_FIELDS[0]) { reader ->
            MeStudents(reader)
          }
      )
    }
  }

  data class MeStudents(
    val `__typename`: String = "meStudent",
    val sessionsByUnits: List<SessionsByUnit?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      // A null list is written as null, and a null element is written as a null object.
      writer.writeList(RESPONSE_FIELDS[1], sessionsByUnits) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("sessionsByUnits", "sessionsByUnits", mapOf(
            "afterDate" to mapOf(
                "kind" to "Variable",
                "variableName" to "date"
            ),
            "firstUnits" to mapOf(
                "kind" to "Variable",
                "variableName" to "nUnits"
            ),
            "hasInUnits" to mapOf(
                "kind" to "Variable",
                "variableName" to "unit"
            )
          ), true, null)
      )

      /**
       * A missing __typename throws here instead of falling back to the default value.
       */
      operator fun invoke(reader: ResponseReader): MeStudents = MeStudents(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          sessionsByUnits = reader.readList<SessionsByUnit>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<SessionsByUnit> { reader ->
              SessionsByUnit(reader)
            }
          }
      )
    }
  }

  data class SessionsByUnit(
    val `__typename`: String = "sessionUnits",
    val status: Status?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("status", "status", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SessionsByUnit = SessionsByUnit(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
            Status(reader)
          }
      )
    }
  }

  data class Status(
    val `__typename`: String = "sessionStatus",
    val counterConfirmed: Int?,
    val date: Date?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeInt(RESPONSE_FIELDS[1], counterConfirmed)
      // forCustomType builds a CustomTypeField, so the cast holds for index 2.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, date)
    }

    companion object {
      /**
       * The marshaller and invoke read these by index, so reordering the array breaks both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("counterConfirmed", "counterConfirmed", null, true, null),
          ResponseField.forCustomType("Date", "Date", null, true, CustomType.DATE, null)
      )

      operator fun invoke(reader: ResponseReader): Status = Status(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          counterConfirmed = reader.readInt(RESPONSE_FIELDS[1]),
          date = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
      )
    }
  }

  companion object {
    /**
     * This identifies this exact document when queries are persisted, so it has to change whenever
     * QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
            "46498e56101427825d8d54a1cf4da5eff6674814d1bd950d4f1cd27ab7c6d14b"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query studentSessionsCount(${'$'}date:DateTime, ${'$'}nUnits:Int, ${'$'}unit:sessionsRepeat) {
        |  meStudents {
        |    __typename
        |    sessionsByUnits(afterDate: ${'$'}date, firstUnits: ${'$'}nUnits, hasInUnits: ${'$'}unit) {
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

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "studentSessionsCount"
    }
  }
}
