/*
 * Defines a GraphQL query with no variables that fetches a list of course types, using the Apollo
 * runtime. Each course type carries its `__typename` plus the fields of the `courseType` fragment.
 * Outgoing requests go through `OperationRequestBodyComposer`. Responses go through
 * `SimpleOperationResponseParser`, which calls `responseFieldMapper()` and then reads downward
 * through `Data`, `CourseType`, `Fragments` and the fragment class. Each `marshaller()` walks the
 * same tree in reverse to write the data back out. All classes share the static field definitions
 * and constants held in their companion objects.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class CourseTypeQuery : Query<CourseTypeQuery.Data, CourseTypeQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so the parsed data passes through unchanged.
   */
  override fun wrapData(data: CourseTypeQuery.Data?): CourseTypeQuery.Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the entry point the parser uses to turn the `data` object of a response into `Data`.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<CourseTypeQuery.Data>
      = ResponseFieldMapper { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<CourseTypeQuery.Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * The bytes are copied into an okio `Buffer` so that byte input and stream input share one
   * parsing path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<CourseTypeQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<CourseTypeQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<CourseTypeQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With the default settings the full query text is sent and persisted-query fields are left out.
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
   * Callers can choose whether to request a persisted query and whether to include the document
   * text in the request body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val courseType: List<CourseType>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Each item is written through its own marshaller, so the fragment fields land inside each
      // list element; a null list writes no items.
      it.writeList(RESPONSE_FIELDS[0], courseType) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList("courseType", "courseType", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The `!!` and `it!!` make a missing list or any null element throw a
        // NullPointerException, matching the non-null `forList` declaration.
        val courseType = readList<CourseType>(RESPONSE_FIELDS[0]) { reader2 ->
          reader2.readObject<CourseType> {
            CourseType(it)
          }
        }!!.map { it!! }
        Data(
          courseType = courseType
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  data class CourseType(
    val __typename: String = "courseType",
    val fragments: Fragments
  ) {
    /**
     * The fragment marshaller writes to the same writer, so its fields appear inside this object
     * rather than nested under a separate key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): CourseType = reader.run {
        // `__typename` is required; if the reader returns null, the `!!` throws.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The fragment is read from this same reader, meaning the same JSON object that supplied
        // `__typename`.
        val fragments = Fragments(this)
        CourseType(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<CourseType> = ResponseFieldMapper { CourseType(it) }
    }

    data class Fragments(
      val courseType: com.garvalix.academy.fragment.CourseType
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(courseType.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // `readFragment` is keyed on `__typename`. If no fragment is produced, the `!!` throws,
          // so every `CourseType` always holds a fragment.
          val courseType = readFragment<com.garvalix.academy.fragment.CourseType>(RESPONSE_FIELDS[0]) { reader2 ->
            com.garvalix.academy.fragment.CourseType(reader2)
          }!!
          Fragments(
            courseType = courseType
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }
  }

  companion object {
    /**
     * This identifier is returned by `operationId()` and is passed to the request body composer
     * along with the operation.
     */
    const val OPERATION_ID: String =
        "52d69456e0b9efefc9162a188d4830708c44ce94d71ddbdbd0aa17895481458d"

    /**
     * Minifying strips the extra whitespace from the query and fragment text before it is sent as
     * the request document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query courseType {
            courseType {
              __typename
              ...courseType
            }
          }
          fragment courseType on courseType {
            __typename
            id
            name
          }
          """.trimIndent()
        )

    /**
     * The name returned here matches the `query courseType` operation in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "courseType"
    }
  }
}
