/*
 * Describes one GraphQL query that takes a required instructor id and four optional arguments, and
 * turns the JSON reply into a tree of immutable data classes: Data, then InstructorFind, then a
 * list of SessionsByUnit, each holding a Status and a list of Session. Each Session holds
 * Course_type, Currency_type and Rate_minutes_type. Every nested class pairs a companion
 * invoke(reader), which reads fields by position in its RESPONSE_FIELDS array, with a marshaller()
 * that writes the same positions in the same order, so reading and writing stay in step only while
 * that array and both methods change together. All four parse overloads end in
 * SimpleOperationResponseParser, using ScalarTypeAdapters.DEFAULT when no adapters are passed.
 * Every request body is built by OperationRequestBodyComposer from the variables object below.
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
import com.garvalix.academy.fragment.CourseType
import com.garvalix.academy.type.CustomType
import com.garvalix.academy.type.SessionsByUnitsFilterInput
import com.garvalix.academy.type.SessionsRepeat
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only id is required; the other four default to Input.absent(), which keeps them out of both the
 * variable map and the marshalled request, so the server sees those arguments as not supplied.
 */
data class InstructorFindSessionsQuery(
        val id: Int,
        val date: Input<Date> = Input.absent(),
        val nUnits: Input<Int> = Input.absent(),
        val unit: Input<SessionsRepeat> = Input.absent(),
        val sessionFilter: Input<SessionsByUnitsFilterInput> = Input.absent()
) : Query<InstructorFindSessionsQuery.Data, InstructorFindSessionsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this mapper at the root of the reply, so Data.invoke is the entry point for
   * the whole tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Raw and wrapped data share the Data type, so no conversion is needed and null passes through.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The parser uses this operation's responseFieldMapper, so every overload below ends up building
   * Data through Data.invoke.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so the source-based
   * overload can handle them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query document and never an auto-persisted-query request; only the
   * three-argument overload below lets callers change either choice.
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
      scalarTypeAdapters= scalarTypeAdapters
  )

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the variable map. An absent Input leaves its key out, while a defined Input with a
    // null value is still added as a null entry. For example, id = 7 with only date set gives a
    // map with the two keys id and date.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["id"] = id
      if (date.defined) {
        result["date"] = date.value
      }
      if (nUnits.defined) {
        result["nUnits"] = nUnits.value
      }
      if (unit.defined) {
        result["unit"] = unit.value
      }
      if (sessionFilter.defined) {
        result["sessionFilter"] = sessionFilter.value
      }
      return result
    }

    // Writes the same keys as valueMap, but each through a typed writer. The scalar adapters
    // supplied at compose time decide how the date is encoded.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeInt("id", id)
        if (date.defined) {
          // The Date goes through the adapter registered for CustomType.DATE, not through a plain
          // string conversion.
          writer.writeCustom("date", CustomType.DATE, date.value)
        }
        if (nUnits.defined) {
          writer.writeInt("nUnits", nUnits.value)
        }
        if (unit.defined) {
          // The enum is sent as its rawValue string; a defined but null unit writes null.
          writer.writeString("unit", unit.value?.rawValue)
        }
        if (sessionFilter.defined) {
          // The filter input writes its own fields through its marshaller; a null value writes a
          // null object.
          writer.writeObject("sessionFilter", sessionFilter.value?.marshaller())
        }
      }
    }
  }

  /**
   * Holds the status of one unit group. date is nullable because its field is declared nullable.
   */
  data class Status(
    val `__typename`: String = "sessionStatus",
    val `date`: Date?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      // The cast holds because index 1 was built with forCustomType, which makes a
      // CustomTypeField.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, `date`)
    }

    companion object {
      /**
       * Response name "Date" starts with a capital letter, matching the selection in
       * QUERY_DOCUMENT; the fourth argument true marks it optional.
       */
      private val RESPONSE_FIELDS =
            arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("Date", "Date", null, true, CustomType.DATE, null))

      /**
       * __typename must be present, and !! throws a NullPointerException if it is missing. date
       * may come back null.
       */
      operator fun invoke(reader: ResponseReader): Status {
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        val `date` = reader.readCustomType<Date>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        return Status(
          `__typename`,
          `date`
        )
      }

      fun Mapper(): ResponseFieldMapper<Status> {
            return ResponseFieldMapper.invoke { Status(it) }
          }
      }
    }

  /**
   * Wraps the courseType fragment. Only __typename is read directly; the rest comes through
   * Fragments.
   */
  data class Course_type(
    val `__typename`: String = "courseType",
    val fragments: Fragments
  ) {
    /**
     * Fragment fields are written into the same writer right after __typename, so they sit flat
     * beside it and are not nested under a separate key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * invoke and marshaller in this class only use index 0.
       */
      private val RESPONSE_FIELDS =
            arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Course_type {
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads the fragment from the same reader because the fragment's fields sit at the same
        // level as __typename in the reply.
        val fragments = Fragments.invoke(reader)
        return Course_type(
          `__typename`,
          fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Course_type> {
            return ResponseFieldMapper.invoke { Course_type(it) }
          }
      }

        /**
         * Holds the parsed courseType fragment as a CourseType, built from the reader that
         * readFragment passes in.
         */
        data class Fragments(
          val courseType: CourseType
        ) {
          fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(courseType.marshaller())
          }

          companion object {
            private val RESPONSE_FIELDS =
                  arrayOf(ResponseField.forFragment("__typename", "__typename", null))

            operator fun invoke(reader: ResponseReader): Fragments {
              // !! turns a null fragment result into a NullPointerException, which fails the whole
              // Course_type read.
              val courseType = reader.readFragment<CourseType>(RESPONSE_FIELDS[0]) { reader ->
                CourseType(reader)
              }!!
              return Fragments(
                courseType
              )
            }

            fun Mapper(): ResponseFieldMapper<Fragments> {
                  return ResponseFieldMapper.invoke { Fragments(it) }
                }
            }
          }
        }

  /**
   * Same pattern as Course_type, but for the currency_type fragment.
   */
  data class Currency_type(
    val `__typename`: String = "currencyType",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS =
            arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Currency_type {
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Currency_type(
          `__typename`,
          fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Currency_type> {
            return ResponseFieldMapper.invoke { Currency_type(it) }
          }
      }

        data class Fragments(
          val currency_type: com.garvalix.academy.fragment.Currency_type
        ) {
          fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(currency_type.marshaller())
          }

          companion object {
            private val RESPONSE_FIELDS =
                  arrayOf(ResponseField.forFragment("__typename", "__typename", null))

            operator fun invoke(reader: ResponseReader): Fragments {
              // !! means a null fragment result throws instead of producing a Fragments with no
              // value.
              val currency_type = reader.readFragment<com.garvalix.academy.fragment.Currency_type>(RESPONSE_FIELDS[0]) { reader ->
                com.garvalix.academy.fragment.Currency_type(reader)
              }!!
              return Fragments(
                currency_type
              )
            }

            fun Mapper(): ResponseFieldMapper<Fragments> {
                  return ResponseFieldMapper.invoke { Fragments(it) }
                }
            }
          }
        }

  /**
   * Rate reference with a required id and name; __typename defaults to the server's type name.
   */
  data class Rate_minutes_type(
    val `__typename`: String = "rateMinutesType",
    val id: Int,
    val `name`: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // name is written through the CustomType.NAME adapter, matching the custom-type read in
      // invoke. The cast holds because index 2 was built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, `name`)
    }

    companion object {
      private val RESPONSE_FIELDS =
            arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forCustomType("name", "name", null, false, CustomType.NAME, null))

      operator fun invoke(reader: ResponseReader): Rate_minutes_type {
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        // Although the property is a String, it is decoded by the adapter for CustomType.NAME, and
        // !! rejects a null result.
        val `name` = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        return Rate_minutes_type(
          `__typename`,
          id,
          `name`
        )
      }

      fun Mapper(): ResponseFieldMapper<Rate_minutes_type> {
            return ResponseFieldMapper.invoke { Rate_minutes_type(it) }
          }
      }
    }

  /**
   * One scheduled session. Every property is non-null, so invoke requires all eight fields in the
   * reply.
   */
  data class Session(
    val `__typename`: String = "session",
    val id: Int,
    val course_type: Course_type,
    val currency_type: Currency_type,
    val `dateTime`: Date,
    val `time`: Date,
    val rate_minutes_type: Rate_minutes_type,
    val rate_salary: Int
  ) {
    /**
     * Indices 0 to 7 follow the same order as RESPONSE_FIELDS and as the reads in invoke. Nested
     * objects write themselves through their own marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeObject(RESPONSE_FIELDS[2], course_type.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], currency_type.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, `dateTime`)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, `time`)
      writer.writeObject(RESPONSE_FIELDS[6], rate_minutes_type.marshaller())
      writer.writeInt(RESPONSE_FIELDS[7], rate_salary)
    }

    companion object {
      private val RESPONSE_FIELDS =
            arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forObject("course_type", "course_type", null, false, null),
          ResponseField.forObject("currency_type", "currency_type", null, false, null),
          ResponseField.forCustomType("DateTime", "DateTime", null, false,
          CustomType.DATETIME, null),
          ResponseField.forCustomType("time", "time", null, false, CustomType.TIME, null),
          ResponseField.forObject("rate_minutes_type", "rate_minutes_type", null, false, null),
          ResponseField.forInt("rate_salary", "rate_salary", null, false, null))

      /**
       * Each read uses !!, so a null in any one field, such as rate_salary, throws a
       * NullPointerException for this Session.
       */
      operator fun invoke(reader: ResponseReader): Session {
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val course_type = reader.readObject<Course_type>(RESPONSE_FIELDS[2]) { reader ->
          Course_type(reader)
        }!!
        val currency_type = reader.readObject<Currency_type>(RESPONSE_FIELDS[3]) { reader ->
          Currency_type(reader)
        }!!
        val `dateTime` = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as
          ResponseField.CustomTypeField)!!
        val `time` = reader.readCustomType<Date>(RESPONSE_FIELDS[5] as
          ResponseField.CustomTypeField)!!
        val rate_minutes_type = reader.readObject<Rate_minutes_type>(RESPONSE_FIELDS[6]) { reader ->
          Rate_minutes_type(reader)
        }!!
        val rate_salary = reader.readInt(RESPONSE_FIELDS[7])!!
        return Session(
          `__typename`,
          id,
          course_type,
          currency_type,
          `dateTime`,
          `time`,
          rate_minutes_type,
          rate_salary
        )
      }

      fun Mapper(): ResponseFieldMapper<Session> {
            return ResponseFieldMapper.invoke { Session(it) }
          }
      }
    }

  /**
   * Groups sessions for one unit. Both status and the sessions list are nullable, and so is each
   * list element.
   */
  data class SessionsByUnit(
    val `__typename`: String = "sessionUnits",
    val `status`: Status?,
    val `sessions`: List<Session?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
      // When sessions is null, the lambda gets null and ?.forEach writes no items. A null element
      // is written as a null object.
      writer.writeList(RESPONSE_FIELDS[2], sessions) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS =
            arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("status", "status", null, true, null),
          ResponseField.forList("sessions", "sessions", null, true, null))

      operator fun invoke(reader: ResponseReader): SessionsByUnit {
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
          Status(reader)
        }
        // Each list item is read as an object and built by Session.invoke. Items the reader
        // returns as null stay null in the list.
        val sessions = reader.readList<Session>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Session> { reader ->
            Session(reader)
          }
        }
        return SessionsByUnit(
          `__typename`,
          status,
          sessions
        )
      }

      fun Mapper(): ResponseFieldMapper<SessionsByUnit> {
            return ResponseFieldMapper.invoke { SessionsByUnit(it) }
          }
      }
    }

  /**
   * The instructor found by id. Only its list of unit groups is selected.
   */
  data class InstructorFind(
    val `__typename`: String = "instructor",
    val `sessionsByUnits`: List<SessionsByUnit?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeList(RESPONSE_FIELDS[1], sessionsByUnits) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The argument map links the server argument names to this query's variables: afterDate to
       * date, firstUnits to nUnits, hasInUnits to unit and filter to sessionFilter. It must stay
       * in step with the sessionsByUnits call in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS =
            arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("sessionsByUnits", "sessionsByUnits",
          mapOf<String, Any?>("afterDate" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "date"), "firstUnits" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "nUnits"), "hasInUnits" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "unit"), "filter" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "sessionFilter")), true, null))

      operator fun invoke(reader: ResponseReader): InstructorFind {
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        // Elements are read the same way as the sessions list: each item is an object, and a null
        // item is kept as null.
        val sessionsByUnits = reader.readList<SessionsByUnit>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<SessionsByUnit> { reader ->
            SessionsByUnit(reader)
          }
        }
        return InstructorFind(
          `__typename`,
          sessionsByUnits
        )
      }

      fun Mapper(): ResponseFieldMapper<InstructorFind> {
            return ResponseFieldMapper.invoke { InstructorFind(it) }
          }
      }
    }

  /**
   * Root of the reply. instructorFind is nullable, so a null InstructorFind field gives Data(null)
   * instead of an exception.
   */
  data class Data(
    val instructorFind: InstructorFind?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], instructorFind?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS =
            arrayOf(ResponseField.forObject("InstructorFind", "InstructorFind",
          mapOf<String, Any?>("id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "id")), true, null))

      operator fun invoke(reader: ResponseReader): Data {
        val instructorFind = reader.readObject<InstructorFind>(RESPONSE_FIELDS[0]) { reader ->
          InstructorFind(reader)
        }
        return Data(
          instructorFind
        )
      }

    fun Mapper(): ResponseFieldMapper<Data> {
      return ResponseFieldMapper.invoke { Data(it) }
    }
  }
}

  /**
   * Shared by every instance, so the query document is minified once and not once per query
   * object.
   */
  companion object {
  /**
   * The fixed identifier returned by operationId().
   */
  const val OPERATION_ID: String =
      "86b42f68d7875368dc762120d90d9a421ee9274f0662136b9e2626c923c5e6f4"

  /**
   * The $ signs are escaped so Kotlin does not read them as string templates, and the variable
   * markers reach the server as written. The two fragment definitions at the end must stay,
   * because the selection set spreads both of them.
   */
  val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query instructorFindSessions(\$id:Int!, \$date:Date, \$nUnits:Int, \$unit:sessionsRepeat, \$sessionFilter:sessionsByUnitsFilterInput) {\n" +
      "  InstructorFind(id: \$id) {\n" +
      "    __typename\n" +
      "    sessionsByUnits(afterDate: \$date, firstUnits: \$nUnits, hasInUnits: \$unit, filter: \$sessionFilter) {\n" +
      "      __typename\n" +
      "      status {\n" +
      "        __typename\n" +
      "        Date\n" +
      "      }\n" +
      "      sessions {\n" +
      "        __typename\n" +
      "        id\n" +
      "        course_type {\n" +
      "          __typename\n" +
      "          ...courseType\n" +
      "        }\n" +
      "        currency_type {\n" +
      "          __typename\n" +
      "          ...currency_type\n" +
      "        }\n" +
      "        DateTime\n" +
      "        time\n" +
      "        rate_minutes_type {\n" +
      "          __typename\n" +
      "          id\n" +
      "          name\n" +
      "        }\n" +
      "        rate_salary\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment courseType on courseType {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "}\n" +
      "fragment currency_type on currencyType {\n" +
      "  __typename\n" +
      "  id\n" +
      "  code\n" +
      "  symbol\n" +
      "  symbol_native\n" +
      "}"
  )

  /**
   * The name returned here matches the operation name declared in QUERY_DOCUMENT.
   */
  val OPERATION_NAME: OperationName = object : OperationName {
    override fun name(): String = "instructorFindSessions"

  }
}
}
