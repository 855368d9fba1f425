/*
 * Defines a GraphQL query that fetches the instructors of a plan by its ID, and maps the response
 * into nested Kotlin data classes. The query object gives Apollo's request composer the minified
 * document, the operation ID and name, and its single planID variable. Responses come back through
 * the parse overloads, which pass this operation to SimpleOperationResponseParser, and that parser
 * builds Data through responseFieldMapper. Each nested class pairs a RESPONSE_FIELDS array with an
 * invoke that reads fields by index and a marshaller that writes them back by the same indexes, so
 * all three must stay aligned.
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
import com.garvalix.academy.fragment.CourseType
import com.garvalix.academy.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class PlanInstructorsQuery(val planID: String) : Query<PlanInstructorsQuery.Data, PlanInstructorsQuery.Data, Operation.Variables> {
  
    /**
     * The field is marked transient on the JVM. It is built once per query instance and only reads
     * the immutable planID, so valueMap and marshaller always reflect the constructor argument.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new map is built on each call. Its key matches the $planID variable declared in
        // QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result: MutableMap<String, Any> = mutableMapOf()
            result["planID"] = planID
            return result
        }

        // planID is written through the ID custom scalar, so the ScalarTypeAdapters given to the
        // composer serialize it. This matches the ID! type the query declares.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeCustom("planID", CustomType.ID, this@PlanInstructorsQuery.planID)
            }
        }
    }

    override fun queryDocument() = QUERY_DOCUMENT

    override fun variables() = variables

    override fun name() = OPERATION_NAME

    /**
     * Takes the same path as Data.Mapper: the reader passed in is positioned at the response's
     * data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader) }

    /**
     * Every other parse overload ends up here; the parser handles the response envelope and uses
     * responseFieldMapper for the data part.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into an okio Buffer so that the BufferedSource overload does the actual
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * By default the body carries the full query text and no persisted-query hash. The variables
     * are written by the marshaller above.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

    override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers choose persisted-query mode and whether the document text is included in the
     * body.
     */
    override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
    ) = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * This is the identifier handed to the composer when persisted queries are requested.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The wrapped type and the data type are the same, so nothing is converted.
   */
  override fun wrapData(data: Data?) = data

  /**
   * plan is null whenever the response's plan field is null, because that field is declared
   * nullable below.
   */
  data class Data(val plan: Plan?) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], plan?.marshaller())
    }

    companion object {
      /**
       * The argument map records that plan's id argument comes from the planID variable rather
       * than from a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("plan", "plan", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "planID"
          )
        ), true, null)
      )

      /**
       * When plan is null in the response, readObject yields null and Plan.invoke is not called.
       */
      operator fun invoke(reader: ResponseReader) = Data(
        reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          Plan.invoke(reader) }
      )

      fun Mapper() = ResponseFieldMapper.invoke<Data> { reader ->
        Data.invoke(reader) }
    }
  }

  /**
   * The instructors list is nullable as a whole, but each of its elements is required.
   */
  data class Plan(val __typename: String = "Plan", val instructors: List<Instructor>?) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list is written as null. Otherwise each Instructor writes its own object, in list
      // order.
      writer.writeList(RESPONSE_FIELDS[1], instructors) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("instructors", "instructors", null, true, null)
      )

      /**
       * The !! on __typename throws if the field is absent. The ?.map { it!! } step turns
       * List<Instructor?> into List<Instructor> and throws NullPointerException on any null
       * element.
       */
      operator fun invoke(reader: ResponseReader) = Plan(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readList(RESPONSE_FIELDS[1]) { list ->
          list.readObject { reader ->
            Instructor.invoke(reader)
          }
        }?.map { it!! }
      )

      fun Mapper() = ResponseFieldMapper.invoke<Plan> { reader ->
        Plan.invoke(reader) }
    }
  }

  /**
   * Mirrors the seven fields of the instructors selection set in order; average_ratings is the
   * only nullable one.
   */
  data class Instructor(
    val __typename: String = "instructor",
    val id: Int,
    val profile_image: String,
    val first_name: String,
    val last_name: String,
    val average_ratings: Int?,
    val courses_type: Courses_type
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], profile_image)
      // The cast holds because forCustomType builds a CustomTypeField. The value goes through the
      // adapter registered for CustomType.NAME.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, first_name)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, last_name)
      // writeInt accepts null, so a missing rating is written back as null.
      writer.writeInt(RESPONSE_FIELDS[5], average_ratings)
      writer.writeObject(RESPONSE_FIELDS[6], courses_type.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("profile_image", "profile_image", null, false, null),
        ResponseField.forCustomType("first_name", "first_name", null, false, CustomType.NAME, null),
        ResponseField.forCustomType("last_name", "last_name", null, false, CustomType.NAME, null),
        ResponseField.forInt("average_ratings", "average_ratings", null, true, null),
        ResponseField.forObject("courses_type", "courses_type", null, false, null)
      )

      /**
       * Values are read by RESPONSE_FIELDS index and passed to the constructor by position, so
       * reordering either the array or the parameters breaks the mapping. Every field except
       * average_ratings is asserted non-null with !!.
       */
      operator fun invoke(reader: ResponseReader) = Instructor(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])!!,
        reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
        reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
        reader.readInt(RESPONSE_FIELDS[5]),
        reader.readObject(RESPONSE_FIELDS[6]) { reader ->
          Courses_type.invoke(reader) }!!
      )

      fun Mapper() = ResponseFieldMapper.invoke<Instructor> { reader ->
        Instructor.invoke(reader) }
    }
  }

  /**
   * Keeps its own __typename and holds the courseType fragment data inside Fragments.
   */
  data class Courses_type(val __typename: String = "courseType", val fragments: Fragments) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into this same writer rather than into a nested object, so its fields
      // sit beside __typename.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(val courseType: CourseType) {
      fun marshaller() = ResponseFieldMarshaller { writer ->
        writer.writeFragment(courseType.marshaller())
      }

      companion object {
        /**
         * The single entry is the field that readFragment is given when reading the courseType
         * fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! makes the fragment required: a null result from readFragment throws.
         */
        operator fun invoke(reader: ResponseReader) = run {
          Fragments(
            courseType = (reader.readFragment<CourseType>(RESPONSE_FIELDS[0]) { reader ->
              CourseType.invoke(reader)
            })!!
          )}

        fun Mapper() = ResponseFieldMapper.invoke<Fragments> { reader ->
          Fragments.invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      // The fragment fields are read from the same reader as the enclosing object.
      operator fun invoke(reader: ResponseReader) = Courses_type(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.let { readerNotNull ->
          Fragments.invoke(readerNotNull)
        }
      )

      fun Mapper() = ResponseFieldMapper.invoke<Courses_type> { reader ->
        Courses_type.invoke(reader) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "775a9bec966aa150026c8c7dc338e1fd491960fbd560e1c0d28f2c46086cc515"

    /**
     * The literal uses ${'$'} escapes and margin bars. minify compacts its whitespace before the
     * text is sent. The selection order here matches the RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query planInstructors(${'$'}planID:ID!) {
          |  plan(id: ${'$'}planID) {
          |    __typename
          |    instructors {
          |      __typename
          |      id
          |      profile_image
          |      first_name
          |      last_name
          |      average_ratings
          |      courses_type {
          |        __typename
          |        ...courseType
          |      }
          |    }
          |  }
          |}
          |fragment courseType on courseType {
          |  __typename
          |  id
          |  name
          |}
          """.trimMargin("|")
        )

    /**
     * Matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "planInstructors"
    }
  }
}
