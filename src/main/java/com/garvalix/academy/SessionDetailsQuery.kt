/*
 * Defines a GraphQL query that fetches one session by integer id, together with its unseen-message
 * count and its list of materials, for the Apollo runtime. The query instance supplies the
 * document, the variables, the identifier and the name; those are composed into a request body.
 * The response is parsed by SimpleOperationResponseParser, which calls responseFieldMapper to
 * build Data, then SessionGet, then each Material. Every level reads its fields in the order of
 * its RESPONSE_FIELDS array and hands fragment fields to the Session and File fragment classes.
 * The marshallers write the same tree back in the same order.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.ScalarTypeAdapters.Companion.DEFAULT
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.fragment.File
import com.garvalix.academy.fragment.Session
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two queries with the same sessionId are equal and have the same hash code.
 */
data class SessionDetailsQuery(
  val sessionId: Int
) : Query<SessionDetailsQuery.Data, SessionDetailsQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. The anonymous object reads sessionId from the enclosing query
   * each time it is called, so it never holds a copy of its own.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $sessionId variable in QUERY_DOCUMENT. For example, sessionId 42
    // yields {"sessionId": 42}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["sessionId"] = this@SessionDetailsQuery.sessionId
    }

    // Writes the same value as an Int input when the request body is composed, so valueMap and
    // this marshaller must stay in step.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("sessionId", this@SessionDetailsQuery.sessionId)
    }
  }

  /**
   * Returns the fixed identifier from the companion object; the runtime can send it alongside or
   * in place of the document.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds Data from the root reader; the parse overloads reach this mapper through
   * SimpleOperationResponseParser.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper<Data> { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer and reuses the BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both no-adapter overloads fall back to DEFAULT scalar adapters, so custom scalars are not
   * mapped.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, DEFAULT)

  /**
   * Always sends the full document and never uses automatic persisted queries.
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
    scalarTypeAdapters = DEFAULT
  )

  /**
   * The only overload that lets the caller turn on persisted queries or leave out the document.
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
   * The response type and the wrapped type are the same here, so the data passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response. sessionGet is null when the server returns null for that field.
   */
  data class Data(
    val sessionGet: SessionGet?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], sessionGet?.marshaller())
    }

    companion object {
      /**
       * Declares one argument, id, bound to the variable sessionId. The runtime resolves it from
       * variables() when it looks up cached records. The true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("sessionGet", "sessionGet", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "sessionId"
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // Opens the nested object and builds SessionGet from its reader; a null object is not
        // passed to the lambda.
        val sessionGet = reader.readObject<SessionGet>(RESPONSE_FIELDS[0]) { reader ->
          SessionGet(reader)
        }
        return Data(sessionGet)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { reader ->
          Data(reader) }
    }
  }

  /**
   * One entry of materials. It carries its __typename plus the File fragment read from the same
   * JSON object.
   */
  data class Material(
    val __typename: String = "file",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then flattens the fragment's fields into the same writer rather
     * than into a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the File fragment parsed from the same object as its parent Material.
     */
    data class Fragments(
      val file: File
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(file.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws NullPointerException if the reader yields no fragment, so every material
          // must contain the file fields.
          val file = reader.readFragment<File>(RESPONSE_FIELDS[0]) { reader ->
            File(reader)
          }!!
          return Fragments(file)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> {
            reader -> Fragments(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
        ,
          ResponseField.forString("__typename", "__typename", null, false, null)
        
      )

      operator fun invoke(reader: ResponseReader): Material {
        // __typename is declared non-null, so a missing value throws here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Uses the same reader, not a child one, because fragment fields sit beside __typename in
        // the same object.
        val fragments = Fragments(reader)
        return Material(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Material> = ResponseFieldMapper<Material> { reader ->
          Material(reader) }
    }
  }

  /**
   * The session object returned by the query. Its Session fragment is parsed from the same JSON
   * object as count_un_seen_messages and materials.
   */
  data class SessionGet(
    val __typename: String = "session",
    val count_un_seen_messages: Int?,
    val materials: List<Material?>?,
    val fragments: Fragments
  ) {
    /**
     * Field order follows RESPONSE_FIELDS: index 0 is __typename, 1 is the unseen count and 2 is
     * materials.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], count_un_seen_messages)
      // A null list is written as null. Null entries inside the list are written as null objects,
      // keeping their positions.
      writer.writeList(RESPONSE_FIELDS[2], materials) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val session: Session
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(session.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes the Session fragment mandatory; its absence throws NullPointerException.
          val session = reader.readFragment<Session>(RESPONSE_FIELDS[0]) { reader ->
            Session(reader)
          }!!
          return Fragments(session)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { reader ->
            Fragments(reader) }
      }
    }

    companion object {
      /**
       * Indexes 0 to 2 are the ones read and written. The count and materials are marked nullable;
       * __typename is not.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
        ,
          ResponseField.forInt("count_un_seen_messages", "count_un_seen_messages", null, true,
          null)
        ,
          ResponseField.forList("materials", "materials", null, true, null)
        ,
          ResponseField.forString("__typename", "__typename", null, false, null)
        
      )

      operator fun invoke(reader: ResponseReader): SessionGet {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Returns null when the server sends null or leaves the field out.
        val count_un_seen_messages = reader.readInt(RESPONSE_FIELDS[1])
        // Each list item is read as an object. Null items stay null, which is why the element type
        // is Material?.
        val materials = reader.readList<Material>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Material> { reader ->
            Material(reader)
          }
        }
        // Reads the Session fragment from the same reader as the plain fields above.
        val fragments = Fragments(reader)
        return SessionGet(__typename, count_un_seen_messages, materials, fragments)
      }

      fun Mapper(): ResponseFieldMapper<SessionGet> = ResponseFieldMapper<SessionGet> { reader ->
          SessionGet(reader) }
    }
  }

  companion object {
    /**
     * Fixed identifier for this exact document text. The runtime uses it to refer to this query
     * without resending the document.
     */
    const val OPERATION_ID: String =
        "807fb203e916f529b1f9fcb31f0315cdfc96e1e5d3c072e7a390d4a94cf22d55"

    /**
     * The raw string emits a literal $ through ${'$'}, and trimMargin strips everything up to each
     * leading |. The document includes every fragment it spreads, with courseType and
     * currency_type nested inside session, so the server receives complete definitions. Changing a
     * field here also needs the matching reader and marshaller updated.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query sessionDetails(${'$'}sessionId:Int!) {
          |  sessionGet(id: ${'$'}sessionId) {
          |    __typename
          |    ...session
          |    count_un_seen_messages
          |    materials {
          |      __typename
          |      ...file
          |    }
          |  }
          |}
          |fragment session on session {
          |  __typename
          |  id
          |  course_type {
          |    __typename
          |    ...courseType
          |  }
          |  created_at
          |  updated_at
          |  currency_type {
          |    __typename
          |    ...currency_type
          |  }
          |  time
          |  DateTime
          |  instructor {
          |    __typename
          |    id
          |    first_name
          |    last_name
          |    profile_image
          |  }
          |  rate_minutes_type {
          |    __typename
          |    id
          |    created_at
          |    updated_at
          |    name
          |    context
          |  }
          |  rate_salary
          |  student {
          |    __typename
          |    id
          |    email
          |    first_name
          |    last_name
          |    profile_image
          |  }
          |  note
          |  count_materials
          |  rating {
          |    __typename
          |    rating
          |    reviews
          |  }
          |}
          |fragment courseType on courseType {
          |  __typename
          |  id
          |  name
          |}
          |fragment currency_type on currencyType {
          |  __typename
          |  id
          |  code
          |  symbol
          |  symbol_native
          |}
          |fragment file on file {
          |  __typename
          |  id
          |  url
          |  name
          |  type
          |  size
          |}
          """.trimMargin()
        )

    /**
     * The returned name must match the operation name sessionDetails in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "sessionDetails"
    }
  }
}
