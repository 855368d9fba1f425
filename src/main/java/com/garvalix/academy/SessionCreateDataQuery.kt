/*
 * Defines a variable-free Apollo GraphQL query that fetches two lists in one request: course types
 * and rate-minutes types. A response is parsed by SimpleOperationResponseParser, which hands a
 * reader to Data.Mapper. Data then builds every list element through the invoke operators of
 * CourseType and RateMinutesType. Each marshaller() walks the same private RESPONSE_FIELDS arrays
 * in the same order to write the objects back out. Because of this, array positions, constructor
 * order and the field lists in QUERY_DOCUMENT must all stay in step.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.util.Date

/**
 * Data is used as both the raw and the wrapped result type, since wrapData passes its argument
 * through unchanged.
 */
class SessionCreateDataQuery : Query<SessionCreateDataQuery.Data, SessionCreateDataQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload does the work, which means
   * every parse overload ends in SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    val buffer = Buffer().write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  /**
   * These overloads fall back to ScalarTypeAdapters.DEFAULT, and the NAME and DATETIME custom
   * fields are converted by whichever adapters are passed in.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both fixed overloads send the full query text with automatic persisted queries turned off, and
   * only the three-argument form lets a caller change either setting.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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

  override fun wrapData(data: Data?): Data? = data

  /**
   * The name field is declared as the NAME custom scalar rather than a plain string, so it is read
   * and written through the custom-type adapters.
   */
  data class CourseType(
    val __typename: String = "courseType",
    val id: Int,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      // The cast holds only because index 2 was built with forCustomType, and reordering the array
      // without updating the cast would throw ClassCastException.
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, name)
    }

    companion object {
      /**
       * Array position is the index used by both marshaller and invoke, so inserting a field
       * shifts every later index in both places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forCustomType("name", "name", null,
          false, CustomType.NAME, null))

      /**
       * Arguments are positional, so the first one replaces the __typename default with the value
       * the server sent, and a missing field fails on !! with NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): CourseType = CourseType(
  		    reader.readString(RESPONSE_FIELDS[0])!!,
  		    reader.readInt(RESPONSE_FIELDS[1])!!,
  		    reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
  		)

      fun Mapper(): ResponseFieldMapper<CourseType> {
        return ResponseFieldMapper<CourseType> {
  				reader -> CourseType.invoke(reader)
  			}
      }
    }
  }

  /**
   * context and name use the NAME scalar, while both timestamps use DATETIME and arrive as
   * java.util.Date.
   */
  data class RateMinutesType(
    val __typename: String = "rateMinutesType",
    val id: Int,
    val context: String,
    val name: String,
    val created_at: Date,
    val updated_at: Date
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, context)
      it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, name)
      it.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, created_at)
      it.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, updated_at)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forCustomType("context", "context", null,
          false, CustomType.NAME, null), ResponseField.forCustomType("name", "name", null, false, CustomType.NAME, null),
          ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.DATETIME, null),
          ResponseField.forCustomType("updated_at", "updated_at", null, false, CustomType.DATETIME, null))

      /**
       * The six reads line up with indices 0 to 5 and with constructor order, so moving any one of
       * them in a single place assigns values to the wrong properties.
       */
      operator fun invoke(reader: ResponseReader): RateMinutesType = RateMinutesType(
  		    reader.readString(RESPONSE_FIELDS[0])!!,
  		    reader.readInt(RESPONSE_FIELDS[1])!!,
  		    reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
  		    reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
  		    reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
  		    reader.readCustomType<Date>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
  		)

      fun Mapper(): ResponseFieldMapper<RateMinutesType> {
        return ResponseFieldMapper<RateMinutesType> {
  				reader -> RateMinutesType.invoke(reader)
  			}
      }
    }
  }

  data class Data(
    val courseType: List<CourseType>,
    val rateMinutesTypes: List<RateMinutesType>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Each element writes itself through its own marshaller, which repeats the RESPONSE_FIELDS
      // order used when reading.
      it.writeList(RESPONSE_FIELDS[0], courseType) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      it.writeList(RESPONSE_FIELDS[1], rateMinutesTypes) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("courseType", "courseType", null, false,
          null), ResponseField.forList("rateMinutesTypes", "rateMinutesTypes", null, false, null))

      /**
       * Both lists are required. A null list fails on the first !!, and a null element fails in
       * map{it!!}: for example, courseType [{…}, null] throws, while an empty list yields an empty
       * list.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
  		    reader.readList<CourseType>(RESPONSE_FIELDS[0]) { reader ->
  		        reader.readObject<CourseType> { reader ->
  		            CourseType.invoke(reader)
  		        }
  		    }!!.map{it!!},
  		    reader.readList<RateMinutesType>(RESPONSE_FIELDS[1]) { reader ->
  		        reader.readObject<RateMinutesType> { reader ->
  		            RateMinutesType.invoke(reader)
  		        }
  		    }!!.map{it!!}
  		)

      /**
       * Returned by responseFieldMapper(), and each call builds a new mapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper<Data> {
  				reader -> Data.invoke(reader)
  			}
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "d4840351ef746900d1c84c1bf23d9a0f2fbcf58988a71ae94c7b5b9f26c163ba"

    /**
     * Minified once when the companion initialises. The selected fields here must match the
     * RESPONSE_FIELDS names, because the reader looks up response keys by those names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query sessionCreateData {
          |  courseType {
          |    __typename
          |    id
          |    name
          |  }
          |  rateMinutesTypes {
          |    __typename
          |    id
          |    context
          |    name
          |    created_at
          |    updated_at
          |  }
          |}
          """.trimMargin()
      )

    /**
     * The returned name matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "sessionCreateData"
    }
  }
}
