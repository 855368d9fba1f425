/*
 * Sends a GraphQL query that takes no variables and fetches a list of student gender type records,
 * then turns the JSON reply into typed Kotlin objects. The query object gives its document text,
 * name and id to the request composer. A reply goes through SimpleOperationResponseParser to
 * responseFieldMapper and then to Data, which reads each list item into a StudentGenderType. Each
 * StudentGenderType reads its spread fragment fields through Fragments. The marshallers walk the
 * same tree in the other direction to write the objects back out.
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
import com.garvalix.academy.fragment.Student_gender_types
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Has no constructor arguments, so every instance yields the same request body. Data serves as
 * both the raw and the wrapped result.
 */
class StudentGenderTypesQuery() : Query<StudentGenderTypesQuery.Data, StudentGenderTypesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Passes the parsed data through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The request carries no variable values because the document declares none.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Every parse overload ends here, and the parser builds the result through this operation's
   * responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so both input forms share one parse path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and leaves persisted-query mode off. The three-argument
   * overload lets callers choose both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val studentGenderTypes: List<StudentGenderType>
  ) : Operation.Data {
    /**
     * Each list element writes itself through its own marshaller, so the output keeps the same
     * nesting the reader expects.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], studentGenderTypes) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_.marshaller())}
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("studentGenderTypes", "studentGenderTypes", null, false, null)
      )

      /**
       * The first `!!` throws if the list is null, and `map { it!! }` throws if any element is
       * null, so a response with holes fails instead of producing a partial list. An empty JSON
       * array gives an empty list.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          studentGenderTypes = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject<StudentGenderType> { reader ->
              StudentGenderType(reader)}
          }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  data class StudentGenderType(
    val __typename: String = "studentGenderType",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then the fragment fields into the same writer, so the fragment
     * fields sit flat beside __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the fragment from the same reader and JSON object as __typename, not from a nested
       * object.
       */
      operator fun invoke(reader: ResponseReader): StudentGenderType = StudentGenderType(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<StudentGenderType> = ResponseFieldMapper.invoke { StudentGenderType(it) }
    }

    data class Fragments(
      val student_gender_types: Student_gender_types
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(student_gender_types.marshaller())
      }

      companion object {
        /**
         * A fragment field with no conditions, so the spread is read for every list element
         * whatever its type name.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The `!!` throws if the fragment reader yields null, which keeps `student_gender_types`
         * non-null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            student_gender_types = reader.readFragment<Student_gender_types>(RESPONSE_FIELDS[0]) {
              Student_gender_types(it)
            }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  companion object {
    /**
     * Returned as is by operationId() for every instance.
     */
    const val OPERATION_ID: String = "85079ad26e097fdb7795f1e19db58196109d1bd1ebf9e459a971a6b6df72eebd"

    /**
     * Minified once when the companion is initialised. The student_gender_types fragment definition
     * has to be in this same document because the query spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query studentGenderTypes {\n  studentGenderTypes {\n    __typename\n    ...student_gender_types\n  }\n}\nfragment student_gender_types on studentGenderType {\n  __typename\n  id\n  name\n}"
        )

    /**
     * Has to match the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "studentGenderTypes"
    }
  }
}
