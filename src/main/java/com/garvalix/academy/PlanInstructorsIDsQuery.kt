/*
 * Builds a GraphQL query that asks for one plan by its ID together with the IDs of that plan's
 * instructors, and parses the response. The planID value goes into both the variables map and the
 * ID-typed input marshaller. The request body is composed from the minified QUERY_DOCUMENT plus
 * those variables. Responses come back through responseFieldMapper into Data, which reads Plan,
 * which in turn reads each Instructor. Each class's marshaller writes the same fields back out
 * through its own RESPONSE_FIELDS array, so reads and writes must use matching index positions.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class PlanInstructorsIDsQuery(
  val planID: String
) : Query<PlanInstructorsIDsQuery.Data, PlanInstructorsIDsQuery.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous object out of Java serialization; it captures planID from the
   * enclosing instance when the query is constructed.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The key must match the $planID variable declared in QUERY_DOCUMENT, or the server receives
      // no value for it.
      result["planID"] = planID
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke {
        // CustomType.ID routes the value through whatever scalar adapter is registered for the ID
        // type, rather than writing it as a plain string.
        it.writeCustom("planID", CustomType.ID, planID)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing enters here: the library passes a reader for the root object, and Data builds the
   * whole Plan and Instructor tree from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
      Data(it)
    }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wrapping the bytes in a fresh okio Buffer lets the ByteString overload reuse the
   * BufferedSource parsing path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The single-argument overloads fall back to ScalarTypeAdapters.DEFAULT, so any custom adapter
   * for ID is ignored on these paths.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Both defaulted overloads send the full query text and turn automatic persisted queries off;
   * only the three-argument overload lets a caller change either setting.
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
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data needs no wrapping, so it is returned unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val plan: Plan?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeObject(RESPONSE_FIELDS[0], plan?.marshaller())
      }

    companion object {
      /**
       * The id argument is filled from the planID variable at request time; the true flag marks
       * plan as nullable, so a missing plan gives Data(plan = null) instead of a failure.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("plan", "plan", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "planID"
          )
          ), true, null)
      )

      @JvmStatic
      @JvmName("invoke")
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            plan = reader.readObject<Plan>(RESPONSE_FIELDS[0]) { reader ->
              Plan(reader)
            }
        )
      }

      @JvmStatic
      @JvmName("Mapper")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
          invoke(it)
        }
    }
  }

  data class Plan(
    val __typename: String = "Plan",
    val instructors: List<Instructor>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // A null instructors list is written as null, and each present element is written through
        // its own marshaller.
        it.writeList(RESPONSE_FIELDS[1], instructors) { value, listItemWriter ->
                  value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("instructors", "instructors", null, true, null)
      )

      @JvmStatic
      @JvmName("invoke")
      operator fun invoke(reader: ResponseReader): Plan {
        return Plan(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            instructors = reader.readList<Instructor>(RESPONSE_FIELDS[1]) { reader ->
                reader.readObject<Instructor> { reader ->
                        Instructor(reader)
                      }
                  }?.map { it!! }
        )
      }

      @JvmStatic
      @JvmName("Mapper")
      fun Mapper(): ResponseFieldMapper<Plan> = ResponseFieldMapper.invoke {
          invoke(it)
        }
    }
  }

  data class Instructor(
    val __typename: String = "instructor",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeInt(RESPONSE_FIELDS[1], id)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null)
      )

      @JvmStatic
      @JvmName("invoke")
      operator fun invoke(reader: ResponseReader): Instructor {
        return Instructor(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!
        )
      }

      @JvmStatic
      @JvmName("Mapper")
      fun Mapper(): ResponseFieldMapper<Instructor> = ResponseFieldMapper.invoke {
          invoke(it)
        }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "2225f3311b421e90372c370f679dc31fadeb59c2d0ce3720d19ade2a9d891fe6"

    /**
     * trimMargin strips the leading '|' margins and the minifier compacts the text before it is
     * sent; ${'$'} puts a literal dollar sign into the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query planInstructorsIDs(${'$'}planID:ID!) {
          |  plan(id: ${'$'}planID) {
          |    __typename
          |    instructors {
          |      __typename
          |      id
          |    }
          |  }
          |}
          """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This name must agree with the operation name inside QUERY_DOCUMENT, since both describe
      // the same query.
      override fun name(): String = "planInstructorsIDs"
    }
  }
}
