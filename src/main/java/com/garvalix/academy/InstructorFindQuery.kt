/*
 * Builds, sends and parses the instructorFind GraphQL query with Apollo. Each instance carries one
 * Int id, which it exposes as the id variable alongside the fixed QUERY_DOCUMENT. A response goes
 * through parse and SimpleOperationResponseParser into responseFieldMapper, then into Data,
 * InstructorFind and Fragments in turn. The marshallers write the same tree back out: __typename
 * first, then the flattened instructorPublic fragment. Field names and arguments in each
 * RESPONSE_FIELDS array must match QUERY_DOCUMENT, or the readers look up keys that the response
 * does not contain.
 */
package com.garvalix.academy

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.fragment.InstructorPublic
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * variablesValue is declared in the class body, so equals, hashCode and copy depend only on id.
 * For example, copy(id = 9) builds a new instance with its own variables object.
 */
data class InstructorFindQuery(val id: Int) : Query<InstructorFindQuery.Data, InstructorFindQuery.Data, Operation.Variables> {
  @Transient
  private val variablesValue: Operation.Variables =  object : Operation.Variables(){
    // Each call builds a fresh map. For InstructorFindQuery(12) this gives {"id": 12}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Holds only id; a query with a different id needs a new instance.
      result["id"] = this@InstructorFindQuery.id
      return result
    }

    // The key and Int type written here must match both valueMap and the $id:Int! declaration in
    // QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller{
        override fun marshal(writer: InputFieldWriter) {
          writer.writeInt("id", this@InstructorFindQuery.id)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The same variables object is returned on every call, so its values always follow the
   * constructor id.
   */
  override fun variables(): Operation.Variables = variablesValue

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This does the same work as Data.Mapper(); both delegate to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data>{
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Every other parse overload ends up here, whether it starts from bytes or a source, with given
   * or default adapters.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Wrapping the bytes in a Buffer lets byte input reuse the stream parser.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * This uses ScalarTypeAdapters.DEFAULT, so custom scalar handling requires the two-argument
   * overload.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // false and true mean no persisted-query request is made and the full query document is always
    // sent.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Only this overload lets the caller change both flags. For example, (true, false, adapters)
   * leaves the query text out of the body.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Data serves as both the parsed and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The identifier is the same for every id value, because only the variables change between
   * instances.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * instructorFind is nullable because its field is declared optional.
   */
  data class Data(val instructorFind: InstructorFind?) : Operation.Data{
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller{
      override fun marshal(writer: ResponseWriter) {
        // A null instructorFind is written as a JSON null rather than being left out.
        writer.writeObject(RESPONSE_FIELDS[0], instructorFind?.let{ it.marshaller() })
      }
    }

    companion object{
      /**
       * The capitalised field name and the arguments map mirror InstructorFind(id: $id), which
       * names the id variable rather than a fixed value.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(fieldName = "InstructorFind", responseName = "InstructorFind", arguments = mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")), optional = true, conditions = null)
      )

      /**
       * When the response holds null for InstructorFind, readObject skips the block and the result
       * is Data(null). That is the only non-throwing path for a missing instructor.
       */
      operator fun invoke(responseReader: ResponseReader) = Data(
        instructorFind = responseReader.readObject(RESPONSE_FIELDS[0]){reader -> InstructorFind(reader)}
      )

      /**
       * This builds Data through the same companion invoke that responseFieldMapper uses.
       */
      fun Mapper() = object : ResponseFieldMapper<Data>{
        override fun map(responseReader: ResponseReader) = Data(responseReader)
      }
    }
  }

  /**
   * The default "instructor" matches the type condition of the instructorPublic fragment.
   */
  data class InstructorFind(val __typename: String = "instructor",
    val fragments: Fragments) {
    /**
     * The marshaller writes into one writer, so the output object matches the flat shape that
     * invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller{ writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): InstructorFind {
        // The non-null assertion throws if the response has no __typename; the field is declared
        // non-optional, so a null here means a malformed response.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        // The fragment is read from the same reader after __typename, so the instructor fields sit
        // beside __typename in the same JSON object.
        val fragments = Fragments(reader)

        // The result pairs the __typename with the parsed fragment, and it is the only object
        // built on this path.
        return InstructorFind(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<InstructorFind> = object: ResponseFieldMapper<InstructorFind> {
        override fun map(responseReader: ResponseReader): InstructorFind = InstructorFind(responseReader)
      }

    }

    /**
     * This wrapper gives the instructorPublic fragment its own type, separate from
     * InstructorFind's __typename.
     */
    data class Fragments(val instructorPublic: InstructorPublic) {
      /**
       * writeFragment hands the fragment's own marshaller the same writer, so it adds its fields
       * alongside __typename.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller{ writer ->
          writer.writeFragment(instructorPublic.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is read through the __typename fragment field of the current object, so no
         * nested JSON object is expected.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The non-null assertion turns a missing instructorPublic fragment into an exception instead
          // of a Fragments with no instructor.
          val instructorPublic: InstructorPublic = reader.readFragment(RESPONSE_FIELDS[0]){reader -> InstructorPublic(reader)}!!

          return Fragments(instructorPublic)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments(responseReader)
        }
      }
    }
  }

  /**
   * The constants are shared by all instances, whatever their id.
   */
  companion object {
    /**
     * operationId() returns this value.
     */
    const val OPERATION_ID: String = "a28724986a8cfc04283b6ca508efac162b7a399b50ed1f771fd186c66d13dabb"

    /**
     * Minified once, when the class loads, and then shared by every instance.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query instructorFind(\$id:Int!) {\n" +
          "  InstructorFind(id: \$id) {\n" +
          "    __typename\n" +
          "    ...instructorPublic\n" +
          "  }\n" +
          "}\n" +
          "fragment instructorPublic on instructor {\n" +
          "  __typename\n" +
          "  id\n" +
          "  first_name\n" +
          "  last_name\n" +
          "  description\n" +
          "  years_of_experience\n" +
          "  rate_15_min\n" +
          "  rate_30_min\n" +
          "  rate_60_min\n" +
          "  public_rate_minutes_type_id\n" +
          "  country {\n" +
          "    __typename\n" +
          "    ...country\n" +
          "  }\n" +
          "  courses_type {\n" +
          "    __typename\n" +
          "    ...courseType\n" +
          "  }\n" +
          "  profile_video_name\n" +
          "  profile_video_url\n" +
          "  profile_image\n" +
          "  certificates {\n" +
          "    __typename\n" +
          "    ...certificate\n" +
          "  }\n" +
          "  average_ratings\n" +
          "}\n" +
          "fragment country on Country {\n" +
          "  __typename\n" +
          "  id\n" +
          "  name\n" +
          "  flag\n" +
          "  country_code\n" +
          "}\n" +
          "fragment courseType on courseType {\n" +
          "  __typename\n" +
          "  id\n" +
          "  name\n" +
          "}\n" +
          "fragment certificate on certificate {\n" +
          "  __typename\n" +
          "  id\n" +
          "  file {\n" +
          "    __typename\n" +
          "    ...file\n" +
          "  }\n" +
          "}\n" +
          "fragment file on file {\n" +
          "  __typename\n" +
          "  id\n" +
          "  url\n" +
          "  name\n" +
          "  type\n" +
          "  size\n" +
          "}")

    /**
     * The name matches the operation name in QUERY_DOCUMENT. Changing one without the other makes
     * name() disagree with the document it sends.
     */
    val OPERATION_NAME = object : OperationName{
      override fun name(): String = "instructorFind"
    }
  }
}
