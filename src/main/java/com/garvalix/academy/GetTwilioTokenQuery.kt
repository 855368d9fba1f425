/*
 * Describes one GraphQL query that takes an integer id and fetches a token with a nested session
 * record, and converts that query to and from wire bytes. A request goes out through variables(),
 * whose value map and marshaller both supply the id, and through composeRequestBody, which hands
 * this object to OperationRequestBodyComposer. A response comes back through parse, which gives
 * the bytes to SimpleOperationResponseParser; that parser uses responseFieldMapper, which builds
 * Data, then SessionGetToken, then Session. Each nested type reads and writes its fields by index
 * into its own RESPONSE_FIELDS array, so the array order, the read order and the marshaller order
 * must stay in step.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.util.Date

/**
 * The id is the only input, and the data-class equality covers only it, so two queries with the
 * same id compare equal.
 */
data class GetTwilioTokenQuery(val id: Int) : Query<GetTwilioTokenQuery.Data, GetTwilioTokenQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Built once per query, but both members read id when called, so the map and the marshalled
   * output always agree.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // The key must match the $id variable in QUERY_DOCUMENT and the variableName bound in Data's
      // RESPONSE_FIELDS.
      result["id"] = this@GetTwilioTokenQuery.id
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Written as an int because the document declares the variable as Int!.
        writer.writeInt("id", this@GetTwilioTokenQuery.id)
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * The other three parse overloads all end up here, filling in a default adapter set or a buffer
   * as needed.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the one after it always send the full query text without automatic persisted
   * queries; only the three-argument form lets the caller change either choice.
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

  /**
   * The "sessionToken" default applies only when built by hand; invoke always passes the server's
   * value.
   */
  data class SessionGetToken(
    val __typename: String = "sessionToken",
    val token: String?,
    val session: Session?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SessionGetToken.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@SessionGetToken.token)
      // When session is null, writeObject receives a null marshaller instead of a nested one.
      writer.writeObject(RESPONSE_FIELDS[2], this@SessionGetToken.session?.marshaller())
    }

    companion object {
      /**
       * Index 0 is required (optional flag false); indexes 1 and 2 are nullable, matching the
       * nullable properties.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("token", "token", null, true, null),
          ResponseField.forObject("session", "session", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SessionGetToken = reader.run {
        // Throws NullPointerException if the response lacks __typename, since that field is
        // declared non-optional.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val token = readString(RESPONSE_FIELDS[1])
        // The lambda gets a reader positioned on the nested session object and builds the Session
        // from it.
        val session = readObject<Session>(RESPONSE_FIELDS[2]) { reader ->
          Session(reader)
        }
        SessionGetToken(
          __typename = __typename,
          token = token,
          session = session
        )
      }

      fun Mapper(): ResponseFieldMapper<SessionGetToken> = ResponseFieldMapper { responseReader ->
        SessionGetToken.invoke(responseReader)
      }
    }
  }

  data class Session(
    val __typename: String = "sessionStartedAt",
    val id: Int?,
    val instructor_started_at: Date?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Session.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Session.id)
      // The cast is needed because the array is typed as plain ResponseField; index 2 must stay
      // the custom-type field or the cast throws ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
          this@Session.instructor_started_at)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, true, null),
          ResponseField.forCustomType("instructor_started_at", "instructor_started_at", null,
              true, CustomType.DATETIME, null)
      )

      operator fun invoke(reader: ResponseReader): Session = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])
        val instructor_started_at = readCustomType<Date>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        Session(
          __typename = __typename,
          id = id,
          instructor_started_at = instructor_started_at
        )
      }

      fun Mapper(): ResponseFieldMapper<Session> = ResponseFieldMapper { responseReader ->
        Session.invoke(responseReader)
      }
    }
  }

  data class Data(
    val sessionGetToken: SessionGetToken?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.sessionGetToken?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("sessionGetToken", "sessionGetToken",
              mapOf<String, Any>(
                "id" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "id"
                )
              ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // sessionGetToken is null when the server returns null for it, since the field is marked
        // nullable.
        val sessionGetToken = readObject<SessionGetToken>(RESPONSE_FIELDS[0]) { reader ->
          SessionGetToken(reader)
        }
        Data(
          sessionGetToken = sessionGetToken
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() as a fixed value; it is not computed from QUERY_DOCUMENT, so
     * editing the document leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "4fe8ecc3256be0d5a07a3475bce92352d4ec24f47a1cdc81b637cfb1e60a9a0c"

    /**
     * ${'$'} yields a literal dollar sign inside the raw string, trimMargin strips everything up
     * to each |, and minify compacts the text once when the companion initialises.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query getTwilioToken(${'$'}id:Int!) {
          |  sessionGetToken(id: ${'$'}id) {
          |    __typename
          |    token
          |    session {
          |      __typename
          |      id
          |      instructor_started_at
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returns the same name that QUERY_DOCUMENT declares for the query.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getTwilioToken"
    }
  }
}
