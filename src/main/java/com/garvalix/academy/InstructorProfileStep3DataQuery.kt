/*
 * Defines a GraphQL query that takes no variables and fetches four lists of lookup entries, each
 * entry holding a typename, an integer id and a name. Any of the four parse overloads ends in
 * SimpleOperationResponseParser, which hands a ResponseReader to responseFieldMapper, then to
 * Data(reader), and from there to each nested type's invoke. The marshallers write the same fields
 * back out. Each nested type has a private RESPONSE_FIELDS array that its reader and its
 * marshaller both index by position, so the two must stay in step with each other and with the
 * field selections in QUERY_DOCUMENT.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data is used both as the parsed result and as the wrapped result, so wrapData below has nothing
 * to convert.
 */
class InstructorProfileStep3DataQuery : Query<InstructorProfileStep3DataQuery.Data, InstructorProfileStep3DataQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed companion constant, so every instance of this query reports the same id.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query document declares no arguments, so the composed request carries an empty variables
   * object.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds a new mapper on each call, but it reads exactly as Data.Mapper() does, by calling
   * Data's companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * The parser reads the JSON response and builds Data through responseFieldMapper, using the
   * given adapters for custom scalars. Read failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and passes it to the BufferedSource overload, so all
   * parse paths share one implementation.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the two-argument overload, but uses ScalarTypeAdapters.DEFAULT instead of
   * caller-supplied adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags mean autoPersistQueries=false and withQueryDocument=true, so the full query text is
   * always sent.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body as the overload above, but built with ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether to use persisted queries and whether to include the document
   * text.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Identity, because the query's Data and its wrapped type are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The __typename default only applies when code builds an instance directly; invoke always
   * passes the value read from the response.
   */
  data class LanguageType(
    val __typename: String = "languageType",
    val id: Int,
    val name: String
  ) {
    /**
     * Writes the fields in the same index order that invoke reads them, so each index must name
     * the same field in both places.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        // name's scalar is CustomType.NAME. Both writing and reading go through the adapter that
        // ScalarTypeAdapters holds for that type.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, name)
      }

    /**
     * Holds the field descriptors shared by invoke and marshaller.
     */
    companion object {
      /**
       * Every field is declared non-optional (false), with no arguments and no conditions.
       * Reordering this array changes which field each index reads and writes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("name", "name", null, false, CustomType.NAME, null)
      )

      /**
       * Each !! throws NullPointerException if the reader yields null for that field. For example,
       * a response entry with "name": null fails the whole parse instead of producing a partial
       * object.
       */
      operator fun invoke(reader: ResponseReader): LanguageType = LanguageType(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      )

      /**
       * Returns a new mapper object on every call; its map simply forwards to invoke.
       */
      fun Mapper(): ResponseFieldMapper<LanguageType> = object : ResponseFieldMapper<LanguageType> {
        override fun map(responseReader: ResponseReader): LanguageType = invoke(responseReader)
      }
    }
  }

  /**
   * Same shape and read/write rules as LanguageType; only the default __typename differs.
   */
  data class StudentGenderType(
    val __typename: String = "studentGenderType",
    val id: Int,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, name)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("name", "name", null, false, CustomType.NAME, null)
      )

      operator fun invoke(reader: ResponseReader): StudentGenderType = StudentGenderType(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      )

      fun Mapper(): ResponseFieldMapper<StudentGenderType> = object : ResponseFieldMapper<StudentGenderType> {
        override fun map(responseReader: ResponseReader): StudentGenderType = invoke(responseReader)
      }
    }
  }

  /**
   * Same shape and read/write rules as LanguageType; only the default __typename differs.
   */
  data class StudentAgeType(
    val __typename: String = "studentAgeType",
    val id: Int,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, name)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("name", "name", null, false, CustomType.NAME, null)
      )

      operator fun invoke(reader: ResponseReader): StudentAgeType = StudentAgeType(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      )

      fun Mapper(): ResponseFieldMapper<StudentAgeType> = object : ResponseFieldMapper<StudentAgeType> {
        override fun map(responseReader: ResponseReader): StudentAgeType = invoke(responseReader)
      }
    }
  }

  /**
   * Same shape and read/write rules as LanguageType; only the default __typename differs.
   */
  data class CourseType(
    val __typename: String = "courseType",
    val id: Int,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, name)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("name", "name", null, false, CustomType.NAME, null)
      )

      operator fun invoke(reader: ResponseReader): CourseType = CourseType(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      )

      fun Mapper(): ResponseFieldMapper<CourseType> = object : ResponseFieldMapper<CourseType> {
        override fun map(responseReader: ResponseReader): CourseType = invoke(responseReader)
      }
    }
  }

  /**
   * courseType keeps the singular spelling of its response key even though it holds a list.
   */
  data class Data(
    val languageTypes: List<LanguageType>,
    val studentGenderTypes: List<StudentGenderType>,
    val studentAgeTypes: List<StudentAgeType>,
    val courseType: List<CourseType>
  ) : Operation.Data {
    /**
     * Each list is written in RESPONSE_FIELDS order, and each item is written through its own
     * type's marshaller. list?.forEach writes no items when the writer passes null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeList(RESPONSE_FIELDS[0], languageTypes) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeObject(it.marshaller()) }}
        writer.writeList(RESPONSE_FIELDS[1], studentGenderTypes) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeObject(it.marshaller()) }}
        writer.writeList(RESPONSE_FIELDS[2], studentAgeTypes) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeObject(it.marshaller()) }}
        writer.writeList(RESPONSE_FIELDS[3], courseType) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeObject(it.marshaller()) }}
      }

    companion object {
      /**
       * All four list fields are non-optional and take no arguments. Their response names must
       * match the top-level selections in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("languageTypes", "languageTypes", null, false, null),
        ResponseField.forList("studentGenderTypes", "studentGenderTypes", null, false, null),
        ResponseField.forList("studentAgeTypes", "studentAgeTypes", null, false, null),
        ResponseField.forList("courseType", "courseType", null, false, null)
      )

      /**
       * Each list is read item by item with readObject into the matching nested type. The trailing
       * !!.map { it!! } throws if a list is null or contains a null element. For example, []
       * becomes an empty list, but [{...}, null] fails the parse.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        languageTypes = reader.readList<LanguageType>(RESPONSE_FIELDS[0]) { listItemReader -> listItemReader.readObject<LanguageType> { LanguageType(it) }
          }!!.map { it!! },
        studentGenderTypes = reader.readList<StudentGenderType>(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject<StudentGenderType> { StudentGenderType(it) }
          }!!.map { it!! },
        studentAgeTypes = reader.readList<StudentAgeType>(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readObject<StudentAgeType> { StudentAgeType(it) }
          }!!.map { it!! },
        courseType = reader.readList<CourseType>(RESPONSE_FIELDS[3]) { listItemReader -> listItemReader.readObject<CourseType> { CourseType(it) }
          }!!.map { it!! }
      )

      /**
       * Returns a fresh mapper each call; it is equivalent to the query's own responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); it is kept as a constant so it stays the same across instances.
     */
    const val OPERATION_ID: String = "1eeb587b8b143bbd6c1862bd96e988b109ef01a58fccecda28db7dbeeb8d7e09"

    /**
     * trimMargin strips the leading "|" markers, and minify then compacts the whitespace. The
     * result is the text sent when withQueryDocument is true. Its selections must list the same
     * fields, in the same shape, that the RESPONSE_FIELDS arrays expect.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query instructorProfileStep3Data {
      |  languageTypes {
      |    __typename
      |    id
      |    name
      |  }
      |  studentGenderTypes {
      |    __typename
      |    id
      |    name
      |  }
      |  studentAgeTypes {
      |    __typename
      |    id
      |    name
      |  }
      |  courseType {
      |    __typename
      |    id
      |    name
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name returned here is the same as the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "instructorProfileStep3Data"
    }
  }
}
