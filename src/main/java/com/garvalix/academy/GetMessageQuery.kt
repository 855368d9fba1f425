/*
 * Sends the GraphQL query getMessage with one Int variable and turns the JSON reply into typed
 * Kotlin objects. The messageId is wrapped in a Variables object that both writes it into the
 * request and exposes it as a map. composeRequestBody hands the whole operation to Apollo's
 * composer. On the way back, parse runs the reply through SimpleOperationResponseParser, which
 * calls responseFieldMapper to build Data. Data reads the optional MessageGet, which reads
 * __typename and then a Fragments holding the shared Message fragment, and the marshallers walk
 * the same tree to write it back out.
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
import com.garvalix.academy.fragment.Message
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetMessageQuery(val messageId: Int) : Query<GetMessageQuery.Data, GetMessageQuery.Data, Operation.Variables> {
  /**
   * Not a constructor property, so the data class equals, hashCode and copy depend only on
   * messageId; a copied query gets its own Variables reading the new id.
   */
  @Transient
  private val variablesValue: Operation.Variables =  object : Operation.Variables(){
    // Builds a new map on each call with the single key messageId, so GetMessageQuery(42) yields
    // {messageId=42}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["messageId"] = this@GetMessageQuery.messageId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller{
        override fun marshal(writer: InputFieldWriter) {
          // The key must match $messageId in QUERY_DOCUMENT, and writeInt fits its declared Int!
          // type.
          writer.writeInt("messageId", this@GetMessageQuery.messageId)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variablesValue

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new mapper object on each call; it builds the top-level Data straight from the
   * reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data>{
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Copies the bytes into a fresh okio Buffer so both input forms go through the BufferedSource
   * overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags turn automatic persisted queries off and include the full document text, matching
   * the parameter order of the three-argument overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Returns the parsed data unchanged, which is why the query uses Data for both of its data type
   * parameters.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  data class Data(val messageGet: MessageGet?) : Operation.Data{
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller{
      override fun marshal(writer: ResponseWriter) {
        // A null messageGet is written as a null object for the field.
        writer.writeObject(RESPONSE_FIELDS[0], messageGet?.let{ it.marshaller() })
      }
    }

    companion object{
      /**
       * The id argument is bound to the messageId variable; optional = true lets a missing or null
       * MessageGet give Data(null) instead of a failure.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(fieldName = "MessageGet", responseName = "MessageGet", arguments = mapOf("id" to mapOf("kind" to "Variable", "variableName" to "messageId")), optional = true, conditions = null)
      )

      operator fun invoke(responseReader: ResponseReader) = Data(
        messageGet = responseReader.readObject(RESPONSE_FIELDS[0]){reader -> MessageGet(reader)}
      )

      /**
       * Gives the same result as the query's responseFieldMapper, for callers that need a mapper
       * for Data alone.
       */
      fun Mapper() = object : ResponseFieldMapper<Data>{
        override fun map(responseReader: ResponseReader) = Data(responseReader)
      }
    }
  }

  /**
   * The default __typename applies only when built by hand; the read path always passes the value
   * from the reply.
   */
  data class MessageGet(val __typename: String = "message",
    val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller{ writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields are written into the same writer right after __typename, not as a
        // nested object.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MessageGet {
        // The field is not optional, so a reply without __typename throws here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        // Reads from the same reader, because the fragment's fields sit beside __typename on the
        // MessageGet object.
        val fragments = Fragments(reader)

        return MessageGet(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<MessageGet> = object: ResponseFieldMapper<MessageGet> {
        override fun map(responseReader: ResponseReader): MessageGet = MessageGet(responseReader)
      }

    }

    data class Fragments(val message: Message) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller{ writer ->
          writer.writeFragment(message.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws if the reader yields no fragment, so MessageGet never holds a null
          // Message.
          val message: Message = reader.readFragment(RESPONSE_FIELDS[0]){reader -> Message(reader)}!!

          return Fragments(message)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); the composer uses it as the persisted-query identifier when
     * autoPersistQueries is true.
     */
    const val OPERATION_ID: String = "56728bbda8b70780a092fd628d8bbf5a1c6b6ebc8477f67ac6f7426e44d81020"

    /**
     * Minified once when the class loads; the fragment's selection has to stay in step with the
     * fields the Message class reads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query getMessage(\$messageId:Int!) {\n" +
          "  MessageGet(id: \$messageId) {\n" +
          "    __typename\n" +
          "    ...message\n" +
          "  }\n" +
          "}\n" +
          "fragment message on message {\n" +
          "  __typename\n" +
          "  id\n" +
          "  message\n" +
          "  instructor {\n" +
          "    __typename\n" +
          "    id\n" +
          "    first_name\n" +
          "    last_name\n" +
          "    profile_image\n" +
          "  }\n" +
          "  student {\n" +
          "    __typename\n" +
          "    id\n" +
          "    first_name\n" +
          "    last_name\n" +
          "    profile_image\n" +
          "  }\n" +
          "  created_at\n" +
          "  seen_at\n" +
          "}")

    val OPERATION_NAME = object : OperationName{
      // Must match the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "getMessage"
    }
  }
}
