/*
 * Defines one GraphQL query that reads the meInstructors object and its sessionsByUnits list, and
 * turns the JSON reply into nested Kotlin data classes. The two optional arguments are held as
 * Input values, and only those marked defined reach the variables map and the written request, so
 * an absent argument is left out rather than sent as null. Request bodies are built by
 * OperationRequestBodyComposer from this object, its variables and QUERY_DOCUMENT. Replies go
 * through SimpleOperationResponseParser, which calls responseFieldMapper. From there each nested
 * type's invoke reads its fields through its own RESPONSE_FIELDS array, descending Data,
 * MeInstructors, SessionsByUnit, Status and Session, and each marshaller writes the same fields
 * back in the same order.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * Both arguments default to Input.absent(), so a query built with no arguments sends no variables
 * at all. Being a data class, two queries with equal inputs compare equal and share a hashCode.
 */
data class InstructorSessionsByDayQuery(
  val date: Input<Date> = Input.absent(),
  val isConfirmed: Input<Boolean> = Input.absent()
) : Query<InstructorSessionsByDayQuery.Data, InstructorSessionsByDayQuery.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call and keeps the raw Date rather than a converted string. For
    // example, a defined date with an absent isConfirmed yields a one-entry map holding only
    // "date".
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The check is on defined, not on null, so a defined Input whose value is null still adds
      // the key with a null value.
      if (date.defined) {
        result["date"] = this@InstructorSessionsByDayQuery.date.value
      }
      if (isConfirmed.defined) {
        result["isConfirmed"] = this@InstructorSessionsByDayQuery.isConfirmed.value
      }
      return result
    }

    // Writes the same two optional variables as valueMap, applying the same defined checks, but
    // through the writer's typed methods.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          if (date.defined) {
            // The Date is encoded through whatever adapter the ScalarTypeAdapters in use holds for
            // CustomType.DATETIME, matching the $date:DateTime declaration in QUERY_DOCUMENT.
            writer.writeCustom("date", CustomType.DATETIME, this@InstructorSessionsByDayQuery.date.value)
          }
          if (isConfirmed.defined) {
            writer.writeBoolean("isConfirmed", this@InstructorSessionsByDayQuery.isConfirmed.value)
          }
        }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single variables instance created with the query, not a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for parsing the top-level data object; Data.invoke in turn drives every nested
   * invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so both parse paths share the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so Date and DateTime fields are decoded only with the
   * adapters in that default set.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text always
   * travels in the body.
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
   * The only overload that lets the caller choose both flags; the other two hard-code false and
   * true.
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

  /**
   * Data serves as both the data and the wrapped type parameter, so no wrapping is needed and the
   * value is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val meInstructors: MeInstructors?
  ) : Operation.Data {
    /**
     * When meInstructors is null, writeObject receives a null marshaller for the field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], meInstructors?.marshaller())
    }

    companion object {
      /**
       * The field is declared optional (true), which is why meInstructors is nullable in Data.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("meInstructors", "meInstructors", null, true, null)
      )

      /**
       * Reads the meInstructors object and builds it through MeInstructors.invoke on the nested
       * reader.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            meInstructors = reader.readObject<MeInstructors>(RESPONSE_FIELDS[0]) { reader ->
              MeInstructors.invoke(reader)
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * The __typename default only applies when the class is built by hand; invoke always takes the
   * value from the reply.
   */
  data class MeInstructors(
    val __typename: String = "meInstructor",
    val sessionsByUnits: List<SessionsByUnit?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Both the list and its items may be null, and a null item is written as writeObject(null)
      // so list positions are preserved.
      writer.writeList(RESPONSE_FIELDS[1], sessionsByUnits) { value: List<SessionsByUnit?>?, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The argument map mirrors the sessionsByUnits arguments in QUERY_DOCUMENT. Entries of kind
       * Variable refer by name to this query's date and isConfirmed variables, while firstUnits
       * and hasInUnits are fixed literal values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("sessionsByUnits", "sessionsByUnits", mapOf<String, Any>(
            "afterDate" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "date"
            ),
            "firstUnits" to "1",
            "hasInUnits" to "dayly",
            "is_confirmed" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "isConfirmed"
            )
            ), true, null)
      )

      /**
       * __typename is declared non-optional, so a missing value makes the !! throw a
       * NullPointerException instead of yielding a partial object.
       */
      operator fun invoke(reader: ResponseReader): MeInstructors {
        return MeInstructors(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            sessionsByUnits = reader.readList<SessionsByUnit>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<SessionsByUnit> { reader ->
                SessionsByUnit.invoke(reader)
              }
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<MeInstructors> = ResponseFieldMapper { reader ->
          invoke(reader)
              }
    }
  }

  data class SessionsByUnit(
    val __typename: String = "sessionUnits",
    val status: Status?,
    val sessions: List<Session?>?
  ) {
    /**
     * Writes __typename, status and sessions in the same index order the reader uses.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
      writer.writeList(RESPONSE_FIELDS[2], sessions) { value: List<Session?>?, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      /**
       * status and sessions are optional, matching their nullable properties, while __typename is
       * required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("status", "status", null, true, null),
          ResponseField.forList("sessions", "sessions", null, true, null)
      )

      /**
       * Reads status as a nested object and sessions as a list of objects, each of which may come
       * back null.
       */
      operator fun invoke(reader: ResponseReader): SessionsByUnit {
        return SessionsByUnit(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
              Status.invoke(reader)
            },
            sessions = reader.readList<Session>(RESPONSE_FIELDS[2]) { reader ->
              reader.readObject<Session> { reader ->
                Session.invoke(reader)
              }
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<SessionsByUnit> = ResponseFieldMapper { reader ->
          invoke(reader)
              }
    }
  }

  data class Status(
    val __typename: String = "sessionStatus",
    val counterConfirmed: Int?,
    val date: Date?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], counterConfirmed)
      // writeCustom takes a CustomTypeField; the cast holds only because index 2 is built with
      // forCustomType, so reordering the array would make it throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, date)
    }

    companion object {
      /**
       * The response name "Date" matches the capitalized field in the status selection. It is
       * decoded as CustomType.DATE, a different scalar from the DATETIME used for the input
       * variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("counterConfirmed", "counterConfirmed", null, true, null),
          ResponseField.forCustomType("Date", "Date", null, true, CustomType.DATE, null)
      )

      /**
       * counterConfirmed and date may be null; only __typename is forced with !!.
       */
      operator fun invoke(reader: ResponseReader): Status {
        return Status(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            counterConfirmed = reader.readInt(RESPONSE_FIELDS[1]),
            date = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        )
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class Session(
    val __typename: String = "session",
    val fragments: Fragments
  ) {
    /**
     * The fragment marshaller writes into the same writer, so the fragment's fields land in the
     * same session object as __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the parsed session fragment that QUERY_DOCUMENT spreads into each item of sessions.
     */
    data class Fragments(
      val session: com.garvalix.academy.fragment.Session
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.session.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is read from the same reader as the enclosing Session, and a null result
         * makes the !! throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              session = reader.readFragment<com.garvalix.academy.fragment.Session>(RESPONSE_FIELDS[0]) { reader ->
                com.garvalix.academy.fragment.Session.invoke(reader)
              }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader)
                    }
              }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.invoke receives the same reader rather than a nested one, because the fragment's
       * fields sit directly on the session object.
       */
      operator fun invoke(reader: ResponseReader): Session {
        return Session(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Session> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "5ab3167c21390ecc7c0aa1d1fdee8c5d8e1d60de52b4fd34c8a6f06aee72a9bf"

    /**
     * The minifier compacts the text before sending. The string carries the query together with
     * the session, courseType and currency_type fragments it uses, and the escaped dollar signs
     * stop Kotlin from treating $date and $isConfirmed as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query instructorSessionsByDay(\$date:DateTime, \$isConfirmed:Boolean) {\n" +
            "  meInstructors {\n"+
            "    __typename\n"+
            "    sessionsByUnits(afterDate: \$date, firstUnits: 1, hasInUnits: dayly, is_confirmed: \$isConfirmed) {\n"+
            "      __typename\n"+
            "      status {\n"+
            "        __typename\n"+
            "        counterConfirmed\n"+
            "        Date\n"+
            "      }\n"+
            "      sessions {\n"+
            "        __typename\n"+
            "        ...session\n"+
            "      }\n"+
            "    }\n"+
            "  }\n"+
            "}\n"+
            "fragment session on session {\n"+
            "  __typename\n"+
            "  id\n"+
            "  course_type {\n"+
            "    __typename\n"+
            "    ...courseType\n"+
            "  }\n"+
            "  created_at\n"+
            "  updated_at\n"+
            "  currency_type {\n"+
            "    __typename\n"+
            "    ...currency_type\n"+
            "  }\n"+
            "  time\n"+
            "  DateTime\n"+
            "  instructor {\n"+
            "    __typename\n"+
            "    id\n"+
            "    first_name\n"+
            "    last_name\n"+
            "    profile_image\n"+
            "  }\n"+
            "  rate_minutes_type {\n"+
            "    __typename\n"+
            "    id\n"+
            "    created_at\n"+
            "    updated_at\n"+
            "    name\n"+
            "    context\n"+
            "  }\n"+
            "  rate_salary\n"+
            "  student {\n"+
            "    __typename\n"+
            "    id\n"+
            "    email\n"+
            "    first_name\n"+
            "    last_name\n"+
            "    profile_image\n"+
            "  }\n"+
            "  note\n"+
            "  count_materials\n"+
            "  rating {\n"+
            "    __typename\n"+
            "    rating\n"+
            "    reviews\n"+ "  }\n"+
            "}\n"+
            "fragment courseType on courseType {\n"+
            "  __typename\n"+
            "  id\n"+
            "  name\n"+
            "}\n"+
            "fragment currency_type on currencyType {\n"+
            "  __typename\n"+
            "  id\n"+
            "  code\n"+
            "  symbol\n"+
            "  symbol_native\n"+
            "}"
    )

    /**
     * Supplies the name that name() reports for this operation; it matches the name written after
     * the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "instructorSessionsByDay"
    }
  }
}
