/*
 * Builds a GraphQL mutation that sends a message for a session, using Apollo's runtime API. It
 * supplies the query text, an operation id and two variables, and turns the JSON reply into typed
 * objects. composeRequestBody hands this object to OperationRequestBodyComposer, which reads its
 * query document, id, name and variables. parse lets SimpleOperationResponseParser drive
 * responseFieldMapper: Data reads MessageCreate, which reads Status and Message, and each of those
 * passes the same reader to its Fragments to fill the shared fragment classes. Each marshaller
 * writes the tree back out with the same RESPONSE_FIELDS entries its reader uses.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forFragment
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SendMessageMutation(
  val id: Int,
  val message: String
) : Mutation<SendMessageMutation.Data, SendMessageMutation.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous object out of Java serialization; valueMap and marshaller both
   * read the outer id and message, so the two views always agree.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $id and $message names declared in QUERY_DOCUMENT, since the
    // MessageCreate field arguments refer to them by these names.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["id"] = this@SendMessageMutation.id
      this["message"] = this@SendMessageMutation.message
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("id", this@SendMessageMutation.id)
      // message goes out as the ShortText custom scalar rather than a plain string, so its
      // encoding comes from the ScalarTypeAdapters used to compose the request.
      writer.writeCustom("message", CustomType.SHORTTEXT, this@SendMessageMutation.message)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so parsed data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser applies this mapper to the reply's data object; Data.invoke then reads down the
   * tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke{ Data.invoke(it) }

  /**
   * Main parse path; the other three overloads lead here, wrapping a ByteString in a Buffer and
   * filling in ScalarTypeAdapters.DEFAULT when no adapters are given.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two short overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * full query text is always sent; only the three-argument form lets a caller change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Result of the MessageCreate field: the reply's type name plus a Status and a message object,
   * both read as nullable.
   */
  data class MessageCreate(
    val __typename: String = "MessageResponse",
    val status: Status?,
    val message: Message?
  ) {
    // Writes the same fields in the same order that invoke reads them, so a marshalled value reads
    // back equal; a null status or message is written as a null object.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], message?.marshaller())
    }

    companion object {
      /**
       * Shared by invoke and marshaller: index 0 is the required __typename, 1 the Status object
       * and 2 the message object, both marked optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(forString("__typename",
          "__typename", null, false, null), forObject("Status", "Status", null, true, null),
          forObject("message", "message", null, true, null))

      operator fun invoke(reader: ResponseReader): MessageCreate = reader.run {
        // __typename is required, so a missing value fails here with a NullPointerException
        // instead of giving a partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val status = readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
          Status.invoke(reader)
        }
        val message = readObject<Message>(RESPONSE_FIELDS[2]) { reader ->
          Message.invoke(reader)
        }
        MessageCreate(__typename = __typename, status = status, message = message)
      }

      fun Mapper(): ResponseFieldMapper<MessageCreate> = ResponseFieldMapper.invoke{ invoke(it) }
    }
  }

  /**
   * Root of the reply; messageCreate is non-null, so a reply with a null MessageCreate cannot be
   * represented.
   */
  data class Data(
    val messageCreate: MessageCreate
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke{ writer ->
      writer.writeObject(RESPONSE_FIELDS[0], messageCreate.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the query's data input object: session_id refers to the id
       * variable and message to the message variable, using the same names as valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(forObject("MessageCreate",
          "MessageCreate", mapOf<String, Any>(
          "data" to mapOf<String, Any>(
          "session_id" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "id"
      ),
          "message" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "message"
      )
      )
      ), false, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null or missing MessageCreate throws a NullPointerException out of the mapper rather
        // than producing a Data.
        val messageCreate = readObject<MessageCreate>(RESPONSE_FIELDS[0]) { reader ->
          MessageCreate.invoke(reader)
        }!!
        Data(messageCreate = messageCreate)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke{ invoke(it) }
    }
  }

  /**
   * Pairs the Status object's type name with the shared status fragment, both read from the same
   * JSON object.
   */
  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into this same writer, so its fields land beside __typename
      // rather than in a nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(forString("__typename",
          "__typename", null, false, null), forString("__typename", "__typename", null, false,
          null))

      /**
       * Fragments.invoke gets this same reader, not a child one, because the fragment's fields sit
       * in the Status object itself.
       */
      operator fun invoke(reader: ResponseReader): Status = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        Status(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper.invoke{ invoke(it) }
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(status.marshaller())
      }

      companion object {
        /**
         * readFragment reads the fragment through this single entry; invoke forces its result
         * non-null, so a Status whose fragment yields null fails here rather than producing an
         * empty wrapper.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val status = readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Status.invoke(reader)
          }
          Fragments(status = status!!)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke{ invoke(it) }
      }
    }
  }

  /**
   * Same shape as Status but for the message object; in QUERY_DOCUMENT its fragment selects id,
   * text, instructor, student and the two timestamps.
   */
  data class Message(
    val __typename: String = "message",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(forString("__typename",
          "__typename", null, false, null), forString("__typename", "__typename", null, false,
          null))

      /**
       * As in Status, one reader serves both the wrapper's __typename and the fragment fields.
       */
      operator fun invoke(reader: ResponseReader): Message = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        Message(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Message> = ResponseFieldMapper.invoke{ invoke(it) }
    }

    data class Fragments(
      val message: com.garvalix.academy.fragment.Message
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(message.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val message = readFragment<com.garvalix.academy.fragment.Message>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.Message.invoke(reader)
          }
          // A null fragment throws here, so every parsed Message carries fragment data.
          Fragments(message = message!!)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke{ invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId and passed to the request body composer; editing QUERY_DOCUMENT does
     * not change it, so the two must be updated together.
     */
    const val OPERATION_ID: String =
        "83bb564d39f5d934ba6764d42eda031503a53cad848dd6b016ba2118268944ca"

    /**
     * Minified once when the companion loads. trimMargin strips the leading pipes, and ${'$'}
     * yields a literal dollar sign so Kotlin does not treat $id as a template. Both fragment
     * definitions must stay in the document, because the ...status and ...message spreads refer to
     * them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation sendMessage(${'$'}id:Int!, ${'$'}message:ShortText!) {
      |  MessageCreate(data: {session_id: ${'$'}id, message: ${'$'}message}) {
      |    __typename
      |    Status {
      |      __typename
      |      ...status
      |    }
      |    message {
      |      __typename
      |      ...message
      |    }
      |  }
      |}
      |fragment status on Status {
      |  __typename
      |  check
      |  code
      |  message
      |}
      |fragment message on message {
      |  __typename
      |  id
      |  message
      |  instructor {
      |    __typename
      |    id
      |    first_name
      |    last_name
      |    profile_image
      |  }
      |  student {
      |    __typename
      |    id
      |    first_name
      |    last_name
      |    profile_image
      |  }
      |  created_at
      |  seen_at
      |}
      """.trimMargin()
    )

    /**
     * Returned by name(); matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "sendMessage"
    }
  }
}
